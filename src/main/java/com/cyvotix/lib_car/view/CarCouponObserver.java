/*
 * Forwards coupon LiveData updates to CarCouponActivity for the available side: branch 0 sends a
 * Boolean to showLoading, 1 sends an Integer to updateAvailableCount, and any other value sends a
 * List to updateAvailableData.
 */
package com.cyvotix.lib_car.view;

import java.util.List;

public final class CarCouponObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final CarCouponActivity activity;

    public CarCouponObserver(CarCouponActivity carCouponActivity, int i) {
        this.branch = i;
        this.activity = carCouponActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                this.activity.showLoading((Boolean) obj);
                return;
            case 1:
                this.activity.updateAvailableCount((Integer) obj);
                return;
            // Any branch other than 0 or 1 casts the value to List.
            default:
                this.activity.updateAvailableData((List) obj);
                return;
        }
    }
}
