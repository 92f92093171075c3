/*
 * Dispatches observed LiveData values to one of four PwdEditActivity handlers chosen by the
 * selector fixed at construction: two Boolean signals and two user-info beans.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.QQUserInfo;

public final class PwdEditObserver implements Observer {

    public final int selector;
    public final PwdEditActivity activity;

    public PwdEditObserver(PwdEditActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Any selector from 3 up reaches the AlibabaUserInfo handler, and a value that does not
        // match the selected cast throws ClassCastException.
        switch (selector) {
            case 0:
                activity.onLoadingChanged((Boolean) data);
                break;
            case 1:
                activity.onGotoMainSignal((Boolean) data);
                break;
            case 2:
                activity.handleQqUserInfo((QQUserInfo) data);
                break;
            default:
                activity.handleAlibabaUserInfo((AlibabaUserInfo) data);
                break;
        }
    }
}
