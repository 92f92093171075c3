/*
 * Connects the charging-model screen's layout to its activity. The constructor looks up each
 * required view under the given root, stores it in the activity's fields, and routes clicks on
 * five views to the activity's single onViewClick handler. The clickable views are also kept in
 * this object's own fields so that unbind can detach their listeners later. unbind may run only
 * once, after the constructor, and it clears the same activity fields and listeners that the
 * constructor set.
 */
package com.cyvotix.lib_device.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.ui.choosecharging.ChooseChargingLayout;

public class ChargingModelActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value marks the bindings as already
   * cleared.
   */
  private ChargingModelActivity target;

  /**
   * Kept only so unbind can remove the listener from the recharge view; the other four view fields
   * below do the same for their own views.
   */
  private View viewRecharge;

  private View viewChooseBalance;

  private View viewChooseWx;

  private View viewCharge;

  private View viewChooseCar;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's window hierarchy.
   */
  public ChargingModelActivity_ViewBinding(ChargingModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargingModelActivity_ViewBinding(final ChargingModelActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type, so a layout missing any of these ids stops binding at that point.
    target.mTvSurplus = Utils.findRequiredViewAsType(source, R.id.charging_model_tv_surplus, "field 'mTvSurplus'", TextView.class);
    target.mTvChargeTime = Utils.findRequiredViewAsType(source, R.id.charging_model_tv_time, "field 'mTvChargeTime'", TextView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.charging_model_tv_temp, "field 'mTvTemp'", TextView.class);
    target.mTvVoltage = Utils.findRequiredViewAsType(source, R.id.lock_way_tv_voltage, "field 'mTvVoltage'", TextView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.charging_model_tv_current, "field 'mTvCurrent'", TextView.class);
    target.mTvCapacity = Utils.findRequiredViewAsType(source, R.id.charging_model_tv_capacity, "field 'mTvCapacity'", TextView.class);
    target.mTvVin = Utils.findRequiredViewAsType(source, R.id.charging_model_tv_vin, "field 'mTvVin'", TextView.class);
    target.mTvPlate = Utils.findRequiredViewAsType(source, R.id.charging_model_tv_plate, "field 'mTvPlate'", TextView.class);
    // This view both fills a field and takes a click handler, so it is found once untyped, then
    // cast, and the same reference is reused for the listener.
    view = Utils.findRequiredView(source, R.id.charging_model_btn_recharge, "field 'mTvPay' and method 'onViewClick'");
    target.mTvPay = Utils.castView(view, R.id.charging_model_btn_recharge, "field 'mTvPay'", TextView.class);
    viewRecharge = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread re-enables it, so a double tap calls onViewClick once; the handler tells the views
    // apart by the id of the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charging_model_choose_balance, "field 'mTvPayBalance' and method 'onViewClick'");
    target.mTvPayBalance = Utils.castView(view, R.id.charging_model_choose_balance, "field 'mTvPayBalance'", ImageView.class);
    viewChooseBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charging_model_choose_wx, "field 'mTvPayWx' and method 'onViewClick'");
    target.mTvPayWx = Utils.castView(view, R.id.charging_model_choose_wx, "field 'mTvPayWx'", ImageView.class);
    viewChooseWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mEtCarNumber = Utils.findRequiredViewAsType(source, R.id.charging_model_et_car_num, "field 'mEtCarNumber'", EditText.class);
    target.mChargingLayout = Utils.findRequiredViewAsType(source, R.id.charging_model_cl_choose, "field 'mChargingLayout'", ChooseChargingLayout.class);
    target.mChargingDiscount = Utils.findRequiredViewAsType(source, R.id.charging_model_ll_discount, "field 'mChargingDiscount'", LinearLayout.class);
    // Click-only view: no activity field is set, only the listener and the reference kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.charging_model_tv_charge, "method 'onViewClick'");
    viewCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.charging_model_cl_choose_car, "method 'onViewClick'");
    viewChooseCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChargingModelActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its references to the views after unbinding.
    target.mTvSurplus = null;
    target.mTvChargeTime = null;
    target.mTvTemp = null;
    target.mTvVoltage = null;
    target.mTvCurrent = null;
    target.mTvCapacity = null;
    target.mTvVin = null;
    target.mTvPlate = null;
    target.mTvPay = null;
    target.mTvPayBalance = null;
    target.mTvPayWx = null;
    target.mEtCarNumber = null;
    target.mChargingLayout = null;
    target.mChargingDiscount = null;

    // Listeners are removed because each anonymous listener holds the activity through the
    // captured target.
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewChooseBalance.setOnClickListener(null);
    viewChooseBalance = null;
    viewChooseWx.setOnClickListener(null);
    viewChooseWx = null;
    viewCharge.setOnClickListener(null);
    viewCharge = null;
    viewChooseCar.setOnClickListener(null);
    viewChooseCar = null;
  }
}
