/*
 * Shows the parts of a WithDrawalInfo that cannot be withdrawn, each formatted with
 * formatMoneyFour. The info arrives as an intent extra injected in init, and without it the screen
 * closes at once.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.WithDrawalInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.R2;
import com.alibaba.android.arouter.launcher.ARouter;

public class NonWithdrawDetailActivity extends BaseActivity {


    @BindView(R2.id.tv_web_amount)
    TextView mTvWebAmount;
    @BindView(R2.id.tv_coupon_amount)
    TextView mTvCouponAmount;
    @BindView(R2.id.tv_over_withdraw_amount)
    TextView mTvOverWithdrawAmount;
    @BindView(R2.id.tv_frozen_amount)
    TextView mTvFrozenAmount;

    /**
     * Set only by ARouter injection; it stays null if the caller passed no info.
     */
    WithDrawalInfo mWithDrawalInfo;


    @Override
    public void initData() {
        // Returns without touching the views when no info was passed.
        if (mWithDrawalInfo == null) return;
        mTvWebAmount.setText(NumberUtil.formatMoneyFour(mWithDrawalInfo.webRechargeAmount));
        mTvCouponAmount.setText(NumberUtil.formatMoneyFour(mWithDrawalInfo.couponLockAmount));
        mTvOverWithdrawAmount.setText(NumberUtil.formatMoneyFour(mWithDrawalInfo.artificialWithdrawalAmount));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_non_withdraw_detail;
    }

    @Override
    public void init() {
        // Injection must come before the null check below, because that check depends on it.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        if (mWithDrawalInfo == null) {
            finishThis();
            return;
        }
        setTitleCenterText("不可提现金额明细");
        setTitleLeftImageVisibility(View.VISIBLE);
    }

    @Override
    public void onLeftImageClick(View v) {
        finishThis();
    }
}
