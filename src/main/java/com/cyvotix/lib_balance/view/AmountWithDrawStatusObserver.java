/*
 * Hands observed values to AmountWithDrawActivity: a String to onWithdrawToast for type 0 and a
 * Boolean to onWithdrawResult for any other type.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

public final class AmountWithDrawStatusObserver implements Observer {
    public final int type;
    public final AmountWithDrawActivity activity;

    public AmountWithDrawStatusObserver(AmountWithDrawActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.onWithdrawToast((String) obj);
                return;
            // Any non-zero type ends here, and the value is cast to Boolean.
            default:
                this.activity.onWithdrawResult((Boolean) obj);
                return;
        }
    }
}
