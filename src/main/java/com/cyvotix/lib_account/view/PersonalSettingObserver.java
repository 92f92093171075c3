/*
 * Feeds observed Boolean values to PersonalSettingActivity, with selector 0 driving the loading
 * callback and any other selector the logout-result callback.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

public final class PersonalSettingObserver implements Observer {

    public final int selector;
    public final PersonalSettingActivity activity;

    public PersonalSettingObserver(PersonalSettingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Both branches cast to Boolean, so a value of any other type throws ClassCastException
        // here.
        switch (selector) {
            case 0:
                activity.loadingCallback((Boolean) data);
                break;
            default:
                activity.logoutResultCallback((Boolean) data);
                break;
        }
    }
}
