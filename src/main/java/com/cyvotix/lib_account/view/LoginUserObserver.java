/*
 * Sends each observed LiveData value to one of three LoginActivity callbacks chosen by the int
 * given at construction: a String toast message or one of two user-info beans.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;

public final class LoginUserObserver implements Observer {

    public final int selector;
    public final LoginActivity activity;

    public LoginUserObserver(LoginActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Every selector other than 0 and 1 lands on the AlibabaUserInfo handler.
        switch (selector) {
            case 0:
                activity.showToast((String) data);
                break;
            case 1:
                activity.onGetUserWxInfo((WxUserInfo) data);
                break;
            default:
                activity.onGetUserAlibabaInfo((AlibabaUserInfo) data);
                break;
        }
    }
}
