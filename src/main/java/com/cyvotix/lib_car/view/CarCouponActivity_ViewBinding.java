/*
 * Links CarCouponActivity's tab layout and list fields to the views with the matching ids, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view. unbind may run only once; a second call throws IllegalStateException.
 */
package com.cyvotix.lib_car.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_car.R;

public class CarCouponActivity_ViewBinding implements Unbinder {
  private CarCouponActivity target;

  public CarCouponActivity_ViewBinding(CarCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarCouponActivity_ViewBinding(CarCouponActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.car_coupon_tl_title, "field 'mTabLayout'", TabLayout.class);
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.car_coupon_rv_data, "field 'mRvData'", PullLoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mRvData = null;
  }
}
