/*
 * Assigns CarManagerActivity's list field from the view with id car_manager_rv, searching the
 * window's decor view unless a source view is given. unbind clears the field and releases the
 * activity, and throws IllegalStateException if called a second time.
 */
package com.cyvotix.lib_car.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_car.R;

public class CarManagerActivity_ViewBinding implements Unbinder {
  private CarManagerActivity target;

  public CarManagerActivity_ViewBinding(CarManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarManagerActivity_ViewBinding(CarManagerActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.car_manager_rv, "field 'mRv'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
