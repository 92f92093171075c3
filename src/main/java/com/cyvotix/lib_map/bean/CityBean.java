package com.cyvotix.lib_map.bean;

/**
 * A city of the city list, read by Gson from assets/city.json. letter (upper-case initial) and
 * spell (full pinyin) are filled in by the view model after loading, for sorting and search.
 */
public class CityBean {
    public String name;
    public String letter;
    public String spell;
}
