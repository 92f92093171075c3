/*
 * Connects the charging-pile screen's layout to ChargingPileActivity. The constructor finds each
 * required view under the root, assigns it to the activity's fields, and forwards clicks on the
 * charge and reserve views to onViewClick. Both clickable views are also held here so that unbind
 * can remove their listeners. unbind may run once; it nulls the activity's view fields and both
 * listeners, and a second call throws.
 */
package com.cyvotix.lib_device.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.listview.NoScrollerListView;
import com.cyvotix.lib_device.R;

public class ChargingPileActivity_ViewBinding implements Unbinder {
  private ChargingPileActivity target;

  /**
   * The reserve view is click-only and has no activity field, so this reference is the only way
   * unbind can reach it.
   */
  private View viewReserver;

  private View viewCharging;

  /**
   * Searches from the decor view, so ids anywhere in the activity's window are found.
   */
  public ChargingPileActivity_ViewBinding(ChargingPileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargingPileActivity_ViewBinding(final ChargingPileActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong type makes the lookup throw with the field name in the message, so
    // the layout must contain every id used here.
    target.mListViewCharge = Utils.findRequiredViewAsType(source, R.id.pile_charging_standard, "field 'mListViewCharge'", NoScrollerListView.class);
    target.mTvChargingPileSn = Utils.findRequiredViewAsType(source, R.id.pile_tv_charging_pile_sn, "field 'mTvChargingPileSn'", TextView.class);
    target.mTvPileName = Utils.findRequiredViewAsType(source, R.id.pile_tv_pile_name, "field 'mTvPileName'", TextView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.pile_tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mTvChargePrice = Utils.findRequiredViewAsType(source, R.id.pile_tv_charge_price, "field 'mTvChargePrice'", TextView.class);
    target.mTvParkPrice = Utils.findRequiredViewAsType(source, R.id.pile_tv_park_price, "field 'mTvParkPrice'", TextView.class);
    target.mTvFast = Utils.findRequiredViewAsType(source, R.id.pile_tv_gun_type, "field 'mTvFast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pile_tv_charging, "field 'mTvOpenLock' and method 'onViewClick'");
    target.mTvOpenLock = Utils.castView(view, R.id.pile_tv_charging, "field 'mTvOpenLock'", TextView.class);
    viewCharging = view;
    // Debounced: a quick second tap is dropped until the main thread re-enables clicks, so one tap
    // starts at most one navigation or reservation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mTvParkNote = Utils.findRequiredViewAsType(source, R.id.pile_tv_park_note, "field 'mTvParkNote'", TextView.class);
    target.mTvChargingGunSn = Utils.findRequiredViewAsType(source, R.id.pile_tv_gun_sn, "field 'mTvChargingGunSn'", TextView.class);
    target.mTvServicePrice = Utils.findRequiredViewAsType(source, R.id.pile_tv_service_price, "field 'mTvServicePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pile_tv_reserver, "method 'onViewClick'");
    viewReserver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargingPileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListViewCharge = null;
    target.mTvChargingPileSn = null;
    target.mTvPileName = null;
    target.mTvStationName = null;
    target.mTvChargePrice = null;
    target.mTvParkPrice = null;
    target.mTvFast = null;
    target.mTvOpenLock = null;
    target.mTvParkNote = null;
    target.mTvChargingGunSn = null;
    target.mTvServicePrice = null;

    // Removing the listeners cuts the path from the views back to the activity through the
    // captured target.
    viewCharging.setOnClickListener(null);
    viewCharging = null;
    viewReserver.setOnClickListener(null);
    viewReserver = null;
  }
}
