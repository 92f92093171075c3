/*
 * Shows and toggles the account's automatic payment setting. The view model loads account info,
 * which sets both the explanation text and the switch. Toggling the switch records the new state
 * and calls logoutAccount on the view model. A successful operation result then rewrites the
 * explanation from the recorded state.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.ui.switchbutton.SwitchButton;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.model.AccountViewModel;

/**
 * 支付设置
 */
public class AccountPaySetActivity extends BaseActivity<AccountViewModel> {
    @BindView(R2.id.account_tv_pay_status)
    TextView mTvPayStaus;
    @BindView(R2.id.pay_set_sb_switch)
    SwitchButton switchButton;
    /**
     * Switch state at the last toggle; showPayStatusAfterSave reads it to pick the text.
     */
    private boolean flag;
    @Override
    public int getLayoutId() {
        return R.layout.activity_account_pay_set;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleCenterText("支付设置");
        setTitleLeftImageVisibility(View.VISIBLE);
        switchButton.setCallOnCheckedChangeListener((b, isChecked) -> {
            flag = isChecked;
            mModel.logoutAccount();
        });
    }

    @Override
    public void initData() {
        //订阅账户信息
        mModel.getAccountInfo().observe(this, this::updatePayStatus);
        //订阅提交状态
        mModel.getOperationResult().observe(this, this::showPayStatusAfterSave);
        //加载账户信息
        mModel.loadAccountInfo();
    }

    /**
     * A failed operation leaves the previous text in place. On success, a true flag shows the same
     * text used when loaded info has automatic payment on.
     */
    void showPayStatusAfterSave(Boolean success) {
        if (!success) {
            return;
        }
        if (flag) {
            mTvPayStaus.setText("关闭自动支付需自行选择优惠方式进行支付，订单超过12小时不支付，系统将直接选择最大优惠自动扣费。");
        } else {
            mTvPayStaus.setText("开启自动支付，充电完成系统将直接选择最大优惠自动扣费。");
        }
    }

    void updatePayStatus(AccountInfo info) {
        if (info.automaticPay) {
            mTvPayStaus.setText("关闭自动支付需自行选择优惠方式进行支付，订单超过12小时不支付，系统将直接选择最大优惠自动扣费。");
        } else {
            mTvPayStaus.setText("开启自动支付，充电完成系统将直接选择最大优惠自动扣费。");
        }
        // Syncs the switch with the loaded value after the text has been set.
        switchButton.setCheckStatus(info.automaticPay, true);
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }
}
