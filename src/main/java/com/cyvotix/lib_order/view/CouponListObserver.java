/*
 * Sends each LiveData value to one of four CouponActivity methods chosen by the branch passed at
 * construction. Boolean, Long and List values are cast before the call.
 */
package com.cyvotix.lib_order.view;

import java.util.List;

// Forwards LiveData values to CouponActivity; the branch selects the handler.
public final class CouponListObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final CouponActivity activity;
    public CouponListObserver(CouponActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branches 0 to 2 match exactly. Any other branch value reaches showUnavailableCoupons as
        // a raw List, and a value of the wrong type throws ClassCastException.
        switch ($branch) {
            case 0:
                activity.showLoading((Boolean) it);
                return;
            case 1:
                activity.finishPullLoad((Boolean) it);
                return;
            case 2:
                activity.updateUnavailableTotal((java.lang.Long) it);
                return;
            default:
                activity.showUnavailableCoupons((List) it);
                return;
        }
    }

}
