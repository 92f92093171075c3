package com.tencent.open.stat;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.log.SLog;

import java.lang.reflect.Method;

/**
 * Stand-in for the QQ open SDK's bridge to the optional Tencent statistics library
 * (com.tencent.stat.*), because the QQ open SDK can't be had here. app.auth.Tencent looks the
 * statistics classes up by reflection and keeps them here; when that library is absent (as here)
 * nothing is started and report does nothing.
 */
public final class StatReporter {

    public static Class<?> statConfigClass;
    public static Class<?> statServiceClass;
    public static Method reportQqMethod;
    public static Method trackCustomEventMethod;
    public static Method setEnableStatServiceMethod;
    public static boolean started;

    private StatReporter() {
    }

    /**
     * Turns the statistics service on when the app has an id to report under.
     */
    public static void prepare(Context context, QQToken token) {
        if (setEnableStatServiceMethod == null || statConfigClass == null || token == null) {
            return;
        }
        try {
            setEnableStatServiceMethod.invoke(statConfigClass, token.appId != null && !token.appId.isEmpty());
        } catch (Exception e) {
            SLog.exception("OpenConfig", "prepare stat failed", e);
        }
    }

    /**
     * Reports the signed-in open id, only when the statistics service was started.
     */
    public static void report(Context context, QQToken token) {
        if (!started || reportQqMethod == null || context == null || token == null || token.openId == null) {
            return;
        }
        try {
            reportQqMethod.invoke(statServiceClass, context, token.openId);
        } catch (Exception e) {
            SLog.exception("OpenConfig", "reportQQ failed", e);
        }
    }

    /**
     * Records the outcome of a share's parameter check (type e.g. "SHARE_CHECK_SDK"); kept in the
     * log only, nothing is sent anywhere.
     */
    public static void reportShareCheck(int result, String type, String appId, String code, long elapsedRealtime,
            String detail) {
        SLog.info("openSDK_LOG.Report", type + " result=" + result + " appId=" + appId + " code=" + code
                + " at=" + elapsedRealtime + " detail=" + detail);
    }
}
