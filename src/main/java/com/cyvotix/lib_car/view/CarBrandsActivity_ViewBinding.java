/*
 * Binds the search field and the list view of `CarBrandsActivity`, and clears them again on
 * `unbind`.
 */
package com.cyvotix.lib_car.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_car.R;

public class CarBrandsActivity_ViewBinding implements Unbinder {
    private CarBrandsActivity target;

    public CarBrandsActivity_ViewBinding(CarBrandsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarBrandsActivity_ViewBinding(CarBrandsActivity target, View source) {
        this.target = target;

        // A required lookup throws if the id is missing or the view has the wrong type, instead of
        // leaving the field null.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.car_brands_et_search, "field 'mEtSearch'", EditText.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.car_brands_rv, "field 'mRv'", PullLoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        CarBrandsActivity target = this.target;
        // `target` is nulled on the first call, so calling `unbind` twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mRv = null;
    }
}
