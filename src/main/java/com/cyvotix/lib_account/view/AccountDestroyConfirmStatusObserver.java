/*
 * Forwards LiveData values to the account-destroy confirmation activity. caseId 0 sends a String
 * message to be toasted, and any other id sends a Boolean to the login navigation method, so each
 * instance serves exactly one stream.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

public final class AccountDestroyConfirmStatusObserver implements Observer {
    public final int caseId;
    public final AccountDestoryConfirmActivity activity;

    public AccountDestroyConfirmStatusObserver(AccountDestoryConfirmActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;

    }

    @Override
    public final void onChanged(Object data) {
        switch (this.caseId) {
            case 0:
                activity.showToastMessage((String) data);
                break;
            default:
                activity.navigateToLogin((Boolean) data);
        }

    }
}
