/*
 * Sends observed values to RegisterActivity, where selector 0 passes a String to the toast handler
 * and any other selector passes a Boolean to the countdown handler, so the selector decides which
 * cast is applied.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

public final class RegisterNameObserver implements Observer {

    public final int selector;
    public final RegisterActivity activity;

    public RegisterNameObserver(RegisterActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (selector) {
            case 0:
                activity.onToastMessage((String) data);
                break;
            default:
                activity.onStartCountdown((Boolean) data);
                break;
        }
    }
}
