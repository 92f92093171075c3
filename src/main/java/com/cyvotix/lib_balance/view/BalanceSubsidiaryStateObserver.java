/*
 * Delivers observed values to BalanceSubsidiaryActivity: a String to onSubsidiaryToast when the
 * type is 0, and a Boolean to onSubsidiaryRefreshComplete otherwise.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

public final class BalanceSubsidiaryStateObserver implements Observer {
    public final int type;
    public final BalanceSubsidiaryActivity activity;

    public BalanceSubsidiaryStateObserver(BalanceSubsidiaryActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.onSubsidiaryToast((String) obj);
                return;
            // Any type other than 0 selects this branch, so the value must be a Boolean.
            default:
                this.activity.onSubsidiaryRefreshComplete((Boolean) obj);
                return;
        }
    }
}
