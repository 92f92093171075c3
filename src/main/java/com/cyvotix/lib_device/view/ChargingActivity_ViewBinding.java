/*
 * Connects ChargingActivity's view fields and two click handlers to the inflated layout, and
 * unbind undoes both. Each field is looked up by id under the given root and cast to its declared
 * type, failing at once if the view is missing or of another type. Both click targets are kept in
 * fields only so that unbind can detach their listeners. unbind clears the target reference first,
 * which makes a second call throw.
 */
package com.cyvotix.lib_device.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.progress.ArcProgressBar;
import com.cyvotix.lib_device.R;

public class ChargingActivity_ViewBinding implements Unbinder {
  private ChargingActivity target;

  /**
   * Holds the toolbar back icon so unbind can detach its listener.
   */
  private View view718;

  /**
   * Holds the stop-charge button for the same reason.
   */
  private View view724;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window.
   */
  public ChargingActivity_ViewBinding(ChargingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargingActivity_ViewBinding(final ChargingActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a wrong class throws, and the field name appears in the
    // message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.charging_rl_top, "field 'mRootView'", ConstraintLayout.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", RelativeLayout.class);
    target.mChargingBarTitle = Utils.findRequiredViewAsType(source, R.id.charging_tool_bar_title, "field 'mChargingBarTitle'", TextView.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.charging_top_layout, "field 'mTopLayout'", ConstraintLayout.class);
    target.mArcProgressBar = Utils.findRequiredViewAsType(source, R.id.charging_tv_apbar, "field 'mArcProgressBar'", ArcProgressBar.class);
    target.mTvTitleValue = Utils.findRequiredViewAsType(source, R.id.charging_tv_value, "field 'mTvTitleValue'", TextView.class);
    target.mTvChargeMoney = Utils.findRequiredViewAsType(source, R.id.charging_tv_money, "field 'mTvChargeMoney'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.charging_tv_time, "field 'mTvTime'", TextView.class);
    target.mTvVoltage = Utils.findRequiredViewAsType(source, R.id.charging_tv_voltage, "field 'mTvVoltage'", TextView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.charging_tv_current, "field 'mTvCurrent'", TextView.class);
    target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.charging_tv_last_time, "field 'mTvLastTime'", TextView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.charging_tv_temp, "field 'mTvTemp'", TextView.class);
    target.mTvChargeDegree = Utils.findRequiredViewAsType(source, R.id.charging_tv_charge_degree, "field 'mTvChargeDegree'", TextView.class);
    target.mTvBatteryTemp = Utils.findRequiredViewAsType(source, R.id.charging_tv_battery_temp, "field 'mTvBatteryTemp'", TextView.class);
    target.mTvPercent = Utils.findRequiredViewAsType(source, R.id.charging_tv_percent, "field 'mTvPercent'", TextView.class);
    target.mTvPileNum = Utils.findRequiredViewAsType(source, R.id.charging_tv_pilesn, "field 'mTvPileNum'", TextView.class);
    target.mTvStopVeriCode = Utils.findRequiredViewAsType(source, R.id.charging_tv_stop_code, "field 'mTvStopVeriCode'", TextView.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.charging_rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mCarSpace = Utils.findRequiredViewAsType(source, R.id.charaging_space, "field 'mCarSpace'", Space.class);
    target.mLlStopCode = Utils.findRequiredViewAsType(source, R.id.charging_ll_stop_code, "field 'mLlStopCode'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'mScrollView'", ScrollView.class);
    // The description names the handler method, so a missing view reports which click binding
    // failed.
    view = Utils.findRequiredView(source, R.id.charging_tool_bar_iv_left, "method 'onClickLeftImage'");
    view718 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLeftImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.charging_tv_stop_charge, "method 'onStopChargeViewClick'");
    view724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on because onStopChargeViewClick takes it as a parameter.
        target.onStopChargeViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChargingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to these views after unbinding.
    target.mRootView = null;
    target.mToolBar = null;
    target.mChargingBarTitle = null;
    target.mTopLayout = null;
    target.mArcProgressBar = null;
    target.mTvTitleValue = null;
    target.mTvChargeMoney = null;
    target.mTvTime = null;
    target.mTvVoltage = null;
    target.mTvCurrent = null;
    target.mTvLastTime = null;
    target.mTvTemp = null;
    target.mTvChargeDegree = null;
    target.mTvBatteryTemp = null;
    target.mTvPercent = null;
    target.mTvPileNum = null;
    target.mTvStopVeriCode = null;
    target.mRlBottom = null;
    target.mCarSpace = null;
    target.mLlStopCode = null;
    target.mScrollView = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view718.setOnClickListener(null);
    view718 = null;
    view724.setOnClickListener(null);
    view724 = null;
  }
}
