/*
 * Settings menu for the account. Five rows open other screens through AccountJumpToActivity, and a
 * sixth row logs out after a confirmation dialog. Confirming calls mModel.uploadAvatar; its result
 * comes back through getAvatarResult to logoutResultCallback. On true, that callback stores an
 * empty check-in date, opens the default login screen and finishes this activity. Loading and
 * error LiveData drive the loading indicator and toasts, as in the profile screen.
 */
package com.cyvotix.lib_account.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.basev2.utils.AlertDialogHelper;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.model.AvatarViewModel;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;

public class PersonalSettingActivity extends BaseActivity<AvatarViewModel> {

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_setting;
    }

    @Override
    public void init() {

        // The rows are bound through the generated PersonalSettingActivity_ViewBinding.
        ButterKnife.bind(this);
        setTitleCenterText("设置");
        setTitleLeftImageVisibility(View.VISIBLE);

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // Initialised here because loadingCallback uses it.
        loadingProvider.init(mActivity);
    }

    @Override
    public void initData() {

        mModel.getLoading().observe(this, this::loadingCallback);
        mModel.errCall().observe(this, this::toastCallback);
        // Only the outcome of the logout request is observed here; no data is loaded when the
        // screen opens.
        mModel.getAvatarResult().observe(this, this::logoutResultCallback);
    }

    void loadingCallback(Boolean aBoolean) {
        if (aBoolean) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void toastCallback(String s) {
        toastProvider.show(s);
    }

    /**
     * A false result is ignored, leaving the user on this screen with any error shown by
     * toastCallback.
     */
    void logoutResultCallback(Boolean aBoolean) {
        if (aBoolean) {
            // The check-in date is cleared before navigating, so the login flow starts with an
            // empty stored value.
            SharedPreferencesUtils.saveCheckinDate(mActivity, "");
            AccountJumpToActivity.gotoDefaultLoginActivity(mActivity);
            finishThis();
        }
    }

    @OnClick(R2.id.setting_ll_about)
    public void gotoAbout() {
        AccountJumpToActivity.gotoAboutActivity(mActivity);
    }

    @OnClick(R2.id.settting_ll_personalinfo)
    public void gotoPersonalInfo() {
        AccountJumpToActivity.gotoPersonalDataActivity(mActivity);
    }

    @OnClick(R2.id.setting_ll_account)
    public void gotoAccountSecurity() {
        AccountJumpToActivity.gotoAccountAndSecurityActivity(mActivity);
    }

    @OnClick(R2.id.setting_ll_close_account)
    public void gotoCloseAccount() {
        AccountJumpToActivity.gotoAccountCancellationActivity(mActivity);
    }

    @OnClick(R2.id.setting_ll_pay_set)
    public void gotoAccountPaySet() {
        AccountJumpToActivity.gotoAccountPaySetActivity(mActivity);
    }

    @OnClick(R2.id.setting_ll_logout)
    public void logout() {
        // The dialog's positive button confirms the logout and its negative button only dismisses
        // it.
        CommonInfoDialog dialog = AlertDialogHelper.generateCommonTitleDialog(mActivity, "是否确认要退出账号？");
        dialog.setPositiveButtonListener("确定", v -> logoutConfirmed(dialog, v))
                .setNegativeButtonListener("取消", v -> dismissDialogOnClick(dialog, v));
    }

    /**
     * The request is started and the dialog is closed at once. The outcome arrives later through
     * logoutResultCallback.
     */
    void logoutConfirmed(CommonInfoDialog dialog, View v) {
        mModel.uploadAvatar();
        dialog.dismiss();
    }

    /**
     * Static because it uses only the dialog it is given.
     */
    static void dismissDialogOnClick(CommonInfoDialog dialog, View v) {
        dialog.dismiss();
    }

    @Override
    public void onLeftImageClick(View v) {
        // Finishes without setting a result.
        finishThis();
    }

}
