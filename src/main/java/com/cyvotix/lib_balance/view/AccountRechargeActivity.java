/*
 * Lets the user pick a top-up amount from a grid and pay it by WeChat or Alipay. A tap on a pay
 * row reads the picked grid label, converts it to a number and asks the model to start the
 * payment. An Alipay order comes back as an AliTradePayment and is handed to the model's Alipay
 * call, while a WeChat payment returns through an EventBus event whose trade id is then queried on
 * the server. onPayResultMessage turns a trade state into a message and handles the paid case.
 */
package com.cyvotix.lib_balance.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import com.gartevex.net.sdk.bean.AliTradePayment;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.config.event.AmountEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.adapter.AccountRechargeAdapter;
import com.cyvotix.lib_balance.model.RechargeViewModel;
import com.cyvotix.lib_thirdparty_payment.ProcessPaymentResult;
import com.cyvotix.lib_thirdparty_payment.event.ThirdpartyPayEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plain top-up: pick an amount from the grid, then pay it by WeChat (pay type 0) or Alipay (pay
 * type 1). A WeChat payment is settled by the ZHPay event's trade id, queried on the server; a
 * paid order sets RESULT_OK for the caller and closes the screen.
 */
public class AccountRechargeActivity extends BaseActivity<RechargeViewModel> {

    private AccountRechargeAdapter mAdapter;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    /** -1 until an amount is picked. */
    private int mSelected = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_recharge;
    }

    @Override
    public void init() {
        // Registration here pairs with the unregister in onDestroy; without it the ZHPay event
        // would never reach zhPayEvent.
        EventBus.getDefault().register(this);
        setTitleCenterText("余额充值");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        GridView gridView = findViewById(R.id.recharge_gv_amount);
        mAdapter = new AccountRechargeAdapter(mActivity);
        gridView.setAdapter(mAdapter);
        // The position is kept for pay and also passed to the adapter to mark the chosen item.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            mSelected = position;
            mAdapter.updateSelect(position);
        });
        // The WeChat row passes pay type 0 and the Alipay row below passes 1.
        findViewById(R.id.recharge_ll_wx).setOnClickListener(v -> pay(0));
        findViewById(R.id.recharge_ll_ali).setOnClickListener(v -> pay(1));
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, new AccountRechargeObserver(this, 0));
        mModel.getAliTradePaymentResult().observe(this, new AccountRechargeObserver(this, 1));
        mModel.errCall().observe(this, new AccountRechargeObserver(this, 2));
        mModel.getZhPaymentResult().observe(this, new AccountRechargeTextObserver(this, 0));
    }

    private void pay(int payType) {
        // With nothing picked, a prompt is shown and no payment is started.
        if (mSelected < 0) {
            onRechargeMessage("请选择充值金额");
            return;
        }
        // The grid items read like "50元".
        double amount = Double.parseDouble(((String) mAdapter.getItem(mSelected)).replace("元", ""));
        // The logged-in name from shared preferences is passed along with the pay type and amount.
        mModel.payToAccount(mActivity, payType, SharedPreferencesUtils.getLoginName(this), null, amount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void zhPayEvent(ThirdpartyPayEvent.ZHPayEvent event) {
        if (!TextUtils.isEmpty(event.outTradeId)) {
            mModel.queryTradeForZhPay(event.outTradeId.trim());
        }
    }

    void onLoadingChanged(Boolean loading) {
        if (loading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void onAliTradePayment(AliTradePayment payment) {
        // The Alipay order data goes straight back to the model together with this activity.
        mModel.payAliay(mActivity, payment);
    }

    void onErrorMessage(String msg) {
        toastProvider.show(msg);
    }

    /**
     * "S" is a paid order: the balance event lets other screens refresh and RESULT_OK tells the
     * caller. Any other state is only shown.
     */
    void onPayResultMessage(String state) {
        // The message for the state is shown in every case, before the paid check.
        toastProvider.show(ProcessPaymentResult.dealWithZHPay(state));
        if ("S".equals(state)) {
            EventBus.getDefault().post(new AmountEvent.UpdateAccountBalance());
            // An empty Intent is passed with RESULT_OK.
            setResult(RESULT_OK, new Intent());
            finishThis();
        }
    }

    void onRechargeMessage(String msg) {
        toastProvider.show(msg);
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching a closing
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
