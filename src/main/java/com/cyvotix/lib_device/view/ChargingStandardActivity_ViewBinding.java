/*
 * Fills the two fee lists and the parking-note text and container fields of a
 * ChargingStandardActivity with views found by id under a root view, and unbind sets those fields
 * back to null. Bindings can be cleared only once.
 */
package com.cyvotix.lib_device.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.listview.NoScrollerListView;
import com.cyvotix.lib_device.R;

public class ChargingStandardActivity_ViewBinding implements Unbinder {
  private ChargingStandardActivity target;

  /**
   * With no root given, the search starts at the window's decor view, so the activity's content
   * view must already be set.
   */
  public ChargingStandardActivity_ViewBinding(ChargingStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargingStandardActivity_ViewBinding(ChargingStandardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, and the
    // quoted field name appears in that error.
    target.mListViewCharge = Utils.findRequiredViewAsType(source, R.id.lock_detailed_charge_fee, "field 'mListViewCharge'", NoScrollerListView.class);
    target.mListViewPark = Utils.findRequiredViewAsType(source, R.id.lock_detailed_park_fee, "field 'mListViewPark'", NoScrollerListView.class);
    target.mTvParkNote = Utils.findRequiredViewAsType(source, R.id.tv_park_note, "field 'mTvParkNote'", TextView.class);
    target.mFlParkNote = Utils.findRequiredViewAsType(source, R.id.fl_park_note, "field 'mFlParkNote'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ChargingStandardActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListViewCharge = null;
    target.mListViewPark = null;
    target.mTvParkNote = null;
    target.mFlParkNote = null;
  }
}
