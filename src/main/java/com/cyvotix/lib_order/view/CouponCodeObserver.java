/*
 * Sends each LiveData value to one of three CouponActivity methods chosen by the fixed branch,
 * after casting it to a String, a Long or a raw List.
 */
package com.cyvotix.lib_order.view;

import java.util.List;

// Forwards LiveData values to CouponActivity; the branch selects the handler.
public final class CouponCodeObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final CouponActivity activity;
    public CouponCodeObserver(CouponActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branches 0 and 1 match exactly. Every other branch value, not only 2, goes to
        // showAvailableCoupons, which receives an unchecked raw List.
        switch ($branch) {
            case 0:
                activity.showToast((String) it);
                return;
            case 1:
                activity.updateAvailableTotal((java.lang.Long) it);
                return;
            default:
                activity.showAvailableCoupons((List) it);
                return;
        }
    }

}
