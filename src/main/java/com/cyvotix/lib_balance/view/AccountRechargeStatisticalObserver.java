/*
 * Relays observed values to AccountRechargeStatisticalActivity, sending a Boolean to
 * onLoadingChanged for type 0 and a RechargeStatisticalList to onStatisticalLoaded for every other
 * type.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

import com.cyvotix.lib_balance.bean.RechargeStatisticalList;

public final class AccountRechargeStatisticalObserver implements Observer {
    public final int type;
    public final AccountRechargeStatisticalActivity activity;

    public AccountRechargeStatisticalObserver(AccountRechargeStatisticalActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The type is final, so each instance always calls the same callback and must observe a
        // LiveData of the matching value type.
        switch (this.type) {
            case 0:
                this.activity.onLoadingChanged((Boolean) obj);
                return;
            default:
                this.activity.onStatisticalLoaded((RechargeStatisticalList) obj);
                return;
        }
    }
}
