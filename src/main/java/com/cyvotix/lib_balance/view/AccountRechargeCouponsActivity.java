/*
 * Shows a pull-to-refresh list of bonus coupon options and lets the user pay for one through a
 * bottom popup with a WeChat and an Alipay choice. The view model drives the screen through
 * LiveData: loading state, errors, the coupon list, an Alipay order to open, and query and payment
 * results. Those that end the flow post a balance-update event and finish with RESULT_OK. A WeChat
 * attempt is tracked across leaving and returning to the app by isPay, wxPayOutTradeId,
 * wxLaunchReturned and wxQueryStarted, which both the EventBus callback and a delayed resume check
 * read and write.
 */
package com.cyvotix.lib_balance.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.AliTradePayment;
import com.gartevex.net.sdk.bean.BonusTypeInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.popupwindow.CommonPopupWindow;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.PopupWindowHelper;
import com.cyvotix.config.event.AmountEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.R2;
import com.cyvotix.lib_balance.adapter.BonusCouponAdapter;
import com.cyvotix.lib_balance.model.RechargePaymentViewModel;
import com.cyvotix.lib_thirdparty_payment.ProcessPaymentResult;
import com.cyvotix.lib_thirdparty_payment.event.ThirdpartyPayEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountRechargeCouponsActivity extends BaseActivity<RechargePaymentViewModel> {

    @BindView(R2.id.recharge_coupons_rv_data)
    PullLoadMoreRecyclerView mRv;
    private List<BonusTypeInfo> mList;
    private BonusCouponAdapter mAdapter;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    private CommonPopupWindow mPopupWindow;
    /**
     * True while a WeChat payment that pay() reported as started is waiting for its outcome;
     * whichever of zhPayEvent or handleWechatPayResume acts first clears it, so the outcome is
     * handled once.
     */
    private boolean isPay;

    /** 支付回调携带的订单号，用于查单 */
    private String wxPayOutTradeId = "";
    /** 是否已收到 ZHPay 支付回调 */
    private boolean wxLaunchReturned;
    /**
     * Set just before startQuery in both zhPayEvent and handleWechatPayResume, so one attempt
     * queries its order at most once; reset on each WeChat click.
     */
    private boolean wxQueryStarted;

    /**
     * Posted from onResume; the isFinishing check stops it from acting on a screen that is already
     * closing.
     */
    private final Runnable wechatResumeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            handleWechatPayResume();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_recharge_coupons;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleCenterText("充值送券");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        mList = new ArrayList<>();
        // The adapter holds mList itself, so the list is changed in place and followed by
        // notifyDataSetChanged rather than being replaced.
        mAdapter = new BonusCouponAdapter(this, mList, mRv.getRecyclerView());
        // Push loading is off, matching onLoadMore, which does nothing.
        mRv.setPushRefreshEnable(false);
        mRv.setLinearLayout();
        mRv.setAdapter(mAdapter);
        initListener();
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, this::onLoadingChanged);
        mModel.errCall().observe(this, this::showMessage);
        mModel.getLoading2().observe(this, this::onRefreshCompleted);
        mModel.getBonusTypes().observe(this, this::onListLoaded);
        mModel.getAliTradePayment().observe(this, this::onAliPayPayment);
        mModel.getQueryResult().observe(this, this::onZhPayResult);
        mModel.getPayResult().observe(this, this::onPayResult);
        // First load; the coupons arrive through the getBonusTypes observer, which appends them.
        mModel.loadBonusTypes();
    }

    private void initListener() {
        mAdapter.setListener((info, position) -> onBonusItemClick(info, position));
        mRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clearing first is needed because onListLoaded appends; without it each refresh
                // would show every coupon twice.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mModel.loadBonusTypes();
            }

            @Override
            public void onLoadMore() {
                // no support
            }
        });
    }

    void onLoadingChanged(Boolean loading) {
        if (loading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void showMessage(String msg) {
        toastProvider.show(msg);
    }

    /**
     * Only true ends the pull indicator; false is ignored.
     */
    void onRefreshCompleted(Boolean o) {
        if (o) {
            mRv.setPullLoadMoreCompleted();
        }
    }

    void onListLoaded(List<BonusTypeInfo> infos) {
        mList.addAll(infos);
        mAdapter.notifyDataSetChanged();
    }

    void onAliPayPayment(AliTradePayment apInfo) {
        mModel.openAlipay(mActivity, apInfo);
    }

    /**
     * Shows the text built from the query result and finishes with RESULT_OK, whatever that text
     * says.
     */
    void onZhPayResult(String info) {
        toastProvider.show(ProcessPaymentResult.dealWithZHPay(info));
        setResultForFinish();
    }

    /**
     * Any status other than "SUCCESS" leaves the screen open and shows nothing.
     */
    void onPayResult(String status) {
        if ("SUCCESS".equals(status)) {
            toastProvider.show("充值成功");
            setResultForFinish();
        }
    }

    /**
     * Posts the balance update first, then sets the result, then closes the screen.
     */
    private void setResultForFinish() {
        EventBus.getDefault().post(new AmountEvent.UpdateAccountBalance());
        setResult(RESULT_OK, new Intent());
        finishThis();
    }

    public void onBonusItemClick(BonusTypeInfo info, int position) {
        showPopupWindow(info);
    }

    /**
     * Relies on mPopupWindow having been created by showPopupWindow.
     */
    void onPopupDismissClick(View view) {
        mPopupWindow.dismiss();
    }

    void onWechatPayClick(BonusTypeInfo info, View view) {
        // minAmount is divided by 10000, so a minAmount of 500000 is paid as 50.0.
        double amount = ((double) info.minAmount) / 10000.0;
        // Clears the trade id and both flags so nothing left over from an earlier attempt affects
        // this one.
        wxPayOutTradeId = "";
        wxLaunchReturned = false;
        wxQueryStarted = false;
        // Channel 0; isPay keeps pay's return value, so the resume and event handling only run
        // when pay returned true.
        isPay = mModel.pay(mActivity, 0, SharedPreferencesUtils.getLoginName(this), info.id, amount);
        mPopupWindow.dismiss();
    }

    void onAlipayClick(BonusTypeInfo info, View view) {
        // Channel 1; the return value is not kept and isPay is not set, so the WeChat resume
        // handling does not run for this path.
        mModel.pay(mActivity, 1, SharedPreferencesUtils.getLoginName(this), info.id, ((double) info.minAmount) / 10000.0);
        mPopupWindow.dismiss();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    /**
     * Builds a new popup on every call and replaces mPopupWindow, so the dismiss handlers act on
     * the popup shown most recently.
     */
    private void createAndShowingPopup(View res) {
        mPopupWindow = PopupWindowHelper.generateCommonPopupWindow(mActivity, res);
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onDestroy() {
        // Removes any pending resume check so it cannot run after destruction; the unregister
        // pairs with the register in init.
        mRv.removeCallbacks(wechatResumeRunnable);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Main-thread delivery lets this handler change the fields that handleWechatPayResume also
     * uses without any locking.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhPayEvent(ThirdpartyPayEvent.ZHPayEvent event) {
        if (isPay) {
            wxLaunchReturned = true;
            // A null id becomes "", and padding is trimmed, so " T1 " becomes "T1"; an empty
            // result leaves the query to the resume check.
            wxPayOutTradeId = (event.outTradeId == null) ? "" : event.outTradeId.trim();
            if (!TextUtils.isEmpty(wxPayOutTradeId) && !wxQueryStarted) {
                wxQueryStarted = true;
                // Clearing isPay here makes the pending resume check return at once.
                isPay = false;
                mModel.startQuery(wxPayOutTradeId);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isPay) {
            return;
        }
        // Removing before posting leaves one pending check after repeated resumes; the 400 ms
        // delay gives a ZHPayEvent that arrives soon after the return a chance to set the trade id
        // first.
        mRv.removeCallbacks(wechatResumeRunnable);
        mRv.postDelayed(wechatResumeRunnable, 400);
    }

    private void handleWechatPayResume() {
        if (!isPay) {
            return;
        }
        // Cleared before branching, so this attempt is resolved once whatever path follows.
        isPay = false;
        // No trade id: if the callback came without one the attempt is reported as unfinished; if
        // no callback came at all, the balance is refreshed and the user is told to check it
        // later.
        if (TextUtils.isEmpty(wxPayOutTradeId)) {
            if (wxLaunchReturned) {
                // 已收到微信 ZHPay，但未解析出 outTradeId，无法可靠查单
                toastProvider.show("未完成支付");
            } else {
                EventBus.getDefault().post(new AmountEvent.UpdateAccountBalance());
                toastProvider.show("如已完成支付，请稍后查看余额");
            }
            return;
        }
        // Starts the query only if zhPayEvent has not already done so.
        if (!wxQueryStarted) {
            wxQueryStarted = true;
            mModel.startQuery(wxPayOutTradeId);
        }
    }

    @SuppressLint("InflateParams")
    private void showPopupWindow(BonusTypeInfo info) {
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        @SuppressLint("InflateParams")
        View res = mInflater.inflate(R.layout.popup_pay_window_layout, null);
        TextView popupCancel = res.findViewById(R.id.popup_cancel);
        LinearLayout popupWxContainer = res.findViewById(R.id.popup_pay_wx);
        TextView popupWxText = res.findViewById(R.id.popup_pay_wx_title);
        LinearLayout popupAliContainer = res.findViewById(R.id.popup_pay_alibaba);
        TextView popupAliText = res.findViewById(R.id.popup_pay_alibaba_title);

        popupWxText.setText(MessageFormat.format("微信支付（{0}元）", NumberUtil.formatMoneyOfTwoDecimal(info.minAmount)));
        popupAliText.setText(MessageFormat.format("支付宝支付（{0}元）", NumberUtil.formatMoneyOfTwoDecimal(info.minAmount)));
        // Each listener captures info, so the coupon that was tapped is the one passed to the
        // payment handlers.
        popupWxContainer.setOnClickListener(v -> onWechatPayClick(info, v));
        popupAliContainer.setOnClickListener(v -> onAlipayClick(info, v));
        popupCancel.setOnClickListener(this::onPopupDismissClick);
        createAndShowingPopup(res);
    }

}
