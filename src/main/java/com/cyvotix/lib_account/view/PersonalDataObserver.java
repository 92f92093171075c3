/*
 * Routes observed values to one of three PersonalDataActivity callbacks by the selector fixed at
 * construction: a Boolean loading flag, an AccountInfo bean or a Boolean nickname-update result.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AccountInfo;

public final class PersonalDataObserver implements Observer {

    public final int selector;
    public final PersonalDataActivity activity;

    public PersonalDataObserver(PersonalDataActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Every selector above 1 reaches the nickname callback, and the value's type must match
        // that branch's cast or it throws.
        switch (selector) {
            case 0:
                activity.loadingCallback((Boolean) data);
                break;
            case 1:
                activity.accountInfoCallback((AccountInfo) data);
                break;
            default:
                activity.onNicknameUpdatedCallback((Boolean) data);
                break;
        }
    }
}
