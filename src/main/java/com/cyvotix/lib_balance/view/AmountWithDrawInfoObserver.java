/*
 * Feeds AmountWithDrawActivity from LiveData: type 0 passes a Boolean loading flag to
 * onWithdrawLoadingChanged, and other types pass a WithDrawalInfo to onWithdrawInfoLoaded.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.WithDrawalInfo;

public final class AmountWithDrawInfoObserver implements Observer {
    public final int type;
    public final AmountWithDrawActivity activity;

    public AmountWithDrawInfoObserver(AmountWithDrawActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.onWithdrawLoadingChanged((Boolean) obj);
                return;
            // Any type except 0 reaches this branch, so the observed value must be a
            // WithDrawalInfo or the cast fails.
            default:
                this.activity.onWithdrawInfoLoaded((WithDrawalInfo) obj);
                return;
        }
    }
}
