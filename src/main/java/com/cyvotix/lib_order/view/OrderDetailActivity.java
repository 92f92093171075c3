/*
 * Shows one charging order's details and its refund service status. init binds views, lets ARouter
 * fill mOutTradeId from the intent, and adds a tappable link to the apply-service text. initData
 * registers observers on the view model's LiveData before it asks for the order, so every result
 * reaches a handler. When the order arrives, applyOrderDetail fills the fields. If serviceStatus
 * is nonzero, it also inflates the service stub and requests the trade history, whose result fills
 * that stub's views. Tapping the pile detail asks the model for the charging gun, and the observer
 * then opens the pile page.
 */
package com.cyvotix.lib_order.view;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartevex.net.sdk.bean.OrderTradeServiceHistroy;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.ClipboardUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;
import com.cyvotix.lib_order.model.OrderDetailViewModel;
import com.cyvotix.lib_order.utils.OrderJumpToActivity;

/**
 * Description:订单详情
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailViewModel> {

    /**
     * Filled from the launch intent by ARouter.inject in init, and used as the key for both the
     * order request and the trade-history request.
     */
    public String mOutTradeId;

    /**
     * Not bound by ButterKnife: this field and the plain TextViews below are found in the inflated
     * service stub inside applyOrderDetail, and stay null until the order has a nonzero
     * serviceStatus.
     */
    LinearLayout handleContentLL;

    @BindView(R2.id.order_detail_tv_total_amount)
    TextView mTvTotalAmount;   //合计充电费
    @BindView(R2.id.order_detail_line_01)
    View line01;
    @BindView(R2.id.order_detail_line_02)
    View line02;
    @BindView(R2.id.order_detail_tv_staion_name)
    TextView mTvStationName;    //站点名称
    @BindView(R2.id.order_detail_tv_stop_reason)
    TextView mTvStopReason; // 停止原因
    @BindView(R2.id.order_detail_tv_pile_num)
    TextView mTvPileNum;         // 桩编号 :
    @BindView(R2.id.order_detail_ll_detail)
    LinearLayout mLlDetail;     // 详细列表
    @BindView(R2.id.order_detail_ll_car_money)
    LinearLayout mLlPark;       //停车列表
    @BindView(R2.id.order_detail_tv_park_money)
    TextView mTvParkMoney;
    /**
     * Copy control for the VIN, hidden by initDataView when the order has no VIN.
     */
    @BindView(R2.id.order_detail_iv_clip)
    TextView mIvCopyVin;
    @BindView(R2.id.order_detail_tv_start_time)
    TextView mTvStartTime;      // 开始时间
    @BindView(R2.id.order_detail_tv_end_time)
    TextView mTvEndTime;        // 结束时间
    @BindView(R2.id.order_detail_pay_time)
    TextView mTvPayTime;
    @BindView(R2.id.order_detail_tv_pay_method)
    TextView mTvPayType;        // 支付方式
    @BindView(R2.id.order_detail_tv_charge_money)
    TextView mTvChargeMoney;    // 充电费用
    @BindView(R2.id.order_detail_tv_charge_time)
    TextView mTvChargeTime;     // 充电时长
    @BindView(R2.id.order_detail_tv_charge_ele)
    TextView mTvEle;            // 电量
    @BindView(R2.id.order_detail_tv_discount_tip)
    TextView mTvPreName;        // 优惠方式
    @BindView(R2.id.order_detail_tv_discount_value)
    TextView mTvPreType;        // 优惠类型
    @BindView(R2.id.order_detail_tv_dis_money)
    TextView mTvBonusMoney;     // 优惠金额
    @BindView(R2.id.order_detail_tv_ordernum)
    TextView mTvOrderNum;        // 订单编号
    @BindView(R2.id.tv_gun_num)
    TextView mTvGunSn;        // 桩抢编号
    @BindView(R2.id.order_detail_tv_apply_service)
    TextView mTvApplyService;
    /**
     * Set only by applyOrderDetail after mViewStub is inflated, together with the five fields that
     * follow.
     */
    TextView serviceAmount;
    TextView serviceTime;
    TextView handleProgress;
    TextView handleAmount;
    TextView refundAgain;
    TextView handleContent;
    @BindView(R2.id.order_detail_tv_service_money)
    TextView mTvServiceMoney;   //服务费
    @BindView(R2.id.order_detail_tv_real_amount)
    TextView mTvRealMoney;      //实际费用
    @BindView(R2.id.order_detail_tv_pile_detail)
    TextView mTvPileDetail;     //充电桩详细信息
    @BindView(R2.id.order_detail_tv_vin)
    TextView mTvVIN;            //vin码

    /**
     * Holds the refund-service layout, inflated only for orders whose serviceStatus is nonzero.
     */
    @BindView(R2.id.order_detail_vs_service)
    ViewStub mViewStub;

    /**
     * Null until the first order detail arrives; pileClick checks for null, while the other
     * handlers expect it to be set.
     */
    private OrderDetailInfoBean mOrderInfoDetail;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void init() {
        // Binding must come before mTvApplyService and the other @BindView fields are used.
        ButterKnife.bind(this);
        // Fills mOutTradeId from the intent extra; initData later passes it to loadOrderDetail.
        ARouter.getInstance().inject(this);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The loading provider is tied to this activity before toggleLoading calls show or hide.
        loadingProvider.init(mActivity);

        setTitleCenterText("充电详情");
        setTitleLeftImageVisibility(View.VISIBLE);

        // 点击跳转到申请服务
        SpannableString spannableString = SpannableUtils.setClickSpan("点击这里", view -> onViewFeedbackClick());

        // Colours the same "点击这里" span that already carries the click handler, so the appended
        // text is both styled and tappable.
        spannableString = SpannableUtils.setColorSpan(spannableString, BasePageStyleUtils.getTextPrimaryColor(mActivity));

        // Without LinkMovementMethod the TextView would not pass taps on to the click span
        // appended on the next line.
        mTvApplyService.setMovementMethod(LinkMovementMethod.getInstance());
        mTvApplyService.append(spannableString);
    }

    @Override
    public void initData() {
        // All observers are attached before the load request at the end, so loading state, errors
        // and the detail all reach their handlers.
        mModel.getLoading().observe(this, this::toggleLoading);
        mModel.errCall().observe(this, this::showToast);

        mModel.getOrderDetail().observe(this, this::applyOrderDetail);
        mModel.getTradeHistory().observe(this, this::dispatchServiceHistory);

        mModel.getCheckResult().observe(this, this::showRefundSubmitted);
        // 充电桩 获取成功
        mModel.getChargingGun().observe(this, this::gotoChargingPile);

        mModel.loadOrderDetail(mOutTradeId);
    }

    void toggleLoading(Boolean loading) {
        if (loading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void showToast(String message) {
        toastProvider.show(message);
    }

    void applyOrderDetail(OrderDetailInfoBean orderDetail) {
        mOrderInfoDetail = orderDetail;
        initDataView();

        // A nonzero serviceStatus means a service request exists. The apply link is hidden, and
        // the history views come from the stub.
        if (mOrderInfoDetail.serviceStatus != 0) {
            //申请服务成功后 获取订单的服务历史
            mModel.loadTradeHistory(mOutTradeId);
            mTvApplyService.setVisibility(View.GONE);
            // Inflating replaces the stub with its layout. The returned root is searched for the
            // history views that setOrderServiceData and showRefundSubmitted write to.
            View inflate = mViewStub.inflate();
            serviceTime = inflate.findViewById(R.id.tv_service_time);
            serviceAmount = inflate.findViewById(R.id.tv_service_amount);
            handleProgress = inflate.findViewById(R.id.tv_handle_progress);
            refundAgain = inflate.findViewById(R.id.tv_refund_again);
            handleAmount = inflate.findViewById(R.id.tv_handle_amount);
            handleContentLL = inflate.findViewById(R.id.item_order_pay_ll_handle);
            handleContent = inflate.findViewById(R.id.tv_handle_content);
            //再次申请点击
            refundAgain.setOnClickListener(v -> OrderJumpToActivity.jumpToApplyService(mActivity, mOrderInfoDetail));
        } else {
            mTvApplyService.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivers the history that loadTradeHistory fetched; it only arrives for orders whose stub
     * was inflated.
     */
    void dispatchServiceHistory(OrderTradeServiceHistroy history) {
        setOrderServiceData(history);
    }

    /**
     * The submitted value is not read: any result sets the submitted text. handleProgress exists
     * only after the stub is inflated.
     */
    void showRefundSubmitted(Boolean submitted) {
        handleProgress.setText("退款申请已提交，等待退款");
    }

    void gotoChargingPile(ChargingGunInfoBean chargingGunInfoBean) {
        OrderJumpToActivity.gotoChargingPileActivity(mActivity, chargingGunInfoBean);
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @OnClick(R2.id.order_detail_ll_total_money)
    public void payClick(View view) {
        // The view's tag stores the open state and flips on each click. A null tag counts as
        // closed, so the first click opens: null becomes true, which shows mLlDetail, hides line01
        // and sets the up arrow. The next click turns true into false and reverses this.
        if (view.getTag() != null && (Boolean) view.getTag()) {
            view.setTag(false);
        } else {
            view.setTag(true);
        }
        Boolean open = (Boolean) view.getTag();
        line01.setVisibility(open ? View.GONE : View.VISIBLE);
        mLlDetail.setVisibility(open ? View.VISIBLE : View.GONE);
        setImageUpAndDowm(mTvTotalAmount, open);
    }

    @OnClick(R2.id.order_detail_ll_dis_amount)
    public void payDiscountClick(View view) {
        // Same tag toggle as payClick, applied to the parking list mLlPark, line02 and the
        // discount amount's arrow.
        if (view.getTag() != null && (Boolean) view.getTag()) {
            view.setTag(false);
        } else {
            view.setTag(true);
        }
        Boolean open = (Boolean) view.getTag();
        line02.setVisibility(open ? View.GONE : View.VISIBLE);
        mLlPark.setVisibility(open ? View.VISIBLE : View.GONE);
        setImageUpAndDowm(mTvBonusMoney, open);
    }

    @OnClick(R2.id.order_detail_tv_pile_detail)
    public void pileClick(View view) {
        // Does nothing until the detail has loaded and has a pile number. The request key is
        // pileSn directly followed by gunSn, for example "A100" and 1 give "A1001".
        if (mOrderInfoDetail != null && !TextUtils.isEmpty(mOrderInfoDetail.pileSn)) {
            mModel.loadChargingGun(mOrderInfoDetail.pileSn + mOrderInfoDetail.gunSn, "");
        }
    }

    @SuppressLint("SetTextI18n")
    private void initDataView() {
        mTvStationName.setText(mOrderInfoDetail.stationName);// 站点名称

        mTvPileNum.setText(mOrderInfoDetail.pileSn);// 桩编号

        // A null or empty stop code shows as an empty string.
        mTvStopReason.setText(TextUtils.isEmpty(mOrderInfoDetail.stopCode) ? "" : mOrderInfoDetail.stopCode);// 停机原因

        mTvEle.setText(NumberUtil.formatChargeQuantity(mOrderInfoDetail.chargeQuantity) + "度");//充电电量

        mTvTotalAmount.setText(NumberUtil.formatMoneyFour(mOrderInfoDetail.totalAmount) + "元");// 合计充电费

        // 充电时长
        long chargeDuration = -1;
        // Duration is computed only when both timestamps exist. The difference is divided by 1000,
        // so values 3,600,000 apart give 3600. Otherwise -1 is passed to secondToTime.
        if (mOrderInfoDetail.chargeStartTime != null && mOrderInfoDetail.chargeFinishTime != null) {
            chargeDuration = (mOrderInfoDetail.chargeFinishTime - mOrderInfoDetail.chargeStartTime) / 1000;
        }
        mTvChargeTime.setText(TimeStampUtils.secondToTime(chargeDuration));

        //支付方式:
        mTvPayType.setText(mOrderInfoDetail.payWay == 1 ? "余额账户支付" : mOrderInfoDetail.payWay == 2 ? "微信支付分先充后付" : "芝麻信用先充后付");

        // An order whose station was deleted hides the pile-detail link, so pileClick cannot be
        // reached from it.
        if (mOrderInfoDetail.stationIsDelete) {
            // 所属站点已删除，详情不可被点击
            mTvPileDetail.setVisibility(View.GONE);
        } else {
            mTvPileDetail.setVisibility(View.VISIBLE);
        }

        // A missing timestamp is passed as 0, with "--" as the second argument to getTimeAll.
        String startTime = "充电开始时间  " + TimeStampUtils.getTimeAll(mOrderInfoDetail.chargeStartTime == null ? 0 : mOrderInfoDetail.chargeStartTime, "--");
        String endTime = "充电结束时间  " + TimeStampUtils.getTimeAll(mOrderInfoDetail.chargeFinishTime == null ? 0 : mOrderInfoDetail.chargeFinishTime, "--");
        mTvEndTime.setText(endTime);
        mTvStartTime.setText(startTime);   // 开始时间

        // 支付时间
        mTvPayTime.setText(TimeStampUtils.getTimeAll(mOrderInfoDetail.paymentTime));

        mTvChargeMoney.setText(NumberUtil.formatMoneyFour(mOrderInfoDetail.chargeAmount) + "元");   // 充电费用

        mTvRealMoney.setText(NumberUtil.formatMoneyFour(mOrderInfoDetail.realAmount) + "元");   // 实际费用

        mTvOrderNum.setText(mOrderInfoDetail.outTradeId);   // 交易订单

        mTvGunSn.setText(String.valueOf(mOrderInfoDetail.gunSn));   // 桩枪编号

        mTvServiceMoney.setText(NumberUtil.formatMoneyFour(mOrderInfoDetail.serviceAmount) + "元");

        mTvVIN.setText(TextUtils.isEmpty(mOrderInfoDetail.vin) ? "——" : mOrderInfoDetail.vin);

        // The copy control is hidden when there is no VIN, so the "——" placeholder is not offered
        // for copying.
        mIvCopyVin.setVisibility(TextUtils.isEmpty(mOrderInfoDetail.vin) ? View.GONE : View.VISIBLE);

        //复制单号
        mTvOrderNum.setOnClickListener(view -> {
            // The order number is read from mOrderInfoDetail when the click happens, not when the
            // listener is set.
            ClipboardUtils.copy(mActivity, mOrderInfoDetail.outTradeId);
            toastProvider.show("已复制");
        });
        // Runs last, after the other fields are filled. It reads discountInfo.type, so
        // discountInfo must be non-null.
        setDisountInfo();
    }

    public void onViewFeedbackClick() {
        OrderJumpToActivity.jumpToApplyService(mActivity, mOrderInfoDetail);
    }

    /**
     * Types 1 and 4 show discountMoney, and types 2 and 3 show bonusMoney. The formatted amount
     * goes into both mTvPreType and mTvBonusMoney, while mTvPreName gets the type name.
     */
    private void setDisountInfo() {
        String money = "";
        String type = "";
        switch (mOrderInfoDetail.discountInfo.type) {
            case 1:
                type = ResourceUtils.getString(R.string.layout_string_order_discount_user);
                money = ResourceUtils.formatText(R.string.layout_string_order_display_money, NumberUtil.formatMoneyFour(mOrderInfoDetail.discountMoney));
                break;
            case 2:
                type = ResourceUtils.getString(R.string.layout_string_order_discount_vehicle);
                money = ResourceUtils.formatText(R.string.layout_string_order_display_money, NumberUtil.formatMoneyFour(mOrderInfoDetail.bonusMoney));
                break;
            case 3:
                type = ResourceUtils.getString(R.string.layout_string_order_discount_coupon);
                money = ResourceUtils.formatText(R.string.layout_string_order_display_money, NumberUtil.formatMoneyFour(mOrderInfoDetail.bonusMoney));
                break;
            case 4:
                type = ResourceUtils.getString(R.string.layout_string_order_discount_integral);
                money = ResourceUtils.formatText(R.string.layout_string_order_display_money, NumberUtil.formatMoneyFour(mOrderInfoDetail.discountMoney));
                break;
            // Any other type shows the no-discount name and a zero amount.
            default:
                money = ResourceUtils.formatText(R.string.layout_string_order_display_money, "0.0000");
                type = ResourceUtils.getString(R.string.layout_string_order_choose_non);
                break;
        }
        //优惠名称
        mTvPreName.setText(type);

        //优惠类型
        mTvPreType.setText(money);

        //优惠金额
        mTvBonusMoney.setText(money);
    }

    private void setOrderServiceData(OrderTradeServiceHistroy history) {
        // Expects the stub views, which applyOrderDetail set before it requested this history.
        serviceTime.setText(TimeStampUtils.timeToHMDHMS(history.serviceTime));
        serviceAmount.setText(NumberUtil.formatMoneyFour(history.serviceAmount) + "元");
        // serviceStatus 1 means the request is still submitted. The refund button, the reason row
        // and the refundStatus mapping are all left unchanged.
        if (history.serviceStatus == 1) {
            handleProgress.setText("退款申请已提交，等待退款");
        } else {
            handleProgress.setText(history.handleStatus == 1 ? "退款成功" : "退款被拒绝");
            // The refundStatus chain sets the final progress text: 1 pending, 2 rejected, 3
            // refunding, 4 success, and any other value failed. Both 2 and that last case reveal
            // the retry button, which is never hidden here.
            if (history.refundStatus == 1) {
                handleProgress.setText("待处理");
            } else if (history.refundStatus == 2) {
                refundAgain.setVisibility(View.VISIBLE);
                handleProgress.setText("已拒绝");
            } else if (history.refundStatus == 3) {
                handleProgress.setText("退款中");
            } else if (history.refundStatus == 4) {
                handleProgress.setText("退款成功");
            } else {
                handleProgress.setText("退款失败");//退款失败
                refundAgain.setVisibility(View.VISIBLE);
            }
            // The reason row appears only for a rejected refund (refundStatus 2) and shows
            // handleContent; every other status hides it.
            if (history.refundStatus == 2) {
                handleContentLL.setVisibility(View.VISIBLE);
                handleContent.setText(history.handleContent);
            } else {
                handleContentLL.setVisibility(View.GONE);
            }
        }
        // The handled amount is shown whatever the service status.
        handleAmount.setText(NumberUtil.formatMoneyOfFourDecimalFour(history.handleAmount) + "元");
    }

    @OnClick(R2.id.order_detail_iv_clip)
    public void copyVin() {
        // Copies the displayed VIN text, trimmed, not the bean's field.
        String copyText = mTvVIN.getText().toString().trim();
        ClipboardUtils.copy(mActivity, copyText);
        toastProvider.show("VIN码已复制");
    }

    public void setImageUpAndDowm(TextView view, boolean shouldUp) {
        if (shouldUp) {
            // Only the right-side drawable changes; the zero resource ids leave the other three
            // sides without a drawable.
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_order_up, 0);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_order_down, 0);
        }
    }
}
