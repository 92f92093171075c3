/*
 * Forwards each LiveData value to one of three AccountRechargeCouponsActivity callbacks, chosen by
 * the type fixed at construction, so one class serves three observed streams.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class AccountRechargeCouponsObserver2 implements Observer {
    public final int type;
    public final AccountRechargeCouponsActivity activity;

    public AccountRechargeCouponsObserver2(AccountRechargeCouponsActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.onZhPayResult((String) obj);
                return;
            case 1:
                this.activity.onListLoaded((List) obj);
                return;
            // Any type other than 0 or 1 lands here, so the value must be a String or the cast
            // throws ClassCastException.
            default:
                this.activity.onPayResult((String) obj);
                return;
        }
    }
}
