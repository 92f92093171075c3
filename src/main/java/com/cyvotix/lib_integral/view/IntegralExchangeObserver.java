/*
 * Forwards three IntegralExchangeActivity LiveData streams through one Observer class, chosen by
 * the constructor's type. Type 0 delivers the loading flag, type 1 the redeem result and any other
 * type the exchange list, each routed to its own activity entry point.
 */
package com.cyvotix.lib_integral.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class IntegralExchangeObserver implements Observer {
    public final int type;
    public final IntegralExchangeActivity activity;

    public IntegralExchangeObserver(IntegralExchangeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any type other than 0 or 1 falls to the list branch, so a mistyped constant would try to
        // cast a Boolean to List and throw.
        switch (this.type) {
            case 0:
                this.activity.onLoadingStateChanged((Boolean) obj);
                return;
            case 1:
                IntegralExchangeActivity.dispatchRedeemResult(this.activity, (Boolean) obj);
                return;
            default:
                IntegralExchangeActivity.dispatchExchangeList(this.activity, (List) obj);
                return;
        }
    }
}
