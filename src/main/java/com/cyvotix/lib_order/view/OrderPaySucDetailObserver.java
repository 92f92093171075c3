/*
 * Sends each LiveData value to OrderPaySucActivity, as a Boolean to handleLoadingToggle or as an
 * OrderDetailInfoBean to handleOrderDataSuccess, depending on the fixed branch.
 */
package com.cyvotix.lib_order.view;

import com.cyvotix.lib_order.bean.OrderDetailInfoBean;

// Forwards LiveData values to OrderPaySucActivity; the branch selects the handler.
public final class OrderPaySucDetailObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final OrderPaySucActivity activity;
    public OrderPaySucDetailObserver(OrderPaySucActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only branch 0 reaches the loading toggle. Every other branch value is cast to
        // OrderDetailInfoBean, which throws ClassCastException for any other type.
        switch ($branch) {
            case 0:
                activity.handleLoadingToggle((Boolean) it);
                return;
            default:
                activity.handleOrderDataSuccess((OrderDetailInfoBean) it);
                return;
        }
    }

}
