/*
 * Shows an unpaid charging bill, lets the user pick one bonus and pays the order with that bonus.
 * initData subscribes to the view model's LiveData and requests the order detail. When the detail
 * arrives, onOrderDetailLoaded fills the bill fields and requests the bonus list, and the first
 * entry of that list becomes the preselected bonus. updateOrderBonus and the coupon dialog
 * callback both end in setRealAmountValue, which rewrites the payable total and the deduction
 * labels. The pay button sends the selected bonus and mOutTradeId to useBonus, and onPayResult
 * navigates according to the returned code.
 */
package com.cyvotix.lib_order.view;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.config.constant.CommonError;
import com.cyvotix.config.discount.CalculationResult;
import com.cyvotix.config.event.AmountEvent;
import com.cyvotix.config.event.OrderPayEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.bean.OrderBonusInfoBean;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;
import com.cyvotix.lib_order.model.BonusPaymentViewModel;
import com.cyvotix.lib_order.utils.OrderJumpToActivity;
import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 订单支付，使用余额/红包支付，计算优惠金额
 */
public class OrderPendingActivity extends BaseActivity<BonusPaymentViewModel> {

    @BindView(R2.id.pay_step_tv_bill_num)
    TextView mTvBillNum;
    @BindView(R2.id.pay_step_tv_charge_quantity)
    TextView mTvChargEle;

    @BindView(R2.id.pay_step_tv_charging_amount)
    TextView mTvChargePrice;

    @BindView(R2.id.pay_step_tv_coupon_num)
    TextView mTvCoupon;

    @BindView(R2.id.pay_step_tv_coupon_value)
    TextView mTvCouponValue;

    @BindView(R2.id.pay_step_tv_park_price)
    TextView mTvParkPrice;

    @BindView(R2.id.pay_step_tv_pay_value)
    TextView mTvPayValue;

    @BindView(R2.id.pay_step_tv_paybutton)
    TextView mTvPayButton;

    @BindView(R2.id.pay_btn_recharge)
    TextView mTvRecharge;

    @BindView(R2.id.pay_step_tv_time_section)
    TextView mTvSection;

    @BindView(R2.id.pay_step_tv_service_fee)
    TextView mTvServiceFee;

    @BindView(R2.id.pay_step_tv_time)
    TextView mTvTimeTotla;

    @BindView(R2.id.money_total)
    TextView mTvTotalAmount;

    @BindView(R2.id.pay_step_tv_tip)
    TextView mTvStepTip;
    @BindView(R2.id.pay_step_tv_vin)
    TextView mTvVIN;

    @BindView(R2.id.ll_conups)
    LinearLayout mLCounp;

    /**
     * Order id assigned directly by the route injector in init. It is used both to load the detail
     * and to pay.
     */
    public String mOutTradeId;

    /**
     * Null until onOrderDetailLoaded runs. The discount calculations and the coupon dialog read
     * it.
     */
    private OrderDetailInfoBean mOrderInfoDetail;

    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;
    /**
     * Bonus options from the view model. Element 0 is taken as the default selection.
     */
    private ArrayList<OrderBonusInfoBean> mBonusInfoBeans;

    /**
     * Index of the current choice in mBonusInfoBeans. It is handed to the dialog so the dialog
     * opens on that choice.
     */
    private int mSelection = 0;

    /**
     * Bonus sent with the payment. onClickPayOrder replaces a null value with an empty bean.
     */
    private OrderBonusInfoBean mSelectOrderBonus;

    /**
     * bonusType chooses the calculation: 2 discounts the service fee, 3 applies an electricity
     * coupon using the charge amount and quantity, and any other value deducts a fixed amount from
     * the order total. The payable amount is the four-decimal total minus the deduction. For
     * example, a total of 50 and a deduction of 10 show 40 payable and -10 on the coupon row.
     */
    private void caluCouponDeduction(OrderBonusInfoBean bonusInfoBean) {
        CalculationResult result;
        if (bonusInfoBean.bonusType == 2) {
            result = mModel.calculateDiscount(2, mOrderInfoDetail.serviceAmount, NumberUtil.formatDiscountToLong(bonusInfoBean.serviceDiscount), 0);
        } else if (bonusInfoBean.bonusType == 3) {
            result = mModel.calculateDiscount(4, mOrderInfoDetail.chargeAmount, bonusInfoBean.elecCoupon, mOrderInfoDetail.chargeQuantity);
        } else {
            result = mModel.calculateDiscount(1, mOrderInfoDetail.totalAmount, bonusInfoBean.discountAmount, 0);
        }
        String deductibleAmount=NumberUtil.formatFourDecim(mOrderInfoDetail.totalAmount).subtract(result.deductibleAmount).toString();
        setRealAmountValue(deductibleAmount, result.deductibleAmount.toString(), R.string.layout_string_fee_feduction_coupons);
    }

    /**
     * Always discounts the service fee. type only picks the label: 4 uses the integral text and
     * every other value uses the plain one.
     */
    private void caluUserDiscount(OrderBonusInfoBean bonusInfoBean, int type) {
        CalculationResult result = mModel.calculateDiscount(2, mOrderInfoDetail.serviceAmount, NumberUtil.formatDiscountToLong(bonusInfoBean.serviceDiscount), 0);
        String realAmount=NumberUtil.formatFourDecim(mOrderInfoDetail.totalAmount).subtract(result.deductibleAmount).toString();
        String fedAmount=result.deductibleAmount.toString();
        if (type == 4) {
            setRealAmountValue(realAmount,fedAmount, R
                    .string.layout_string_fee_feduction_use_integral);
        } else {
            setRealAmountValue(realAmount,fedAmount, R.string.layout_string_fee_feduction_use);
        }
    }
    /**
     * Adds together whichever of the service-fee and electricity discounts are present, rounding
     * half-up to four decimals after each addition, then subtracts the sum from the total. With
     * neither discount set, the deduction stays 0 and the full total is shown.
     */
    private void caluVehicleDiscount(OrderBonusInfoBean bonusInfoBean) {
        CalculationResult result;
        BigDecimal totalPrice = BigDecimal.valueOf(0d);
        if (bonusInfoBean.serviceDiscount != null) {
            result = mModel.calculateDiscount(2, mOrderInfoDetail.serviceAmount, NumberUtil.formatDiscountToLong(bonusInfoBean.serviceDiscount), 0);
            totalPrice=totalPrice.add(result.deductibleAmount).setScale(4, BigDecimal.ROUND_HALF_UP);
        }
        if (bonusInfoBean.elecDiscount != null) {
            result = mModel.calculateDiscount(3, mOrderInfoDetail.chargeAmount, NumberUtil.formatDiscountToLong(bonusInfoBean.elecDiscount), 0);
            totalPrice=totalPrice.add(result.deductibleAmount).setScale(4, BigDecimal.ROUND_HALF_UP);
        }
        String deductibleAmount=NumberUtil.formatFourDecim(mOrderInfoDetail.totalAmount).subtract(totalPrice).toString();
        setRealAmountValue(deductibleAmount, totalPrice.toString(), R.string.layout_string_fee_feduction_vehicle_discount);
    }

    private void gotoMainActivity() {
        OrderJumpToActivity.jumpToMainActivity(mActivity);
    }

    private void initDataView() {

        mTvTotalAmount.setText(NumberUtil.formatMoneyFour(mOrderInfoDetail.totalAmount));
        long mCarChargeTime = -1l;
        // Timestamps are in milliseconds. A start of 1000000 and a finish of 4600000 give 3600
        // seconds. If either timestamp is missing, -1 goes to secondToTime.
        if (mOrderInfoDetail.chargeStartTime != null && mOrderInfoDetail.chargeFinishTime != null) {
            mCarChargeTime = (mOrderInfoDetail.chargeFinishTime - mOrderInfoDetail.chargeStartTime) / 1000;
        }
        //充电时长：12:11:31
        mTvTimeTotla.setText(TimeStampUtils.secondToTime(mCarChargeTime));
        //充电区间(xx:xx -- xx:xx)：
        Long mStartTime = mOrderInfoDetail.chargeStartTime == null ? 0 : mOrderInfoDetail.chargeStartTime;
        // A missing start or finish time is replaced by 0 before it is formatted.
        Long mEndTime = mOrderInfoDetail.chargeFinishTime == null ? 0 : mOrderInfoDetail.chargeFinishTime;
        String mStarTimeStr = TimeStampUtils.getTime(mStartTime);
        String mEndTimeStr = TimeStampUtils.getTime(mEndTime);
        mTvSection.setText(mStarTimeStr + " -- " + mEndTimeStr);
        // payWay 1 is the only case that shows the pay button. Every other pay way shows the tip
        // instead.
        if (mOrderInfoDetail.payWay == 1) {
            mTvStepTip.setVisibility(View.GONE);
            mTvPayButton.setVisibility(View.VISIBLE);
        } else {
            mTvStepTip.setVisibility(View.VISIBLE);
            mTvPayButton.setVisibility(View.GONE);
        }
        //充电金额：1233.12元
        mTvChargePrice.setText(NumberUtil.formatMoneyFour(mOrderInfoDetail.chargeAmount) + "元");
        //充电电量：12.3度
        mTvChargEle.setText(NumberUtil.formatChargeQuantity(mOrderInfoDetail.chargeQuantity) + "度");
        //停车费：2222.53元
        mTvParkPrice.setText(NumberUtil.formatMoneyFour(mOrderInfoDetail.parkAmount) + "元");
        //基础服务费：23.63元
        mTvServiceFee.setText(NumberUtil.formatMoneyFour(mOrderInfoDetail.serviceAmount) + "元");
        //订单号
        mTvBillNum.setText(mOrderInfoDetail.outTradeId);
        //车架号
        mTvVIN.setText(TextUtils.isEmpty(mOrderInfoDetail.vin) ? "——" : mOrderInfoDetail.vin);
        // Starts from the undiscounted total. A null deduction leaves the coupon labels untouched.
        setRealAmountValue(NumberUtil.formatMoneyOfFourDecimalFour(mOrderInfoDetail.totalAmount), null, -1);
    }

    void toggleLoading(Boolean bool) {
        if (bool) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void showToast(String msg) {
        toastProvider.show(msg);
    }

    /**
     * The detail is stored before the bonus list is requested, because onBonusListLoaded's
     * calculations read it.
     */
    void onOrderDetailLoaded(OrderDetailInfoBean mOrderInfoDetail) {
        this.mOrderInfoDetail = mOrderInfoDetail;
        initDataView();
        mModel.loadBonusList(mOrderInfoDetail.outTradeId);

    }

    /**
     * Element 0 is read unconditionally, so the list must not be empty. A single entry shows
     * "none" and calculates no discount. With more entries, the first one is applied through
     * updateOrderBonus.
     */
    void onBonusListLoaded(ArrayList<OrderBonusInfoBean> mBonusInfoBeans) {
        this.mBonusInfoBeans = mBonusInfoBeans;
        mSelectOrderBonus = mBonusInfoBeans.get(0);
        int mBonusSize = mBonusInfoBeans.size();
        if (mBonusSize == 1) {
            mTvCoupon.setText(ResourceUtils.getString(R.string.layout_string_choose_non));
            mTvCoupon.setTextColor(BasePageStyleUtils.getTextSecondColor(mActivity));
            mTvCouponValue.setVisibility(View.GONE);
        } else {
            updateOrderBonus(mBonusInfoBeans.get(0));
            mTvCoupon.setTextColor(BasePageStyleUtils.getTextSpecialPriceColor(mActivity));
        }
    }

    /**
     * Only 200, AMOUNT_LESS_CODE and ORDER_PAIED_CODE are handled, and any other code leaves the
     * page unchanged. On success, EventBus tells the balance and order lists to refresh before the
     * success page opens.
     */
    void onPayResult(Integer result) {
        if (result == 200) {
            EventBus.getDefault().post(new AmountEvent.UpdateAccountBalance());
            EventBus.getDefault().post(new OrderPayEvent.RefreshEvent());
            OrderJumpToActivity.jumpToOrderPaySuc(mActivity, mOutTradeId);
            finishThis();
        } else if (result == CommonError.AMOUNT_LESS_CODE) {
            toastProvider.show("账户余额不足");
            OrderJumpToActivity.jumpToBalanceRecharge(mActivity);
        } else if (result == CommonError.ORDER_PAIED_CODE) {
            toastProvider.show("账单已支付");
            OrderJumpToActivity.jumpToMainActivity(mActivity);
            EventBus.getDefault().post(new OrderPayEvent.RefreshEvent());
            finishThis();
        }
    }

    /**
     * Callback from ChooseCouponDialog, which supplies amounts that are already computed. The
     * position is kept for the next time the dialog opens. type 0 resets the coupon labels to
     * "none".
     */
    public void onCouponChosen(int position, OrderBonusInfoBean orderBonusInfoBean, String realAmount, String
            deductibleAmount, String textValue) {
        mSelection = position;
        OrderPendingActivity.this.mSelectOrderBonus = orderBonusInfoBean;
        setRealAmountValue(realAmount, null, -1);
        if (orderBonusInfoBean.type == 0) {
            noDiscount();
        } else {
            mTvCouponValue.setVisibility(View.VISIBLE);
            mTvCoupon.setText("-" + deductibleAmount + "元");
            mTvCouponValue.setText(textValue);
        }
    }
    private void noDiscount( ) {
        mTvCouponValue.setVisibility(View.GONE);
        mTvCoupon.setText(ResourceUtils.getString(R.string.layout_string_choose_non));
    }

    /**
     * Rebuilds the total line as a primary-coloured, size-13 "合计 " prefix, then the plain amount,
     * then a styled " 元" suffix. The coupon row changes only when deductibleAmount is non-empty,
     * and the description changes only when TextId is not -1.
     */
    private void setRealAmountValue(String realAmount, String deductibleAmount,int TextId) {
        SpannableString realPrice = SpannableUtils.setSizeSpan("合计 ", 13);
        realPrice = SpannableUtils.setColorSpan(realPrice, BasePageStyleUtils.getTextPrimaryColor(mActivity));
        mTvPayValue.setText(realPrice);
        mTvPayValue.append(realAmount);
        SpannableString Price = SpannableUtils.setSizeSpan(" 元", 13);
        Price = SpannableUtils.setColorSpan(Price, BasePageStyleUtils.getTextPrimaryColor(mActivity));
        mTvPayValue.append(Price);
        if(!TextUtils.isEmpty(deductibleAmount)){
            mTvCoupon.setText("-" + deductibleAmount + "元");
            if(-1 !=TextId)
                mTvCouponValue.setText(ResourceUtils.formatText(TextId,deductibleAmount));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pending;
    }

    @Override
    public void init() {
        // Binding fills the view fields, and the route injection sets mOutTradeId.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        setTitleCenterText("支付");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The provider receives the activity here, before any show or hide call.
        loadingProvider.init(mActivity);
        // Corporate accounts do not get the recharge button.
        if (SharedPreferencesUtils.isCorporateAccount(mActivity)) {
            mTvRecharge.setVisibility(View.GONE);
        } else {
            mTvRecharge.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {
        // Each observer uses this activity as its lifecycle owner, so callbacks stop when the
        // activity is destroyed. loadOrderDetail starts the chain of detail first, then the bonus
        // list.
        mModel.getLoading().observe(this, this::toggleLoading);
        mModel.errCall().observe(this, this::showToast);
        mModel.getOrderDetail().observe(this, this::onOrderDetailLoaded);
        mModel.getBonusList().observe(this, this::onBonusListLoaded);
        mModel.getDeductResult().observe(this, this::onPayResult);

        mModel.loadOrderDetail(mOutTradeId);
    }

    @Override
    public void onBackPressed() {
        // Besides the normal back handling, this opens the main activity, as the title-bar back
        // icon does.
        super.onBackPressed();
        gotoMainActivity();
    }

    @OnClick(R2.id.ll_conups)
    public void onClickChooseCoupons() {
        showChooseCouponDialog();
    }

    @OnClick(R2.id.pay_step_tv_paybutton)
    public void onClickPayOrder() {
        // useBonus always receives a non-null bonus, even when nothing has been chosen.
        if (mSelectOrderBonus == null) mSelectOrderBonus = new OrderBonusInfoBean();
        mModel.useBonus(mSelectOrderBonus, mOutTradeId);
    }

    @OnClick(R2.id.pay_btn_recharge)
    public void onClickRecharge() {
        OrderJumpToActivity.jumpToBalanceRecharge(mActivity);
    }

    @Override
    public void onLeftImageClick(View view) {
        gotoMainActivity();
    }

    /**
     * Returns silently until both the detail and the bonus list have loaded. The dialog receives
     * the current index.
     */
    public void showChooseCouponDialog() {
        if (mBonusInfoBeans == null || mOrderInfoDetail == null) {
            return;
        }
        ChooseCouponDialog dialog = ChooseCouponDialog.getInstance(mActivity,
                mBonusInfoBeans, mOrderInfoDetail, mSelection);
        dialog.setClickListener(this::onCouponChosen);
        dialog.show(getSupportFragmentManager());
    }

    /**
     * type picks the calculation: 1 and 4 use the user discount, 2 the vehicle discount and 3 the
     * coupon deduction. 0 and any other value show no discount.
     */
    public void updateOrderBonus(OrderBonusInfoBean orderBonusInfoBean) {
        this.mSelectOrderBonus = orderBonusInfoBean;
        if (orderBonusInfoBean.type == 0) {
            mTvCouponValue.setVisibility(View.GONE);
        } else {
            mTvCouponValue.setVisibility(View.VISIBLE);
        }
        switch (orderBonusInfoBean.type) {
            case 1:
                caluUserDiscount(orderBonusInfoBean, orderBonusInfoBean.type);
                break;
            case 2:
                caluVehicleDiscount(orderBonusInfoBean);
                break;
            case 3:
                caluCouponDeduction(orderBonusInfoBean);
                break;
            case 4:
                caluUserDiscount(orderBonusInfoBean, orderBonusInfoBean.type);
                break;
            default:
                noDiscount();
                break;

        }
    }

}
