/*
 * Sends each LiveData value to OrderPendingActivity, as a String to showToast or as a raw
 * ArrayList to onBonusListLoaded, according to the fixed branch.
 */
package com.cyvotix.lib_order.view;

import java.util.ArrayList;

// Forwards LiveData values to OrderPendingActivity; the branch selects the handler.
public final class OrderPendingListObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final OrderPendingActivity activity;
    public OrderPendingListObserver(OrderPendingActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only branch 0 shows a toast. Any other branch value is cast to ArrayList, so a List of
        // another implementation throws ClassCastException.
        switch ($branch) {
            case 0:
                activity.showToast((String) it);
                return;
            default:
                activity.onBonusListLoaded((ArrayList) it);
                return;
        }
    }

}
