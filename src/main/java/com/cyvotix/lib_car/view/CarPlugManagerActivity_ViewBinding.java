/*
 * Binds the PullLoadMoreRecyclerView field of CarPlugManagerActivity to its view and clears it
 * again, in the ButterKnife form that ButterKnife.bind(this) in init relies on.
 */
package com.cyvotix.lib_car.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_car.R;

public class CarPlugManagerActivity_ViewBinding implements Unbinder {
  private CarPlugManagerActivity target;

  public CarPlugManagerActivity_ViewBinding(CarPlugManagerActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CarPlugManagerActivity_ViewBinding(CarPlugManagerActivity target, View source) {
    this.target = target;

    // Looks up car_plug_rv_data and casts it, and the quoted field name appears in the error if
    // the view is missing.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.car_plug_rv_data, "field 'mRv'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarPlugManagerActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
