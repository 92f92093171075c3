package com.tencent.open.utils;

import android.content.Context;

/**
 * Stand-in for the QQ open SDK's holder of the application context (com.tencent.open.utils.Global),
 * because the QQ open SDK can't be had here. app.auth.Tencent sets the field when it is created.
 */
public final class Global {

    public static Context context;

    private Global() {
    }
}
