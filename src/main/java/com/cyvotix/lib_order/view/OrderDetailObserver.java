/*
 * Sends each LiveData value to one of three OrderDetailActivity methods chosen by the fixed
 * branch. Two of them take a Boolean and one takes an OrderDetailInfoBean.
 */
package com.cyvotix.lib_order.view;

import com.cyvotix.lib_order.bean.OrderDetailInfoBean;

// Forwards LiveData values to OrderDetailActivity; the branch selects the handler.
public final class OrderDetailObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final OrderDetailActivity activity;
    public OrderDetailObserver(OrderDetailActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branches 0 and 1 match exactly. Every other branch value calls showRefundSubmitted with
        // a Boolean cast, so branch 0 and the default expect the same value type.
        switch ($branch) {
            case 0:
                activity.toggleLoading((Boolean) it);
                return;
            case 1:
                activity.applyOrderDetail((OrderDetailInfoBean) it);
                return;
            default:
                activity.showRefundSubmitted((Boolean) it);
                return;
        }
    }

}
