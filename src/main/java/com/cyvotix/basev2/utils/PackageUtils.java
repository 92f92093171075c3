/*
 * Reads the version code, version name, label and package name, either for the running app or for
 * an APK file on disk. Both private getPackageInfo overloads catch any Exception and return null,
 * and the public getters turn that null into 0, "000", "0.0.0" or "". isSameVersion compares the
 * running code as text with a server value, and compareVersion orders dotted version names part by
 * part.
 */
package com.cyvotix.basev2.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 获取当前应用版本信息工具类
 */
public class PackageUtils {

    //========================以下使用getPackageInfo(context)========================================

    /**
     * 获取版本号
     * <p>
     * versionCode对于用户是不可见的，主要用于版本的迭代
     * <p>
     * 类型 int
     *
     * @param context 上下文
     * @return versionCode
     */
    public static int getVersionCode(Context context) {
        PackageInfo pi = getPackageInfo(context);
        if (pi == null) {
            return 0;
        }
        return pi.versionCode;
    }

    public static String getNewVersionCode(Context context) {
        PackageInfo pi = getPackageInfo(context);
        if (pi == null) {
            return "000";
        }
        // The code is returned as decimal text so that isSameVersion can compare it with the
        // server string.
        return pi.versionCode+"";
    }
    /**
     * 获取版本名字
     * <p>
     * 类型 字符串
     *
     * @param context 上下文
     * @return versionName
     */
    public static String getVersionName(Context context) {
        PackageInfo pi = getPackageInfo(context);
        if (pi == null) {
            return "0.0.0";
        }
        return pi.versionName;
    }

    /**
     * 获取应用名称
     *
     * @param context 上下文
     * @return appName
     */
    public static String getAppName(Context context) {
        PackageInfo pi = getPackageInfo(context);
        if (pi == null) {
            return "";
        }
        int labelRes = pi.applicationInfo.labelRes;
        // The label resource id is resolved through this context's resources.
        return context.getResources().getString(labelRes);
    }

    /**
     * 获取包名
     *
     * @param context 上下文
     * @return 包名
     */
    public static String getPackageName(Context context) {
        PackageInfo pi = getPackageInfo(context);
        if (pi == null) {
            return "";
        }
        return pi.packageName;
    }

    /**
     * 获取包的信息
     *
     * @param context 上下文
     * @return PackageInfo
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // The lookup uses the context's own package name; a failure such as an unknown package
            // is caught and becomes null.
            return pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            return null;
        }
    }

    //========================以下使用getPackageInfo(context, path)========================================

    /**
     * 获取apk包的版本号
     *
     * @param context  上下文
     * @param filePath 文件路径
     * @return apk包versionCode
     */
    public static int getApkVersionCode(Context context, String filePath) {
        PackageInfo pi = getPackageInfo(context, filePath);
        if (pi == null) {
            return 0;
        }
        return pi.versionCode;
    }

    /**
     * 获取apk包的版本名字
     *
     * @param context  上下文
     * @param filePath 文件路径
     * @return apk包versionName
     */
    public static String getApkVersionName(Context context, String filePath) {
        PackageInfo pi = getPackageInfo(context, filePath);
        if (pi == null) {
            return "0.0.0";
        }
        return pi.versionName;
    }

    /**
     * 获取包的信息
     *
     * @param context  上下文
     * @param filePath apk包路径
     * @return PackageInfo
     */
    private static PackageInfo getPackageInfo(Context context, String filePath) {
        try {
            PackageManager pm = context.getPackageManager();
            // Reads the archive without installing it. An unreadable file either gives null from
            // the package manager or raises an exception that is caught here; both cases end as
            // null.
            return pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isSameVersion(String serverLastestVersionCode) {
        if (serverLastestVersionCode == null) {
            // A missing server value counts as the same version.
            return true;
        }
        // The values are compared as strings, so "12" and "012" differ. If the local lookup fails,
        // the local side is "000".
        return getNewVersionCode(Utils.getContext()).equals(serverLastestVersionCode);
    }

    /**
     * 比较两个版本名
     *
     * @param versionFirst
     * @param versionSecond
     * @return 前者大返回1，前者小返回-1，相同或任一为空返回0
     */
    public static int compareVersion(String versionFirst, String versionSecond) {
        if (!TextUtils.isEmpty(versionFirst) && !TextUtils.isEmpty(versionSecond)) {
            String[] arrayOne = versionFirst.split("\\.");
            String[] arrayTwo = versionSecond.split("\\.");
            // Each name needs at least three dot-separated parts. A part that is not an integer
            // makes Integer.valueOf throw NumberFormatException out of this method.
            if (arrayOne.length < 3 || arrayTwo.length < 3) {
                throw new IllegalArgumentException("versionFirst or versionSecond is not versionName");
            } else {
                int index = 0;
                int deal = 0;

                // deal is assigned inside the condition, so when the loop stops on a differing
                // part it keeps that comparison. For example, "1.2.10" against "1.2.9" stops at
                // the third part with a positive deal.
                while (index < arrayOne.length && index < arrayTwo.length && (deal = (Integer.valueOf(arrayOne[index])).compareTo(Integer.valueOf(arrayTwo[index]))) == 0) {
                    ++index;
                }
                if (deal == 0) {
                    deal = arrayOne.length - arrayTwo.length;
                }

                return deal > 0 ? 1 : (deal < 0 ? -1 : 0);
            }
        } else {
            return 0;
        }
    }
}
