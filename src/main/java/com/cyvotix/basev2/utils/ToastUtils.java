/*
 * Shows a short or long toast through one helper, which takes the given context or else the
 * application context Utils holds, and shows nothing when neither exists or the message is null or
 * empty.
 */
package com.cyvotix.basev2.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    public static void showShortToastByString(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToastByString(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        // Falls back to the application context; an empty message shows nothing.
        Context ctx = context != null ? context : Utils.getContext();
        if (ctx == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(ctx, msg, duration).show();
    }
}
