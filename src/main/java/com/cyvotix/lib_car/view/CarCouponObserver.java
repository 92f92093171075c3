package com.cyvotix.lib_car.view;

import java.util.List;

/**
 * Routes values to CarCouponActivity. Branch 0 is the loading flag, 1 the available count, and any
 * other branch the available coupon list.
 */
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
                CarCouponActivity.onLoadingChanged(this.activity, (Boolean) obj);
                return;
            case 1:
                CarCouponActivity.onAvailableCountChanged(this.activity, (Integer) obj);
                return;
            default:
                CarCouponActivity.onAvailableDataChanged(this.activity, (List) obj);
                return;
        }
    }
}
