/*
 * Sends observed Boolean values to RegisterActivity, with selector 0 going to the loading handler
 * and every other selector going to the register-done handler.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

public final class RegisterObserver implements Observer {

    public final int selector;
    public final RegisterActivity activity;

    public RegisterObserver(RegisterActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Both branches cast to Boolean, so any other value type throws ClassCastException here.
        switch (selector) {
            case 0:
                activity.onLoadingChanged((Boolean) data);
                break;
            default:
                activity.onRegisterDone((Boolean) data);
                break;
        }
    }
}
