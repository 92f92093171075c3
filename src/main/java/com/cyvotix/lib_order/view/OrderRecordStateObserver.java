/*
 * Sends each LiveData value to one of five OrderRecordActivity methods chosen by the fixed branch.
 * The value can be a toast String, a List to prepend, a ChargingGunInfoBean, a String for
 * removeAndShowDetail, or a Boolean timeout flag.
 */
package com.cyvotix.lib_order.view;

import com.cyvotix.config.bean.ChargingGunInfoBean;

import java.util.List;

// Forwards LiveData values to OrderRecordActivity; the branch selects the handler.
public final class OrderRecordStateObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final OrderRecordActivity activity;
    public OrderRecordStateObserver(OrderRecordActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branches 0 to 3 match exactly. Any other branch value reaches handleReserveTimeout as a
        // Boolean, while branches 0 and 3 both expect a String.
        switch ($branch) {
            case 0:
                activity.showToast((String) it);
                return;
            case 1:
                activity.prependList((List) it);
                return;
            case 2:
                activity.gotoChargingPile((ChargingGunInfoBean) it);
                return;
            case 3:
                activity.removeAndShowDetail((String) it);
                return;
            default:
                activity.handleReserveTimeout((Boolean) it);
                return;
        }
    }

}
