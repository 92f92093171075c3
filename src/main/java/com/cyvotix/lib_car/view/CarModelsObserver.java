/*
 * Forwards LiveData updates to CarModelsActivity: branch 0 sends a Boolean to showLoading, and any
 * other branch sends a List to updateModelList.
 */
package com.cyvotix.lib_car.view;

import java.util.List;

public final class CarModelsObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final CarModelsActivity activity;

    public CarModelsObserver(CarModelsActivity carModelsActivity, int i) {
        this.branch = i;
        this.activity = carModelsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                this.activity.showLoading((Boolean) obj);
                return;
            // Every non-zero branch expects a List here.
            default:
                this.activity.updateModelList((List) obj);
                return;
        }
    }
}
