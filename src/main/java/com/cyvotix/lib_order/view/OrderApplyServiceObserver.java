/*
 * Sends each LiveData value to a static handler on OrderApplyServiceActivity together with the
 * activity. The value is cast to Boolean or OrderServiceInfo according to the fixed branch.
 */
package com.cyvotix.lib_order.view;

import com.gartevex.net.sdk.bean.OrderServiceInfo;

// Forwards LiveData values to OrderApplyServiceActivity; the branch selects the handler.
public final class OrderApplyServiceObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final OrderApplyServiceActivity activity;
    public OrderApplyServiceObserver(OrderApplyServiceActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branch 0 toggles loading. All other branch values call onApplySuccess, and a value that
        // is not an OrderServiceInfo throws ClassCastException there.
        switch ($branch) {
            case 0:
                OrderApplyServiceActivity.toggleLoading(activity, (Boolean) it);
                return;
            default:
                OrderApplyServiceActivity.onApplySuccess(activity, (OrderServiceInfo) it);
                return;
        }
    }

}
