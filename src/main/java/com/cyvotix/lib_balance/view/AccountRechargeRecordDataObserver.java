/*
 * Passes each LiveData value to AccountRechargeRecordActivity: type 0 treats it as a String
 * message for showMessage, and any other type treats it as a List for onListLoaded.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class AccountRechargeRecordDataObserver implements Observer {
    public final int type;
    public final AccountRechargeRecordActivity activity;

    public AccountRechargeRecordDataObserver(AccountRechargeRecordActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.showMessage((String) obj);
                return;
            // A value that is not a List makes this cast throw ClassCastException.
            default:
                this.activity.onListLoaded((List) obj);
                return;
        }
    }
}
