package com.cyvotix.basev2.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Unit conversions and screen size, from the display metrics of Utils.getContext() (the system's
 * when init has not run).
 */
public class ScreenUtil {

    private static DisplayMetrics metrics() {
        Context context = Utils.getContext();
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int px2sp(float px) {
        return (int) (px / metrics().scaledDensity + 0.5f);
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
