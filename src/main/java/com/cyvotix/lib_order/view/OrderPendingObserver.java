/*
 * Sends each LiveData value to one of three OrderPendingActivity methods chosen by the fixed
 * branch. The value is cast to a Boolean, an OrderDetailInfoBean or an Integer.
 */
package com.cyvotix.lib_order.view;

import com.cyvotix.lib_order.bean.OrderDetailInfoBean;

// Forwards LiveData values to OrderPendingActivity; the branch selects the handler.
public final class OrderPendingObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final OrderPendingActivity activity;
    public OrderPendingObserver(OrderPendingActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branches 0 and 1 match exactly. Any other branch value goes to onPayResult as an
        // Integer, so a Boolean or a bean there throws ClassCastException.
        switch ($branch) {
            case 0:
                activity.toggleLoading((Boolean) it);
                return;
            case 1:
                activity.onOrderDetailLoaded((OrderDetailInfoBean) it);
                return;
            default:
                activity.onPayResult((Integer) it);
                return;
        }
    }

}
