/*
 * Connects the views of an OrderPaySucActivity to its fields and click handler, and later removes
 * that connection. The constructor looks up each required view by id under the source view, casts
 * it, and assigns it to the activity's package-visible fields. It then attaches debouncing click
 * listeners to the apply-service and back-home views, and both listeners forward to
 * onViewBackHomeClick. unbind may run at most once. It nulls the fields and detaches the
 * listeners, so the activity stops holding the views.
 */
package com.cyvotix.lib_order.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_order.R;

public class OrderPaySucActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private OrderPaySucActivity target;

  /**
   * Kept only so that unbind can remove the click listener it carries.
   */
  private View applyServiceView;

  private View backHomeView;

  public OrderPaySucActivity_ViewBinding(OrderPaySucActivity target) {
    // Searches from the window's decor view, so every bound id must exist in the activity's
    // content hierarchy. A missing id makes findRequiredView throw.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPaySucActivity_ViewBinding(final OrderPaySucActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.pay_suc_tv_apply_service, "field 'mTvQuestion' and method 'onViewBackHomeClick'");
    target.mTvQuestion = Utils.castView(view, R.id.pay_suc_tv_apply_service, "field 'mTvQuestion'", TextView.class);
    applyServiceView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so rapid taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewBackHomeClick(clickedView);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.pay_suc_tv_charge_time, "field 'mTvTime'", TextView.class);
    target.mTvSection = Utils.findRequiredViewAsType(source, R.id.pay_suc_tv_charging_section, "field 'mTvSection'", TextView.class);
    target.mTvChargeAmount = Utils.findRequiredViewAsType(source, R.id.pay_suc_tv_charging_price, "field 'mTvChargeAmount'", TextView.class);
    target.mTvParkFee = Utils.findRequiredViewAsType(source, R.id.pay_suc_tv_park_fee, "field 'mTvParkFee'", TextView.class);
    target.mTvRealMoney = Utils.findRequiredViewAsType(source, R.id.pay_suc_tv_pay_real_amount, "field 'mTvRealMoney'", TextView.class);
    target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.pay_suc_tv_pay_amount, "field 'mTvTotalAmount'", TextView.class);
    target.mTvDisAmount = Utils.findRequiredViewAsType(source, R.id.pay_suc_tv_dis_amount, "field 'mTvDisAmount'", TextView.class);
    target.mTvUserDiscount = Utils.findRequiredViewAsType(source, R.id.tv_user_discount, "field 'mTvUserDiscount'", TextView.class);
    target.mTvRealAmount = Utils.findRequiredViewAsType(source, R.id.pay_suc_tv_real_amount, "field 'mTvRealAmount'", TextView.class);
    target.mTvChargEle = Utils.findRequiredViewAsType(source, R.id.pay_suc_tv_charging_ele, "field 'mTvChargEle'", TextView.class);
    target.mTvServiceFee = Utils.findRequiredViewAsType(source, R.id.pay_suc_tv_service_price, "field 'mTvServiceFee'", TextView.class);
    target.mLlConups = Utils.findRequiredViewAsType(source, R.id.ll_conups, "field 'mLlConups'", LinearLayout.class);
    // This view has no field. It is looked up only so the click listener can be attached.
    view = Utils.findRequiredView(source, R.id.pay_suc_tv_back_home, "method 'onViewBackHomeClick'");
    backHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewBackHomeClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPaySucActivity target = this.target;
    // Clearing the target before anything else makes a repeated call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQuestion = null;
    target.mTvTime = null;
    target.mTvSection = null;
    target.mTvChargeAmount = null;
    target.mTvParkFee = null;
    target.mTvRealMoney = null;
    target.mTvTotalAmount = null;
    target.mTvDisAmount = null;
    target.mTvUserDiscount = null;
    target.mTvRealAmount = null;
    target.mTvChargEle = null;
    target.mTvServiceFee = null;
    target.mLlConups = null;

    // The anonymous listeners capture the activity, so they are removed as well as the references
    // being dropped.
    applyServiceView.setOnClickListener(null);
    applyServiceView = null;
    backHomeView.setOnClickListener(null);
    backHomeView = null;
  }
}
