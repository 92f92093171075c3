/*
 * Forwards LiveData values to the account-destroy activity. caseId 0 delivers a Boolean loading
 * state, and any other id delivers the Boolean result of a query to handleQueryResult.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

public final class AccountDestroyObserver implements Observer {
    public final int caseId;
    public final AccountDestoryActivity activity;

    public AccountDestroyObserver(AccountDestoryActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.caseId) {
            case 0:
                activity.updateLoadingState((Boolean) data);
                break;
            default:
                activity.handleQueryResult((Boolean) data);
        }

    }
}
