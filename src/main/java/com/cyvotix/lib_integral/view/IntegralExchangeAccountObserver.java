/*
 * Forwards LiveData updates into IntegralExchangeActivity, with one class serving two streams
 * picked by the constructor's type. Type 0 carries a String toast message and any other type
 * carries an AccountIntegralInfo balance.
 */
package com.cyvotix.lib_integral.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AccountIntegralInfo;

public final class IntegralExchangeAccountObserver implements Observer {
    public final int type;
    public final IntegralExchangeActivity activity;

    public IntegralExchangeAccountObserver(IntegralExchangeActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Each cast is checked only at runtime, so registering this on a stream whose value type
        // differs from what its type expects throws ClassCastException on the first update.
        switch (this.type) {
            case 0:
                IntegralExchangeActivity.dispatchToastMessage(this.activity, (String) obj);
                return;
            default:
                this.activity.showIntegralBalance((AccountIntegralInfo) obj);
                return;
        }
    }
}
