package com.tencent.open.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ open SDK's helpers (com.tencent.open.utils.Util), because the QQ open SDK
 * can't be had here. Only the members the app's code calls.
 */
public final class Util {

    private Util() {
    }

    /**
     * Parses a response body as a JSON object. A bare "true"/"false" (as some answers are) becomes
     * {"value": true|false}.
     */
    public static JSONObject parseJson(String response) throws JSONException {
        String text = response == null ? "" : response.trim();
        if ("true".equals(text) || "false".equals(text)) {
            JSONObject json = new JSONObject();
            json.put("value", Boolean.parseBoolean(text));
            return json;
        }
        return new JSONObject(text);
    }

    /**
     * Path of the installed package file of this app, or null when it is not known.
     */
    public static String getApkPath(Context context) {
        if (context == null || context.getApplicationInfo() == null) {
            return null;
        }
        return context.getApplicationInfo().sourceDir;
    }
}
