/*
 * Sends LiveData updates to BalanceSubsidiaryActivity: type 0 forwards a Boolean to
 * onSubsidiaryLoadingChanged, and every other type forwards a List to onSubsidiaryListLoaded.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class BalanceSubsidiaryListObserver implements Observer {
    public final int type;
    public final BalanceSubsidiaryActivity activity;

    public BalanceSubsidiaryListObserver(BalanceSubsidiaryActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.onSubsidiaryLoadingChanged((Boolean) obj);
                return;
            // The List is cast as a raw type, so its element type is not checked here.
            default:
                this.activity.onSubsidiaryListLoaded((List) obj);
                return;
        }
    }
}
