package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu search SDK's options of a search within a city (the Baidu search SDK
 * can't be had here).
 */
public class PoiCitySearchOption {
    public String city;
    public String keyword;
    public int pageNum;
    public int scope = 1;

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiCitySearchOption scope(int scope) {
        this.scope = scope;
        return this;
    }
}
