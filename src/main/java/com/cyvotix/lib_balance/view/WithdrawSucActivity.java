/*
 * Final screen after a withdrawal request: it shows a title and back arrow, and both the arrow and
 * the system back key go through gotoMainActivity, which opens the main screen and then closes
 * this one.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.util.BalanceJumpToActivity;

public class WithdrawSucActivity extends BaseActivity {
    //<editor-fold desc="getLayoutId 获取布局id">
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_suc;
    }
    //</editor-fold>

    //<editor-fold desc="init 初始化">
    @Override
    public void init() {
        setTitleCenterText("申请提现");
        setTitleLeftImageVisibility(View.VISIBLE);
    }
    //</editor-fold>

    @Override
    public void onLeftImageClick(View v) {
        gotoMainActivity();
    }

    //<editor-fold desc="gotoMainActivity 跳到首页">

    /**
     * 跳到首页
     */
    private void gotoMainActivity() {
        BalanceJumpToActivity.jumpToMainActivity(mActivity);
        finishThis();
    }
    //</editor-fold>

    //<editor-fold desc="onBackPressed 返回事件 跳到首页">
    @Override
    public void onBackPressed() {
        gotoMainActivity();
        // The main screen is started before the default back handling runs.
        super.onBackPressed();
    }
    //</editor-fold>

    @Override
    public void initData() {

    }
}
