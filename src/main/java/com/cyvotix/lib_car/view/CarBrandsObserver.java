/*
 * Forwards LiveData updates to CarBrandsActivity: branch 0 passes a Boolean to updateLoading, and
 * any other branch passes a List to updateBrandList.
 */
package com.cyvotix.lib_car.view;

import java.util.List;

public final class CarBrandsObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final CarBrandsActivity activity;

    public CarBrandsObserver(CarBrandsActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                this.activity.updateLoading((Boolean) obj);
                return;
            // Every non-zero branch ends here and casts to List.
            default:
                this.activity.updateBrandList((List) obj);
                return;
        }
    }
}
