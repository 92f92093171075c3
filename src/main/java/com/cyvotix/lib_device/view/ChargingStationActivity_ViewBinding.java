/*
 * Connects ChargingStationActivity's list, collect icon and team icon fields to views found by id,
 * and sends clicks on the right and left icons to onRightImageClick and onClickLeftImage. The two
 * clicked views are kept in fields so unbind can detach their listeners and then drop every
 * reference. Unbind works only once.
 */
package com.cyvotix.lib_device.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_device.R;

public class ChargingStationActivity_ViewBinding implements Unbinder {
  private ChargingStationActivity target;

  /**
   * The collect icon, kept so unbind can remove its click listener.
   */
  private View view713;

  /**
   * The back icon, kept for the same reason; it has no activity field of its own.
   */
  private View view712;

  public ChargingStationActivity_ViewBinding(ChargingStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargingStationActivity_ViewBinding(final ChargingStationActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.charging_station_rv_detailed, "field 'mRecyclerView'", PullLoadMoreRecyclerView.class);
    // A single lookup serves both the field and the click handler, and the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.charging_station_iv_right, "field 'mIvRight' and method 'onRightImageClick'");
    target.mIvRight = Utils.castView(view, R.id.charging_station_iv_right, "field 'mIvRight'", ImageView.class);
    view713 = view;
    // The debouncing listener ignores repeat clicks until the main thread has run its re-enable
    // step, so a fast double tap toggles collection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightImageClick();
      }
    });
    target.mIvCreateTeam = Utils.findRequiredViewAsType(source, R.id.charging_station_iv_team, "field 'mIvCreateTeam'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.charging_station_iv_left, "method 'onClickLeftImage'");
    view712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftImage();
      }
    });
  }

  @Override
  public void unbind() {
    ChargingStationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIvRight = null;
    target.mIvCreateTeam = null;

    // Listeners are removed before the views are dropped, so a click that arrives after unbind
    // cannot reach the cleared activity.
    view713.setOnClickListener(null);
    view713 = null;
    view712.setOnClickListener(null);
    view712 = null;
  }
}
