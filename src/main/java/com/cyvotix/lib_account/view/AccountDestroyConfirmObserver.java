/*
 * Forwards LiveData values to the account-destroy confirmation activity. caseId 0 passes a Boolean
 * loading flag, and every other id passes a Boolean to the countdown method.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

public final class AccountDestroyConfirmObserver implements Observer {
    public final int caseId;
    public final AccountDestoryConfirmActivity activity;

    public AccountDestroyConfirmObserver(AccountDestoryConfirmActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.caseId) {
            case 0:
                activity.updateLoadingState((Boolean) data);
                break;
            // There is no separate check for id 1, so any nonzero id reaches this branch.
            default:
                activity.startCountDown((Boolean) data);
        }

    }
}
