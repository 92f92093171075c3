/*
 * Sends each LiveData value to OrderPaySucActivity, as an AccountInfo to handleAccountAutoPayCheck
 * or as a String to handleToastShow, chosen by the fixed branch.
 */
package com.cyvotix.lib_order.view;

import com.gartevex.net.sdk.bean.AccountInfo;

// Forwards LiveData values to OrderPaySucActivity; the branch selects the handler.
public final class OrderPaySucObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final OrderPaySucActivity activity;
    public OrderPaySucObserver(OrderPaySucActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branch 0 is the only AccountInfo path. Any other branch value is cast to String, so a
        // value of another type throws there.
        switch ($branch) {
            case 0:
                activity.handleAccountAutoPayCheck((AccountInfo) it);
                return;
            default:
                activity.handleToastShow((String) it);
                return;
        }
    }

}
