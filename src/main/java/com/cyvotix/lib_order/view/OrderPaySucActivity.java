/*
 * Shows the result of a finished payment and sends the user back to the main screen. init binds
 * the views, fills mOutTradeId from the route, sets up the toast and loading providers and appends
 * a tappable link to the help text. initData then subscribes handlers to the view model's account,
 * loading, error and order-detail streams before starting both loads. Order detail flows into
 * onOrderDataSuc, which fills the times, the amounts and the discount row. Account info can raise
 * a dialog that leads to the account pay settings. init has to run first, because initData uses
 * the order id and the handlers use the providers.
 */
package com.cyvotix.lib_order.view;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.bean.OrderBonusInfoBean;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;
import com.cyvotix.lib_order.model.BonusPaymentViewModel;
import com.cyvotix.lib_order.utils.OrderAlertDialogHelper;
import com.cyvotix.lib_order.utils.OrderJumpToActivity;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 支付完成页面
 */
public class OrderPaySucActivity extends BaseActivity<BonusPaymentViewModel> {

    @BindView(R2.id.tv_user_discount)
    TextView mTvUserDiscount;
    @BindView(R2.id.pay_suc_tv_real_amount)
    TextView mTvRealAmount;
    @BindView(R2.id.pay_suc_tv_pay_amount)
    TextView mTvTotalAmount;
    @BindView(R2.id.pay_suc_tv_park_fee)
    TextView mTvParkFee;
    @BindView(R2.id.pay_suc_tv_pay_real_amount)
    TextView mTvRealMoney;
    @BindView(R2.id.pay_suc_tv_charge_time)
    TextView mTvTime;
    @BindView(R2.id.pay_suc_tv_charging_section)
    TextView mTvSection;
    @BindView(R2.id.pay_suc_tv_charging_price)
    TextView mTvChargeAmount;
    @BindView(R2.id.pay_suc_tv_charging_ele)
    TextView mTvChargEle;
    @BindView(R2.id.pay_suc_tv_service_price)
    TextView mTvServiceFee;
    @BindView(R2.id.ll_conups)
    LinearLayout mLlConups;
    @BindView(R2.id.pay_suc_tv_dis_amount)
    TextView mTvDisAmount;
    @BindView(R2.id.pay_suc_tv_apply_service)
    TextView mTvQuestion;

    /**
     * Public so the route injector can write it; it stays null if the route supplied no id, and it
     * is then passed to loadOrderDetail unchanged.
     */
    public String mOutTradeId;

    /**
     * Saved by onOrderDataSuc for the apply-service link; it is null until the order detail
     * arrives.
     */
    private OrderDetailInfoBean mOrderInfoDetail;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    /**
     * The amount comes from discountMoney; discountType 4 picks the integral-discount wording and
     * any other value picks the plain one, both showing serviceDiscount.
     */
    private void setUserDiscountData(OrderDetailInfoBean orderInfoBean, OrderBonusInfoBean orderBonusInfoBean, int discountType) {
        String msgResult;
        mTvDisAmount.setText(ResourceUtils.formatText(R.string.layout_string_order_display_money, NumberUtil.formatMoneyOfFourDecimalFour(orderInfoBean.discountMoney)));
        if (discountType != 4) {
            msgResult = ResourceUtils.formatText(R.string.layout_string_pay_success_use_discount, NumberUtil.formatDiscountToStr(orderBonusInfoBean.serviceDiscount));
        } else {
            msgResult = ResourceUtils.formatText(R.string.layout_string_pay_success_use_integral_discount, NumberUtil.formatDiscountToStr(orderBonusInfoBean.serviceDiscount));
        }
        mTvUserDiscount.setText(msgResult);
    }

    /**
     * The amount comes from bonusMoney; the text depends on which of the service and electricity
     * discounts are non-null, and with both null the discount label keeps its previous text.
     */
    private void setVehicleDiscountData(OrderDetailInfoBean orderInfoBean, OrderBonusInfoBean orderBonusInfoBean) {
        mTvDisAmount.setText(ResourceUtils.formatText(R.string.layout_string_order_display_money, NumberUtil.formatMoneyOfFourDecimalFour(orderInfoBean.bonusMoney)));
        if (orderBonusInfoBean.serviceDiscount != null && orderBonusInfoBean.elecDiscount != null) {
            mTvUserDiscount.setText(ResourceUtils.formatText(R.string.layout_string_pay_success_vehicle_discount_service_and_elec, NumberUtil.formatDiscountToStr(orderBonusInfoBean.serviceDiscount), NumberUtil.formatDiscountToStr(orderBonusInfoBean.elecDiscount)));
        } else if (orderBonusInfoBean.serviceDiscount != null) {
            mTvUserDiscount.setText(ResourceUtils.formatText(R.string.layout_string_pay_success_vehicle_discount_service, NumberUtil.formatDiscountToStr(orderBonusInfoBean.serviceDiscount)));
        } else if (orderBonusInfoBean.elecDiscount != null) {
            mTvUserDiscount.setText(ResourceUtils.formatText(R.string.layout_string_pay_success_vehicle_discount_elec, NumberUtil.formatDiscountToStr(orderBonusInfoBean.elecDiscount)));
        }
    }

    /**
     * bonusType 1 shows discountAmount as cash, 2 shows serviceDiscount, and 3 shows elecCoupon
     * without formatting; any other type leaves the label unchanged.
     */
    private void setCouponsData(OrderDetailInfoBean orderInfoBean, OrderBonusInfoBean orderBonusInfoBean) {
        mTvDisAmount.setText(ResourceUtils.formatText(R.string.layout_string_order_display_money, NumberUtil.formatMoneyOfFourDecimalFour(orderInfoBean.bonusMoney)));
        if (orderBonusInfoBean.bonusType == 1) {
            mTvUserDiscount.setText(ResourceUtils.formatText(R.string.layout_string_pay_success_bonus_cash, NumberUtil.formatMoneyFour(orderBonusInfoBean.discountAmount)));
        }
        if (orderBonusInfoBean.bonusType == 2) {
            mTvUserDiscount.setText(ResourceUtils.formatText(R.string.layout_string_pay_success_bonus_discount, NumberUtil.formatDiscountToStr(orderBonusInfoBean.serviceDiscount)));
        }
        if (orderBonusInfoBean.bonusType == 3) {
            mTvUserDiscount.setText(ResourceUtils.formatText(R.string.layout_string_pay_success_bonus_elec, orderBonusInfoBean.elecCoupon));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay_suc;
    }

    @Override
    public void init() {
        // Must come before the span is appended, since mTvQuestion is assigned by this bind.
        ButterKnife.bind(this);
        // 获取路由实例并注入页面参数
        ARouter.getInstance().inject(this);
        setTitleCenterText("支付成功");

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The loading provider is bound to this activity here, before handleLoadingToggle can call
        // show or hide.
        loadingProvider.init(mActivity);

        // The clickable text is appended after the layout's own text in mTvQuestion; without
        // LinkMovementMethod the ClickableSpan would not receive taps.
        SpannableString spannableString = SpannableUtils.setClickSpan("点击这里", this::handleApplyServiceClick);
        spannableString = SpannableUtils.setColorSpan(spannableString, BasePageStyleUtils.getTextPrimaryColor(mActivity));
        mTvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
        mTvQuestion.append(spannableString);
    }

    @Override
    public void initData() {
        // Observers are tied to this activity's lifecycle and are registered before the loads
        // below so every result reaches a handler.
        mModel.getAccountInfo().observe(this, this::handleAccountAutoPayCheck);
        mModel.getLoading().observe(this, this::handleLoadingToggle);
        mModel.errCall().observe(this, this::handleToastShow);
        mModel.getOrderDetail().observe(this, this::handleOrderDataSuccess);
        mModel.loadOrderDetail(mOutTradeId);
        mModel.loadAccountInfo();
    }

    @Override
    public void onBackPressed() {
        // The parent call finishes this screen, and then the main activity is opened.
        super.onBackPressed();
        gotoMainActivity();
    }

    /**
     * 订单详情获取成功后刷新UI
     */
    public void onOrderDataSuc(OrderDetailInfoBean orderInfoBean) {
        mOrderInfoDetail = orderInfoBean;

        // Duration in seconds, with zero if either timestamp is missing; for example, start
        // 1,000,000 ms and finish 1,360,000 ms give 360 s.
        long time = 0;
        if (orderInfoBean.chargeStartTime != null && orderInfoBean.chargeFinishTime != null) {
            time = (long) (orderInfoBean.chargeFinishTime - orderInfoBean.chargeStartTime) / 1000;
        }
        mTvTime.setText(TimeStampUtils.secondToTime(time));

        // A missing timestamp is formatted as time 0 instead of being left blank.
        long sTime = orderInfoBean.chargeStartTime == null ? 0 : orderInfoBean.chargeStartTime;
        long endTime = orderInfoBean.chargeFinishTime == null ? 0 : orderInfoBean.chargeFinishTime;
        mTvSection.setText(TimeStampUtils.getTime(sTime, "") + " -- " + TimeStampUtils.getTime(endTime, ""));

        // This field shows the bare figure; the fields below add the "元" or "度" unit.
        mTvRealMoney.setText(NumberUtil.formatMoneyOfFourDecimalFour(orderInfoBean.realAmount));

        mTvChargeAmount.setText(NumberUtil.formatMoneyOfFourDecimalFour(orderInfoBean.chargeAmount) + "元");
        mTvChargEle.setText(NumberUtil.formatChargeQuantity(orderInfoBean.chargeQuantity) + "度");
        mTvTotalAmount.setText(NumberUtil.formatMoneyOfFourDecimalFour(orderInfoBean.totalAmount) + "元");
        mTvRealAmount.setText(NumberUtil.formatMoneyOfFourDecimalFour(orderInfoBean.realAmount) + "元");
        mTvServiceFee.setText(NumberUtil.formatMoneyOfFourDecimalFour(orderInfoBean.serviceAmount) + "元");

        OrderBonusInfoBean orderBonusInfoBean = orderInfoBean.discountInfo;
        // With no discount info, the coupon row keeps whatever visibility the layout gives it.
        if (orderBonusInfoBean != null) {
            mLlConups.setVisibility(View.VISIBLE);
            // 3 means coupon, 2 vehicle discount, 1 and 4 user discount; any other type hides the
            // row.
            switch (orderBonusInfoBean.type) {
                case 3:
                    setCouponsData(mOrderInfoDetail, orderBonusInfoBean);
                    break;
                case 2:
                    setVehicleDiscountData(mOrderInfoDetail, orderBonusInfoBean);
                    break;
                case 1:
                case 4:
                    setUserDiscountData(mOrderInfoDetail, orderBonusInfoBean, orderBonusInfoBean.type);
                    break;
                default:
                    mLlConups.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @OnClick({R2.id.pay_suc_tv_back_home, R2.id.pay_suc_tv_apply_service})
    public void onViewBackHomeClick(View view) {
        // Both ids route here, but only the back-home button acts; apply-service taps are handled
        // by the appended span.
        if (view.getId() == R.id.pay_suc_tv_back_home) {
            gotoMainActivity();
            finishThis();
        }
    }

    /**
     * 处理申请服务链接点击
     */
    public void handleApplyServiceClick(View view) {
        // Passes null if the order detail has not arrived yet.
        OrderJumpToActivity.jumpToApplyService(mActivity, mOrderInfoDetail);
    }

    /**
     * 处理账号设置支付点击
     */
    private void handleAccountPaySetClick(View view) {
        OrderJumpToActivity.gotoAccountPaySetActivity(mActivity);
    }

    /**
     * 处理账号是否自动扣费
     */
    void handleAccountAutoPayCheck(AccountInfo accountInfo) {
        // A null account is ignored, so no dialog appears.
        if (accountInfo == null) {
            return;
        }
        if (!accountInfo.automaticPay) {
            // Only when automatic payment is off; confirming the dialog opens the account pay
            // settings.
            OrderAlertDialogHelper.generateCommonCommitDialog(mActivity, this::handleAccountPaySetClick);
        }
    }

    void handleLoadingToggle(Boolean isShow) {
        if(isShow) {
            loadingProvider.show();
        }else {
            loadingProvider.hide();
        }
    }

    void handleToastShow(String msg) {
        toastProvider.show(msg);
    }

    void handleOrderDataSuccess(OrderDetailInfoBean infoBean) {
        onOrderDataSuc(infoBean);
    }

    /**
     * 跳转到主页面
     */
    private void gotoMainActivity() {
        OrderJumpToActivity.jumpToMainActivity(mActivity);
    }

}
