/*
 * Passes each observed LiveData value to one of four LoginActivity callbacks, chosen by the
 * selector set at construction.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.CheckQQUserStatusInfo;
import com.cyvotix.lib_account.bean.QQLoginUserInfo;

public final class LoginStateObserver implements Observer {

    public final int selector;
    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Selectors 0 and 1 both carry Boolean values, and anything beyond 2 goes to the QQ unbind
        // callback, so a wrong selector casts to the wrong bean and throws ClassCastException.
        switch (selector) {
            case 0:
                activity.updateLoading((Boolean) data);
                break;
            case 1:
                activity.onLoginSucceeded((Boolean) data);
                break;
            case 2:
                activity.onCheckQQStatusSuccess((CheckQQUserStatusInfo) data);
                break;
            default:
                activity.unbindQq((QQLoginUserInfo) data);
                break;
        }
    }
}
