/*
 * Assigns CarModelsActivity's list field from the view with id car_model_rv, searching the
 * window's decor view unless a source view is given. unbind clears the field and the stored
 * activity, and a second call throws IllegalStateException.
 */
package com.cyvotix.lib_car.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_car.R;

public class CarModelsActivity_ViewBinding implements Unbinder {
  private CarModelsActivity target;

  public CarModelsActivity_ViewBinding(CarModelsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarModelsActivity_ViewBinding(CarModelsActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.car_model_rv, "field 'mRv'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarModelsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
