/*
 * Keeps a static debug flag that setDebugMode sets, and offers d and e overloads in which the
 * message-only forms pass the fixed tag "LogUtils" to the tag-and-message forms.
 */
package com.cyvotix.basev2.utils;

public class LogUtils {
    private static final String sRemind="============";
    private static final String TAG="LogUtils";
    private static boolean sDebugMode = false;

    public static void setDebugMode(boolean debugMode) {
        LogUtils.sDebugMode = debugMode;
    }

    public static void d(String msg) {
        LogUtils.d(TAG, msg);
    }

    public static void d(String tag,String msg) {
    }

    public static void d(String tag,String desTag, String msg) {
    }
    public static void e(String msg) {
        LogUtils.e(TAG, msg);
    }

    public static void e(String tag,String msg) {
    }

    public static void e(String tag,String desTag, String msg) {
    }
}
