/*
 * Forwards observed Boolean values to static UpdatePasswordActivity helpers that take the activity
 * as their first argument: selector 0 toggles loading, and any other selector finishes the screen
 * after the update.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

public final class UpdatePasswordObserver implements Observer {

    public final int selector;
    public final UpdatePasswordActivity activity;

    public UpdatePasswordObserver(UpdatePasswordActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (selector) {
            case 0:
                UpdatePasswordActivity.toggleLoading(activity, (Boolean) data);
                break;
            default:
                UpdatePasswordActivity.finishAfterUpdate(activity, (Boolean) data);
                break;
        }
    }
}
