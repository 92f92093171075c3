/*
 * Starts the account cancellation flow. A click asks the shared VerifyCodeViewModel to send an SMS
 * code, and the activity then reacts only through the LiveData it observes. The loading and error
 * streams drive the loading and toast providers, and the send result decides whether to move on to
 * the cancellation detail screen.
 */
package com.cyvotix.lib_account.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.model.VerifyCodeViewModel;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;

/**
 * 账号注销
 */
public class AccountDestoryActivity extends BaseActivity<VerifyCodeViewModel> {
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_destory;
    }

    @Override
    public void init() {
        setTitleCenterText("账号注销");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
    }

    @Override
    public void initData() {
        //订阅是否显示Loading
        mModel.getLoading().observe(this, this::updateLoadingState);
        //订阅是否显示Toast
        mModel.errCall().observe(this, this::showToastMessage);
        //订阅查询结果
        mModel.getSendCodeResult().observe(this, this::handleQueryResult);
    }

    void updateLoadingState(Boolean state) {
        if (state) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    /**
     * A true result opens the cancellation detail screen and finishes this one, so pressing back
     * skips it. False keeps the user here and shows a fixed failure toast.
     */
    void handleQueryResult(Boolean result) {
        if (result) {
            AccountJumpToActivity.gotoAccountCancellationDetailActivity(mActivity);
            finishThis();
        } else {
            toastProvider.show("查询失败");
        }
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    /**
     * The result arrives later through getSendCodeResult and is handled by handleQueryResult.
     */
    public void onDestoryNextStep(View view) {
        mModel.sendSmsCode();
    }

    void showToastMessage(String msg) {
        toastProvider.show(msg);
    }
}
