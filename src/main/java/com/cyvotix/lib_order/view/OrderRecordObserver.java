/*
 * Sends each LiveData value to one of five OrderRecordActivity methods chosen by the fixed branch.
 * These cover loading, completing a pull load, new list data, and the two navigation targets
 * gotoCharging and gotoPendingOrder.
 */
package com.cyvotix.lib_order.view;

import com.cyvotix.config.bean.ChargingRealTimeInfoBean;

import java.util.List;

// Forwards LiveData values to OrderRecordActivity; the branch selects the handler.
public final class OrderRecordObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final OrderRecordActivity activity;
    public OrderRecordObserver(OrderRecordActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branches 0 to 3 match exactly. Every other branch value, not only 4, is cast to String
        // for gotoPendingOrder, and a value of the wrong type throws ClassCastException.
        switch ($branch) {
            case 0:
                activity.toggleLoading((Boolean) it);
                return;
            case 1:
                activity.completePullLoad((Boolean) it);
                return;
            case 2:
                activity.handleNewData((List) it);
                return;
            case 3:
                activity.gotoCharging((ChargingRealTimeInfoBean) it);
                return;
            default:
                activity.gotoPendingOrder((String) it);
                return;
        }
    }

}
