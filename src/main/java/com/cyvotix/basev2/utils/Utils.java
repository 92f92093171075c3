package com.cyvotix.basev2.utils;

import android.content.Context;

/**
 * Holds the application context for the utils that have no context of their own
 * (ResourceUtils, StyleAttributesUtils, ScreenUtil ...). The application calls init once at start.
 */
public class Utils {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return sContext;
    }
}
