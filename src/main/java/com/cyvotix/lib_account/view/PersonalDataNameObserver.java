/*
 * Delivers observed values to PersonalDataActivity, selector 0 sending a String to the toast
 * callback and any other selector sending a Boolean to the user-info load callback, with the
 * selector fixed when the observer is created.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

public final class PersonalDataNameObserver implements Observer {

    public final int selector;
    public final PersonalDataActivity activity;

    public PersonalDataNameObserver(PersonalDataActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (selector) {
            case 0:
                activity.toastCallback((String) data);
                break;
            default:
                activity.onLoadUserInfoCallback((Boolean) data);
                break;
        }
    }
}
