/*
 * Shows the wallet balance and frozen amount and offers links to the other balance screens. init
 * wires the views, providers and click targets, initData attaches observers built with this
 * activity to the model's loading, error and balance data, and onResume asks the model to refresh.
 * onLoadingChanged shows or hides the loading provider and onBalanceInfo fills in the two amounts,
 * keeping the formatted balance for the withdraw button.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;
import android.widget.TextView;

import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.model.AccountBalanceViewModel;
import com.cyvotix.lib_balance.util.BalanceJumpToActivity;
import com.cyvotix.lib_account.view.BaseActivityObserver;

/**
 * Wallet overview: the balance and frozen amount from the server, with the ways on to top up,
 * withdraw, the balance detail, the frozen-amount page, the recharge history and statistics.
 */
public class AccountBalanceActivity extends BaseActivity<AccountBalanceViewModel> {

    private TextView mTvBalance;
    private TextView mTvFrozen;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    /** The formatted balance, handed to the withdraw screen for display until it loads its own. */
    private String mBalanceText = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_balance;
    }

    @Override
    public void init() {
        setTitleCenterText("我的钱包");
        setTitleLeftImageVisibility(View.VISIBLE);
        // The loading provider is initialised with this activity before any show or hide call can
        // reach it.
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        mTvBalance = findViewById(R.id.balance_tv_amount);
        mTvFrozen = findViewById(R.id.balance_tv_frozen);
        // The frozen amount text is itself the link to the frozen-amount page.
        mTvFrozen.setOnClickListener(v -> BalanceJumpToActivity.jumpToFrozenAmountActivity(mActivity));
        findViewById(R.id.balance_btn_recharge).setOnClickListener(v -> BalanceJumpToActivity.jumpToAmountRechargeActivity(mActivity));
        // The lambda reads mBalanceText at tap time, so a tap before the first balance arrives
        // passes the empty string.
        findViewById(R.id.balance_btn_withdraw).setOnClickListener(v -> BalanceJumpToActivity.jumpToWithDrawActivity(mActivity, mBalanceText));
        findViewById(R.id.balance_tv_detail).setOnClickListener(v -> BalanceJumpToActivity.jumpToBalanceSubsidiaryActivity(mActivity));
        findViewById(R.id.balance_tv_recharge_history).setOnClickListener(v -> BalanceJumpToActivity.jumpToAmountRechareHistoryActivity(mActivity));
        findViewById(R.id.balance_tv_recharge_statistical).setOnClickListener(v -> BalanceJumpToActivity.jumpToRechargeStatisticalActivity(mActivity));
    }

    @Override
    public void initData() {
        // Each observer is built with this activity and an index; the loading and balance
        // observers share a class and differ only in that index.
        mModel.getLoading().observe(this, new AccountBalanceObserver(this, 0));
        mModel.errCall().observe(this, new BaseActivityObserver(this, 3));
        mModel.getBalanceInfo().observe(this, new AccountBalanceObserver(this, 1));
    }

    /**
     * Reloads on every return, so a top-up or withdrawal made on another screen shows here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The refresh is started on every resume, the first one included, so initData makes no
        // separate initial load.
        mModel.refreshBalance();
    }

    void onLoadingChanged(Boolean loading) {
        if (loading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void onBalanceInfo(AccountBalanceInfo info) {
        // The shown text and the value passed to the withdraw screen come from the same formatted
        // string, so they match.
        mBalanceText = NumberUtil.formatMoneyOfTwoDecimal(info.balance);
        mTvBalance.setText(mBalanceText);
        mTvFrozen.setText(NumberUtil.formatMoneyOfTwoDecimal(info.frozenAmount));
    }

    public void showMessage(String msg) {
        // Public, unlike the other callbacks, and shows the message through the shared toast
        // provider.
        toastProvider.show(msg);
    }

    @Override
    public void onLeftImageClick(View view) {
        // The title's back arrow simply closes the screen.
        finishThis();
    }
}
