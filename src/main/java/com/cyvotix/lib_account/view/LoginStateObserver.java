package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.CheckQQUserStatusInfo;
import com.cyvotix.lib_account.bean.QQLoginUserInfo;

/**
 * selector, fixed at construction, routes each value to one LoginActivity callback, and data must
 * match the type cast in that branch.
 */
public final class LoginStateObserver implements Observer {

    public final int selector;
    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (selector) {
            case 0:
                LoginActivity.invokeLoadingState(activity, (Boolean) data);
                break;
            case 1:
                LoginActivity.invokeLoginResult(activity, (Boolean) data);
                break;
            case 2:
                LoginActivity.invokeCheckQQStatus(activity, (CheckQQUserStatusInfo) data);
                break;
            // Any selector outside 0–2 ends here and expects a QQLoginUserInfo.
            default:
                LoginActivity.invokeQQUnbind(activity, (QQLoginUserInfo) data);
                break;
        }
    }
}
