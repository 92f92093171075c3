/*
 * Compares Baidu LatLng points after cutting them to four decimals, formats the distance between
 * two points with two decimals, checks whether three map apps are installed, and opens each app's
 * route screen through a view intent. Each open method first calls its install check, which leads
 * to isInstallPackage. It then builds a scheme URI from the destination and from values read from
 * MapConfig, and pins the intent to the matching package constant. If the app is missing, the open
 * call returns without doing anything.
 */
package com.cyvotix.lib_map.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MapUtils
{
    /**
     * These package names are used both for the install lookups and for Intent.setPackage, so each
     * launched intent can only resolve to that one app.
     */
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";
    
    /**
     * Each coordinate is cut toward zero at four decimals and the results are compared exactly, so
     * 39.91238 and 39.91231 both become 39.9123 and match, and -116.40379 becomes -116.4037.
     * Passing a null point throws instead of returning false.
     */
    public static boolean equals(LatLng latLng1, LatLng latLng2) 
    {
        double latDouble1 = new BigDecimal(latLng1.latitude).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
        double lonDouble1 = new BigDecimal(latLng1.longitude).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
        double latDouble2 = new BigDecimal(latLng2.latitude).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
        double lonDouble2 = new BigDecimal(latLng2.longitude).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
        if (latDouble1 == latDouble2 && lonDouble1 == lonDouble2)
            return true;
        return false;
    }

    /**
     * Works the same way as the two-point version, but the second point comes in as raw latitude
     * and longitude doubles.
     */
    public static boolean equals(LatLng latLng, double lat, double lon) 
    {
        double latDouble1 = new BigDecimal(latLng.latitude).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
        double lonDouble1 = new BigDecimal(latLng.longitude).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
        double latDouble2 = new BigDecimal(lat).setScale(4, BigDecimal.ROUND_DOWN)
                .doubleValue();
        double lonDouble2 = new BigDecimal(lon).setScale(4, BigDecimal.ROUND_DOWN)
                .doubleValue();
        if (latDouble1 == latDouble2 && lonDouble1 == lonDouble2)
            return true;
        return false;
    }

    /**
     * BigDecimal parses the strings directly, so a null argument throws NullPointerException and
     * non-numeric text throws NumberFormatException instead of returning false.
     */
    public static boolean equals(LatLng latLng, String lat, String lon) 
    {
        double latDouble1 = new BigDecimal(latLng.latitude).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
        double lonDouble1 = new BigDecimal(latLng.longitude).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
        double latDouble2 = new BigDecimal(lat).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
        double lonDouble2 = new BigDecimal(lon).setScale(4, BigDecimal.ROUND_DOWN).doubleValue();
        if (latDouble1 == latDouble2 && lonDouble1 == lonDouble2)
            return true;
        return false;
    }
    
    /**
     * The SDK distance is divided by 1000 and printed with exactly two decimals, so a result of
     * 1500.0 gives "1.50". DecimalFormat uses the default locale's symbols, so the decimal
     * separator may not be a dot.
     */
    public static String getDistance(LatLng begin, double lat, double lon)
    {
        DecimalFormat df = new DecimalFormat("0.00"); 
        double buffer = DistanceUtil.getDistance(begin, new LatLng(lat, lon));
        double distance = buffer / 1000;
        return df.format(distance);
    }

    /**
     * 检查百度地图客户端是否安装
     */
    public static boolean isBaiduMapInstalled(Context context)
    {
        return isInstallPackage(context, MapUtils.PN_BAIDU_MAP);
    }

    /**
     * 检查高德地图客户端是否安装
     */
    public static boolean isGdMapInstalled(Context context)
    {
        return isInstallPackage(context, MapUtils.PN_GAODE_MAP);
    }

    /**
     * 判断是否安装了某个app
     * 
     * @param pName
     *            app对应的包名
     */
    private static boolean isInstallPackage(Context context, String pName)
    {
        // getPackageInfo throws NameNotFoundException when the package is not found, and that
        // exception is the only way to get false; the returned info is thrown away.
        PackageManager packageManager = context.getPackageManager();
        try
        {
            packageManager.getPackageInfo(pName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
        return true;
    }

    /**
     * 检查腾讯地图客户端是否安装
     */
    public static boolean isTencentMapInstalled(Context context)
    {
        return isInstallPackage(context, MapUtils.PN_TENCENT_MAP);
    }

    /**
     * 打开百度地图导航客户端,如未安装调用方法不会有任何效果
     * 
     * @param dLatitude
     *            终点纬度
     * @param dLongitude
     *            终点经度
     * @param destinationName
     *            终点名称
     */
    public static void openBaiDuNavi(Context context, double dLatitude, double dLongitude, String destinationName)
    {
        // The install check runs first because the intent is pinned to a package, and without it
        // startActivity would find no activity to open. Coordinates are added with
        // Double.toString, so they always use a dot. Only the destination name is percent-encoded
        // by Uri.encode, so spaces or separators in it cannot break the query.
        if (!isBaiduMapInstalled(context))
        {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("baidumap://map/direction?mode=driving");
        stringBuilder.append("&&destination=latlng:");
        stringBuilder.append(dLatitude);
        stringBuilder.append(",");
        stringBuilder.append(dLongitude);
        stringBuilder.append("|name:");
        stringBuilder.append(Uri.encode(destinationName));
        stringBuilder.append("&src=");
        stringBuilder.append(MapConfig.sAppPackageName);

        // startActivity needs a context that can launch activities: on Android, a non-Activity
        // context without FLAG_ACTIVITY_NEW_TASK fails here.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(intent); // 启动调用

    }

    /**
     * 打开高德地图导航客户端,如未安装调用方法不会有任何效果
     * 
     * @param dLatitude
     *            终点纬度
     * @param dLongitude
     *            终点经度
     * @param destinationName
     *            终点名称
     */
    public static void openGaoDeNavi(Context context, double dLatitude, double dLongitude, String destinationName)
    {
        // Unlike dname, the app name from MapConfig goes into sourceApplication without encoding.
        if (!isGdMapInstalled(context))
        {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("amapuri://route/plan?");
        stringBuilder.append("sourceApplication=");
        stringBuilder.append(MapConfig.sAppName);
        stringBuilder.append("&dlat=");
        stringBuilder.append(dLatitude);
        stringBuilder.append("&dlon=");
        stringBuilder.append(dLongitude);
        stringBuilder.append("&dname=");
        stringBuilder.append(Uri.encode(destinationName));
        stringBuilder.append("&dev=0&t=0");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(intent); // 启动调用
    }
    
    /**
     * 打开腾讯地图导航客户端,如未安装调用方法不会有任何效果
     * 
     * @param dLatitude
     *            终点纬度
     * @param dLongitude
     *            终点经度
     * @param destinationName
     *            终点名称
     */
    public static void openTencentMap(Context context, double dLatitude, double dLongitude, String destinationName)
    {
        // The destination name comes before the coordinates, and tocoord is latitude then
        // longitude, matching the order used in the Baidu URI.
        if (!isTencentMapInstalled(context))
        {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("qqmap://map/routeplan?");
        stringBuilder.append("type=drive");
        stringBuilder.append("&policy=0");
        stringBuilder.append("&referer=");
        stringBuilder.append(MapConfig.sAppName);
        stringBuilder.append("&to=");
        stringBuilder.append(Uri.encode(destinationName));
        stringBuilder.append("&tocoord=");
        stringBuilder.append(dLatitude);
        stringBuilder.append(",");
        stringBuilder.append(dLongitude);

        // This is built the same way as the other two intents: ACTION_VIEW pinned to the Tencent
        // package, with the assembled URI as its data.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse(stringBuilder.toString()));
        context.startActivity(intent); // 启动调用
    }

}
