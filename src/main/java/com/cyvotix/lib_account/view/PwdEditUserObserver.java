/*
 * Dispatches observed values to one of four PwdEditActivity handlers, chosen by the selector fixed
 * at construction: a String toast, a Boolean login signal, or a WxUserInfo or PhoneUserInfo bean.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.PhoneUserInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;

public final class PwdEditUserObserver implements Observer {

    public final int selector;
    public final PwdEditActivity activity;

    public PwdEditUserObserver(PwdEditActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Selectors other than 0, 1 or 2 default to the phone handler, so no selector goes
        // unhandled, though a mismatched value still fails its cast.
        switch (selector) {
            case 0:
                activity.onToastMessage((String) data);
                break;
            case 1:
                activity.onLoginRequired((Boolean) data);
                break;
            case 2:
                activity.handleWxUserInfo((WxUserInfo) data);
                break;
            default:
                activity.handlePhoneUserInfo((PhoneUserInfo) data);
                break;
        }
    }
}
