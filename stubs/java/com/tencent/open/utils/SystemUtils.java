package com.tencent.open.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the QQ open SDK's request-code table (com.tencent.open.utils.SystemUtils), because
 * the QQ open SDK can't be had here. Maps a request code of the SDK's screens to its action name.
 */
public final class SystemUtils {

    public static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_QQ_SHARE = 10103;
    public static final int REQUEST_QZONE_SHARE = 10104;

    private SystemUtils() {
    }

    /**
     * The action of a request code, or null for a code that is not the SDK's.
     */
    public static String getAction(int requestCode) {
        switch (requestCode) {
            case REQUEST_LOGIN:
                return "action_login";
            case REQUEST_QQ_SHARE:
            case REQUEST_QZONE_SHARE:
                return "action_share";
            default:
                return null;
        }
    }

    /** Version name of an installed package, or null when it is not installed. */
    public static String getAppVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Compares dotted versions part by part ("8.0.8" vs "4.1"); a missing version (null) is below any
     * other. Negative, zero or positive like Comparator.
     */
    public static int compareVersion(String first, String second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        String[] a = first.split("\\.");
        String[] b = second.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? leadingNumber(a[i]) : 0;
            int y = i < b.length ? leadingNumber(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int leadingNumber(String part) {
        int value = 0;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)) && value < 100000000; i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }
}
