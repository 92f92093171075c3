/*
 * Binds MapFragment's layout views to its fields and routes clicks on four views to its
 * onClickViews method, then undoes all of it in unbind. The constructor looks up each view by id
 * in the given root, and ButterKnife's Utils throws if a required view is missing or of the wrong
 * class, quoting the field or method text in the message. The four clickable views are also kept
 * in private fields so unbind can still detach their listeners after the fragment's fields are
 * nulled. A second unbind call throws IllegalStateException because the first one clears target.
 */
package com.cyvotix.lib_map.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_map.R;

public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private MapFragment target;

  /**
   * Kept apart from target.mMapTvLeft so unbind can still reach the view after clearing the
   * fragment's field; the other three View fields serve the same purpose.
   */
  private View mapTvLeftView;

  private View chargeStationView;

  private View naviView;

  private View barLeftView;

  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the mMapTvLeft field and the click binding, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.map_bar_tv_left, "field 'mMapTvLeft' and method 'onClickViews'");
    target.mMapTvLeft = Utils.castView(view, R.id.map_bar_tv_left, "field 'mMapTvLeft'", TextView.class);
    mapTvLeftView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until its reset runs
    // on the main thread after the current click, so a rapid double tap reaches onClickViews once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.item_tv_local_total_num, "field 'mTvTotal'", TextView.class);
    target.mTvSurplusNum = Utils.findRequiredViewAsType(source, R.id.item_tv_local_surplus_num, "field 'mTvSurplusNum'", TextView.class);
    target.mTvSurplus = Utils.findRequiredViewAsType(source, R.id.item_tv_local_surplus, "field 'mTvSurplus'", TextView.class);
    target.mTvPilePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_charge_price, "field 'mTvPilePrice'", TextView.class);
    target.mTvServicePrice = Utils.findRequiredViewAsType(source, R.id.item_tv_service_price, "field 'mTvServicePrice'", TextView.class);
    target.mTvParkPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_park_price, "field 'mTvParkPrice'", TextView.class);
    target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.map_tv_station_name, "field 'mTvStationName'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.map_tv_distance_km, "field 'mTvDistance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_ll_chargestation_detail, "field 'mLlChargeStationPopop' and method 'onClickViews'");
    target.mLlChargeStationPopop = Utils.castView(view, R.id.map_ll_chargestation_detail, "field 'mLlChargeStationPopop'", LinearLayout.class);
    chargeStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    target.mMapLayout = Utils.findRequiredViewAsType(source, R.id.map_fl_bmapView, "field 'mMapLayout'", FrameLayout.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.map_fl_top, "field 'mRlTop'", FrameLayout.class);
    // map_iv_navi and map_bar_iv_left have no field on the fragment, only a click binding, so
    // unbind nulls nothing for them on the target.
    view = Utils.findRequiredView(source, R.id.map_iv_navi, "method 'onClickViews'");
    naviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.map_bar_iv_left, "method 'onClickViews'");
    barLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickViews(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so a second call fails fast instead of touching the fragment
    // again.
    this.target = null;

    target.mMapTvLeft = null;
    target.mTvTotal = null;
    target.mTvSurplusNum = null;
    target.mTvSurplus = null;
    target.mTvPilePrice = null;
    target.mTvServicePrice = null;
    target.mTvParkPrice = null;
    target.mTvStationName = null;
    target.mTvDistance = null;
    target.mLlChargeStationPopop = null;
    target.mMapLayout = null;
    target.mRlTop = null;

    // Listeners are removed from the views still held here; this drops the anonymous listeners,
    // which capture the fragment, from the views.
    mapTvLeftView.setOnClickListener(null);
    mapTvLeftView = null;
    chargeStationView.setOnClickListener(null);
    chargeStationView = null;
    naviView.setOnClickListener(null);
    naviView = null;
    barLeftView.setOnClickListener(null);
    barLeftView = null;
  }
}
