/*
 * Resolves colors, dimensions, strings and drawables by resource id through the application-wide
 * context from Utils, so callers need no Context of their own.
 */
package com.cyvotix.basev2.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * 资源辅助类
 *
 */

public class ResourceUtils {
    /**
     * Getters read the application-wide context from Utils and fall back to black, 0, "" or null when
     * it is null.
     */
    public static int getColor(int colorId) {
        Context context = Utils.getContext();
        if (context != null) {
            return context.getResources().getColor(colorId);
        } else {
            return Color.BLACK;
        }
    }

    public static float getDimension(int resId) {
        Context context = Utils.getContext();
        if (context != null) {
            // getDimension returns the value scaled to pixels for the current display metrics.
            return context.getResources().getDimension(resId);
        } else {
            return 0f;
        }
    }

    public static String getString(int id) {
        Context context = Utils.getContext();
        if (context != null) {
            return context.getString(id);
        } else {
            return "";
        }
    }

    public static String getString(int id, Object... formatArgs) {
        Context context = Utils.getContext();
        if (context != null) {
            // Context.getString applies formatArgs following String.format rules.
            return context.getString(id, formatArgs);
        } else {
            return "";
        }
    }

    public static Drawable getDrawable(int id) {
        Context context = Utils.getContext();
        if (context != null) {
            // Without a context the drawable is null, so callers must check it before use.
            return context.getResources().getDrawable(id);
        } else {
            return null;
        }
    }

    public static String formatText(int res, Object... formatArgs) {
        // An alias for getString with format arguments, with the same empty-string fallback.
        return getString(res, formatArgs);
    }
}
