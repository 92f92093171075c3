/*
 * Reads build-time values from the app's manifest meta-data using the context Utils supplies. Each
 * public getter passes one fixed key to metadata, which fetches the package's ApplicationInfo with
 * its meta-data bundle and returns the value as a string, or an empty string if the package lookup
 * fails or the bundle is absent.
 */
package com.cyvotix.config.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.cyvotix.basev2.utils.Utils;

/**
 * @description: 获取打包的应用信息的工具类
 */
public class AppInfoUtil {

    private static Context getContext(){
        return Utils.getContext();
    }

    // 百度地图key
    public static String getBDApiKey() {
        return metadata("BD_API_KEY");
    }

    // 微信key
    public static String getWXAppId() {
        return metadata("WX_APP_ID");
    }

    public static String getWXPartnerId() {
        return metadata("WX_PARTNERID");
    }

    public static String getQQAppId() {
        return metadata("QQ_APP_ID");
    }

    public static String getQQAppKey() {
        return metadata("QQ_APP_KEY");
    }

    public static String getAppName() {
        return metadata("APP_NAME");
    }

    public static String getAppScheme() {
        return metadata("APP_SCHEME");
    }

    public static String getAppPackage() {
        return metadata("APP_PACKAGE");
    }

    public static String metadata(String key) {
        try {
            PackageManager packageManager = getContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applicationInfo.metaData;
            if (bundle != null) {
                // Bundle.get returns null for an absent key, and String.valueOf turns that into
                // the text "null", not ""; a numeric entry such as 123 comes back as "123".
                return String.valueOf(bundle.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        return "";
    }
}
