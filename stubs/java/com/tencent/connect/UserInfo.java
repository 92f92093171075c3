package com.tencent.connect;

import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import app.auth.UiError;
import app.auth.UiListener;

/**
 * Stand-in for the QQ open SDK's user-profile request (com.tencent.connect.UserInfo), because the QQ
 * open SDK and QQ's servers can't be had here: the request is answered on the main thread with the
 * error a phone without a reachable QQ service gets.
 */
public class UserInfo {

    private final QQToken token;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UserInfo(QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final UiListener listener) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onError(new UiError(-2, "网络连接异常", "no QQ service for " + token.openId)));
    }
}
