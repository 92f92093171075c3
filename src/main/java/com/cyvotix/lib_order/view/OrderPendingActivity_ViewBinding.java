/*
 * Binds the pending-order screen's views into OrderPendingActivity's fields by resource id. It
 * also wires the pay button, the recharge button and the coupon row to the activity's handlers
 * through debounced click listeners. The one-argument constructor searches the activity window's
 * decor view, while the two-argument one takes any root view. Every lookup is required, so a
 * missing id or a view of the wrong class throws at bind time, and the message names the field.
 * unbind() clears the activity's bound fields and the three listeners, and a second call throws
 * IllegalStateException.
 */
package com.cyvotix.lib_order.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_order.R;

public class OrderPendingActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind() can null the activity's fields; once set to null it also marks the bindings
     * as cleared.
     */
    private OrderPendingActivity target;

    /**
     * The clickable views are held separately because unbind() must still reach them to remove
     * listeners after the target's fields are nulled.
     */
    private View viewChooseCoupons;

    private View viewPayButton;

    private View viewRecharge;

    public OrderPendingActivity_ViewBinding(OrderPendingActivity target) {
        // Searches from the decor view, so the activity's content view must already be set when
        // this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public OrderPendingActivity_ViewBinding(final OrderPendingActivity target, View source) {
        this.target = target;

        View view;
        target.mTvChargePrice = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_charging_amount, "field 'mTvChargePrice'", TextView.class);
        target.mTvParkPrice = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_park_price, "field 'mTvParkPrice'", TextView.class);
        target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.money_total, "field 'mTvTotalAmount'", TextView.class);
        target.mTvTimeTotla = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_time, "field 'mTvTimeTotla'", TextView.class);
        target.mTvSection = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_time_section, "field 'mTvSection'", TextView.class);
        target.mTvVIN = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_vin, "field 'mTvVIN'", TextView.class);
        target.mTvBillNum = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_bill_num, "field 'mTvBillNum'", TextView.class);
        target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_coupon_num, "field 'mTvCoupon'", TextView.class);
        target.mTvPayValue = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_pay_value, "field 'mTvPayValue'", TextView.class);
        target.mTvCouponValue = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_coupon_value, "field 'mTvCouponValue'", TextView.class);
        // The view is found as a plain View, then cast, so the same reference can both fill the
        // field and take the click listener; the description names field and handler for the error
        // message.
        view = Utils.findRequiredView(source, R.id.pay_step_tv_paybutton, "field 'mTvPayButton' and method 'onClickPayOrder'");
        target.mTvPayButton = Utils.castView(view, R.id.pay_step_tv_paybutton, "field 'mTvPayButton'", TextView.class);
        viewPayButton = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable has run, so
        // a quick double tap calls onClickPayOrder once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPayOrder();
            }
        });
        target.mTvChargEle = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_charge_quantity, "field 'mTvChargEle'", TextView.class);
        target.mTvServiceFee = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_service_fee, "field 'mTvServiceFee'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_btn_recharge, "field 'mTvRecharge' and method 'onClickRecharge'");
        target.mTvRecharge = Utils.castView(view, R.id.pay_btn_recharge, "field 'mTvRecharge'", TextView.class);
        viewRecharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRecharge();
            }
        });
        target.mTvStepTip = Utils.findRequiredViewAsType(source, R.id.pay_step_tv_tip, "field 'mTvStepTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_conups, "field 'mLCounp' and method 'onClickChooseCoupons'");
        // The coupon row is cast to LinearLayout, unlike the other TextView fields, and castView
        // fails if the layout uses another class for this id.
        target.mLCounp = Utils.castView(view, R.id.ll_conups, "field 'mLCounp'", LinearLayout.class);
        viewChooseCoupons = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChooseCoupons();
            }
        });
    }

    @Override
    public void unbind() {
        OrderPendingActivity target = this.target;
        // Because target is nulled just below, a repeated unbind stops here instead of failing on
        // the already-nulled listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvChargePrice = null;
        target.mTvParkPrice = null;
        target.mTvTotalAmount = null;
        target.mTvTimeTotla = null;
        target.mTvSection = null;
        target.mTvVIN = null;
        target.mTvBillNum = null;
        target.mTvCoupon = null;
        target.mTvPayValue = null;
        target.mTvCouponValue = null;
        target.mTvPayButton = null;
        target.mTvChargEle = null;
        target.mTvServiceFee = null;
        target.mTvRecharge = null;
        target.mTvStepTip = null;
        target.mLCounp = null;

        // The anonymous listeners capture the final target, so removing them drops the views'
        // reference to the activity.
        viewPayButton.setOnClickListener(null);
        viewPayButton = null;
        viewRecharge.setOnClickListener(null);
        viewRecharge = null;
        viewChooseCoupons.setOnClickListener(null);
        viewChooseCoupons = null;
    }
}
