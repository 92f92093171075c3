/*
 * Holds the string key used to pass the index of the fragment to open.
 */
package com.cyvotix.config.commom;

public class MainConfig {
    //参数：需要打开的fragment页面index
    public static  final  String EXTRAL_OPENFRAGMENT_INDEX = "open_fragment";
}
