package com.tencent.open.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the QQ open SDK's per-app setup (com.tencent.open.utils.OpenConfig), because the QQ
 * open SDK can't be had here. The real one fetches the app's remote settings; this one only records
 * which app ids were set up.
 */
public final class OpenConfig {

    private static final Map<String, Context> APPS = new HashMap<>();

    private OpenConfig() {
    }

    public static synchronized void setup(Context context, String appId) {
        APPS.put(appId, context == null ? null : context.getApplicationContext());
    }

    public static synchronized boolean isSetUp(String appId) {
        return APPS.containsKey(appId);
    }
}
