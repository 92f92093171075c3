package com.tencent.open.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Environment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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

    /** True when external storage is mounted and writable. */
    public static boolean hasSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** True when the installed mobile QQ is older than version, or absent. */
    public static boolean isQQVersionBelow(Context context, String version) {
        return SystemUtils.compareVersion(SystemUtils.getAppVersionName(context, SystemUtils.QQ_PACKAGE), version) < 0;
    }

    /** text cut to at most maxLength characters, never inside a surrogate pair. */
    public static String subString(int maxLength, String text) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        int end = Character.isHighSurrogate(text.charAt(maxLength - 1)) ? maxLength - 1 : maxLength;
        return text.substring(0, end);
    }

    /** True on a large or extra-large screen. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** True when path lies in this app's own storage (internal or its external files area). */
    public static boolean isAppSpecificDir(String path) {
        Context context = Global.context;
        if (context == null || path == null) {
            return false;
        }
        File external = context.getExternalFilesDir(null);
        String internalRoot = context.getFilesDir().getParent();
        return path.startsWith(internalRoot)
                || (external != null && external.getParent() != null && path.startsWith(external.getParent()));
    }

    /** True when the app may write to shared external storage. */
    public static boolean hasSDPermission() {
        Context context = Global.context;
        return context != null && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The file at path, its parent folders made. */
    public static File getTargetFile(String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return file;
    }

    /** Copies from to to, replacing it; true when done. */
    public static boolean copyFile(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return true;
    }
}
