/*
 * Splits a message into chunks of at most 4000 characters and hands each one, with a level and a
 * tag, to logImpl. The d and e overloads choose DEBUG or ERROR. Without a tag argument they use a
 * default tag read from GarteVexNetSDK.getCompanyCloudName().
 */
package com.gartevex.net.sdk.util;

import androidx.annotation.IntDef;
import android.text.TextUtils;

import com.gartevex.net.sdk.api.GarteVexNetSDK;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LogUtils {
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DEBUG,ERROR})
    public @interface Level {}

    private static final int DEBUG = 0;
    private static final int ERROR = 1;
    /**
     * Evaluated once, when the class is initialized, so later changes to that name are not picked
     * up.
     */
    private static final String TAG = GarteVexNetSDK.getCompanyCloudName();

    private static final int LOG_MAXLENGTH = 4000;

    public static void d(String str) {
        log(DEBUG, TAG, str);
    }

    public static void d(String tag, String str) {
        log(DEBUG, tag, str);
    }

    public static void e(String str) {
        log(ERROR, TAG, str);
    }

    public static void e(String tag, String str) {
        log(ERROR, tag, str);
    }

    private static void log(@Level int level, String tag, String str) {
        // Null or empty messages produce no output.
        if (!TextUtils.isEmpty(str)) {
            int strLength = str.length();
            int start = 0;
            int end = LOG_MAXLENGTH;
            // At most 100 chunks are sent, so only the first 400,000 characters reach logImpl. A
            // 9,000-character message goes out as 0-4000, 4000-8000 and 8000-9000, and one of
            // exactly 4000 goes out as a single chunk.
            for (int i = 0; i < 100; i++) {
                //剩下的文本还是大于规定长度则继续重复截取并输出
                if (strLength > end) {
                    logImpl(level, tag, str.substring(start, end));
                    start = end;
                    end = end + LOG_MAXLENGTH;
                } else {
                    logImpl(level,tag, str.substring(start, strLength));
                    break;
                }
            }
        }
    }

    private static void logImpl(@Level int level, String tag, String str){
        GarteVexNetSDK.isDebugMode();
    }
}
