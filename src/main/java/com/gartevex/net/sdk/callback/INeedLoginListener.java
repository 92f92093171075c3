/*
 * Callback receiving a Context, success flag and error message.
 */
package com.gartevex.net.sdk.callback;

import android.content.Context;

/**
 * 需要登录的回调
 */

public interface INeedLoginListener {

    void onNeedLogin(Context context, boolean isSuccess, String errorMessage);
}
