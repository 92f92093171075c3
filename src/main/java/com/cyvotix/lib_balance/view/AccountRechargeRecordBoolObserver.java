/*
 * Forwards each observed Boolean to AccountRechargeRecordActivity: to onLoadingChanged for type 0
 * and to onRefreshCompleted otherwise, with the type fixed when the observer is built.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

public final class AccountRechargeRecordBoolObserver implements Observer {
    public final int type;
    public final AccountRechargeRecordActivity activity;

    public AccountRechargeRecordBoolObserver(AccountRechargeRecordActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.onLoadingChanged((Boolean) obj);
                return;
            // Every type but 0 ends here, negative values included.
            default:
                this.activity.onRefreshCompleted((Boolean) obj);
                return;
        }
    }
}
