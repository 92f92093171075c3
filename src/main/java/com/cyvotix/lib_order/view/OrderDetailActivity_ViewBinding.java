/*
 * Connects the order detail activity's fields to the views in its layout, and routes four
 * clickable views to the activity's click methods. The constructor looks up each view by id under
 * a root view, stores it in the matching activity field and attaches debouncing click listeners.
 * The four views that have listeners are also kept in this object's own fields so that unbind can
 * detach them. unbind nulls every activity field and listener, and it may run only once per
 * binding.
 */
package com.cyvotix.lib_order.view;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_order.R;

/**
 * Holds the only link from the activity to its bound views and listeners, so releasing this object
 * plus calling unbind leaves no view references behind.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    private OrderDetailActivity target;

    /**
     * These four fields keep the views that got click listeners so unbind can remove the listeners
     * even after the activity fields are nulled.
     */
    private View viewTotalMoney;
    private View viewPileDetail;
    private View viewCopyVin;
    private View viewDisAmount;

    /**
     * Searches the whole window by using the decor view as root, so the activity's content view
     * must already be set or the required lookups fail.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text only names the field in that error message.
        target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_ordernum, "field 'mTvOrderNum'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_start_time, "field 'mTvStartTime'", TextView.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_end_time, "field 'mTvEndTime'", TextView.class);
        target.mTvStationName = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_staion_name, "field 'mTvStationName'", TextView.class);
        target.mTvPileNum = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_pile_num, "field 'mTvPileNum'", TextView.class);
        target.mTvStopReason = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_stop_reason, "field 'mTvStopReason'", TextView.class);
        target.mTvChargeTime = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_charge_time, "field 'mTvChargeTime'", TextView.class);
        target.mTvEle = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_charge_ele, "field 'mTvEle'", TextView.class);
        target.mTvChargeMoney = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_charge_money, "field 'mTvChargeMoney'", TextView.class);
        target.mTvServiceMoney = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_service_money, "field 'mTvServiceMoney'", TextView.class);
        target.mTvParkMoney = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_park_money, "field 'mTvParkMoney'", TextView.class);
        target.mTvTotalAmount = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_total_amount, "field 'mTvTotalAmount'", TextView.class);
        target.mTvBonusMoney = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_dis_money, "field 'mTvBonusMoney'", TextView.class);
        target.mTvPreType = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_discount_value, "field 'mTvPreType'", TextView.class);
        target.mTvPreName = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_discount_tip, "field 'mTvPreName'", TextView.class);
        target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.order_detail_pay_time, "field 'mTvPayTime'", TextView.class);
        target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_pay_method, "field 'mTvPayType'", TextView.class);
        // Reused local for views that need both a field and a listener, or only a listener.
        View view;
        // The view is looked up once and then cast, so the same instance serves as the field value
        // and the click target.
        view = Utils.findRequiredView(source, R.id.order_detail_tv_pile_detail, "field 'mTvPileDetail' and method 'pileClick'");
        target.mTvPileDetail = Utils.castView(view, R.id.order_detail_tv_pile_detail, "field 'mTvPileDetail'", TextView.class);
        viewPileDetail = view;
        // The debouncing listener drops a further click that arrives while an earlier debounced
        // click is still being handled, so pileClick is not fired twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pileClick(v);
            }
        });
        target.mTvRealMoney = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_real_amount, "field 'mTvRealMoney'", TextView.class);
        target.mTvGunSn = Utils.findRequiredViewAsType(source, R.id.tv_gun_num, "field 'mTvGunSn'", TextView.class);
        target.mTvVIN = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_vin, "field 'mTvVIN'", TextView.class);
        target.mTvApplyService = Utils.findRequiredViewAsType(source, R.id.order_detail_tv_apply_service, "field 'mTvApplyService'", TextView.class);
        // Bound as a TextView, so the view with this id in the layout must be a TextView or the
        // cast throws.
        view = Utils.findRequiredView(source, R.id.order_detail_iv_clip, "field 'mIvCopyVin' and method 'copyVin'");
        target.mIvCopyVin = Utils.castView(view, R.id.order_detail_iv_clip, "field 'mIvCopyVin'", TextView.class);
        viewCopyVin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // copyVin takes no argument, so the clicked view is not passed on.
                target.copyVin();
            }
        });
        // The divider lines are kept as plain Views because only their visibility or layout is
        // used, not any subtype method.
        target.line01 = Utils.findRequiredView(source, R.id.order_detail_line_01, "field 'line01'");
        target.line02 = Utils.findRequiredView(source, R.id.order_detail_line_02, "field 'line02'");
        target.mLlDetail = Utils.findRequiredViewAsType(source, R.id.order_detail_ll_detail, "field 'mLlDetail'", LinearLayout.class);
        target.mLlPark = Utils.findRequiredViewAsType(source, R.id.order_detail_ll_car_money, "field 'mLlPark'", LinearLayout.class);
        // Only the stub is bound here; views it inflates later are not part of this binding.
        target.mViewStub = Utils.findRequiredViewAsType(source, R.id.order_detail_vs_service, "field 'mViewStub'", ViewStub.class);
        // This row gets a listener but no activity field, so viewTotalMoney is the only reference
        // used to detach it.
        view = Utils.findRequiredView(source, R.id.order_detail_ll_total_money, "method 'payClick'");
        viewTotalMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_detail_ll_dis_amount, "method 'payDiscountClick'");
        viewDisAmount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.payDiscountClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy is taken so the field can be cleared first; a second unbind finds null and
        // throws.
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity drop its view references.
        target.mTvOrderNum = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mTvStationName = null;
        target.mTvPileNum = null;
        target.mTvStopReason = null;
        target.mTvChargeTime = null;
        target.mTvEle = null;
        target.mTvChargeMoney = null;
        target.mTvServiceMoney = null;
        target.mTvParkMoney = null;
        target.mTvTotalAmount = null;
        target.mTvBonusMoney = null;
        target.mTvPreType = null;
        target.mTvPreName = null;
        target.mTvPayTime = null;
        target.mTvPayType = null;
        target.mTvPileDetail = null;
        target.mTvRealMoney = null;
        target.mTvGunSn = null;
        target.mTvVIN = null;
        target.mTvApplyService = null;
        target.mIvCopyVin = null;
        target.line01 = null;
        target.line02 = null;
        target.mLlDetail = null;
        target.mLlPark = null;
        target.mViewStub = null;

        // The anonymous listeners capture the activity, so they are removed as well as the views
        // being released.
        viewPileDetail.setOnClickListener(null);
        viewPileDetail = null;
        viewCopyVin.setOnClickListener(null);
        viewCopyVin = null;
        viewTotalMoney.setOnClickListener(null);
        viewTotalMoney = null;
        viewDisAmount.setOnClickListener(null);
        viewDisAmount = null;
    }
}
