/*
 * Forwards coupon LiveData updates to CarCouponActivity for the unavailable side: branch 0 sends a
 * String to showToast, 1 sends an Integer to updateUnavailableCount, and any other value sends a
 * List to updateUnavailableData.
 */
package com.cyvotix.lib_car.view;

import java.util.List;

public final class CarCouponListObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final CarCouponActivity activity;

    public CarCouponListObserver(CarCouponActivity carCouponActivity, int i) {
        this.branch = i;
        this.activity = carCouponActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                this.activity.showToast((String) obj);
                return;
            case 1:
                this.activity.updateUnavailableCount((Integer) obj);
                return;
            // Any branch other than 0 or 1 falls through to the list handler.
            default:
                this.activity.updateUnavailableData((List) obj);
                return;
        }
    }
}
