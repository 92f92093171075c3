/*
 * Process-wide static map state shared by the module: app identity, location radius and accuracy,
 * the current position and city, and the custom style path. Only sMapFirstLocation is volatile, so
 * only its writes are guaranteed visible across threads.
 */
package com.cyvotix.lib_map.utils;

import com.baidu.mapapi.model.LatLng;

public class MapConfig {
    public static String sAppName = "";
    public static String sAppPackageName = "";
    public static float sRadius = 0;
    public static float sAccracy = 0;
    public static LatLng sCurLocation = new LatLng(0, 0);
    public static String sCurrentLocCityName = "";
    public static volatile boolean sMapFirstLocation = false;

    public static final String EXTRA_CHOOSE_CITY_NAME = "extra_choose_city_name";
    /**
     * Request code passed with the city search route; the result returns under it.
     */
    public static final int REQ_CODE_SEARCH_DESC = 0x9001;

    //地图显示自定义样式配置文件路径
    public static String sMapCustomStyFilePath = "";
}
