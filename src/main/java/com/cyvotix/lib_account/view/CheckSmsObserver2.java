/*
 * Forwards each observed LiveData value to one of four CheckSMSActivity handlers, chosen by the
 * selector fixed at construction, so one class can observe several streams.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.PhoneUserInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;

public final class CheckSmsObserver2 implements Observer {

    public final int selector;
    public final CheckSMSActivity activity;

    public CheckSmsObserver2(CheckSMSActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Any selector other than 0, 1 or 2 falls to the phone-login handler, and the value's type
        // must match the branch's cast or onChanged throws ClassCastException.
        switch (selector) {
            case 0:
                activity.handleToast((String) data);
                break;
            case 1:
                activity.handleLoading((Boolean) data);
                break;
            case 2:
                activity.handleWxLogin((WxUserInfo) data);
                break;
            default:
                activity.handlePhoneLogin((PhoneUserInfo) data);
                break;
        }
    }
}
