/*
 * Forwards LiveData updates to CarBrandsActivity: branch 0 sends a String to showToastMessage, and
 * any other branch sends a List to refreshBrandList.
 */
package com.cyvotix.lib_car.view;

import java.util.List;

public final class CarBrandsMessageObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final CarBrandsActivity activity;

    public CarBrandsMessageObserver(CarBrandsActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                this.activity.showToastMessage((String) obj);
                return;
            // Every non-zero branch treats the value as a List, so the stream must carry one.
            default:
                this.activity.refreshBrandList((List) obj);
                return;
        }
    }
}
