/*
 * Sends each LiveData value to one of three OrderDetailActivity methods chosen by the fixed
 * branch. The value is cast to a String for a toast, an OrderTradeServiceHistroy, or a
 * ChargingGunInfoBean.
 */
package com.cyvotix.lib_order.view;

import com.gartevex.net.sdk.bean.OrderTradeServiceHistroy;
import com.cyvotix.config.bean.ChargingGunInfoBean;

// Forwards LiveData values to OrderDetailActivity; the branch selects the handler.
public final class OrderDetailGunObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final OrderDetailActivity activity;
    public OrderDetailGunObserver(OrderDetailActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branches 0 and 1 match exactly. Any other branch value, not only 2, goes to
        // gotoChargingPile, so it must be a ChargingGunInfoBean or the cast throws.
        switch ($branch) {
            case 0:
                activity.showToast((String) it);
                return;
            case 1:
                activity.dispatchServiceHistory((OrderTradeServiceHistroy) it);
                return;
            default:
                activity.gotoChargingPile((ChargingGunInfoBean) it);
                return;
        }
    }

}
