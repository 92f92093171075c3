/*
 * Lets the user change the password. The form takes the current password, a new one and its
 * repeat, and a submission goes to the view model only after local checks pass. Results come back
 * through LiveData, where the observers registered in initData call this activity's static entry
 * points to toggle loading, show errors or close the page after a change. The handlers rely on the
 * toast and loading providers that init sets up.
 */
package com.cyvotix.lib_account.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.ButtonStatusUtils;
import com.cyvotix.basev2.utils.EditTextShowTypeUtils;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.model.ModifyPasswordViewModel;

public class UpdatePasswordActivity extends BaseActivity<ModifyPasswordViewModel> {
    @BindView(R2.id.update_password_et_now_password)
    EditText        mEtNowPassword;
    @BindView(R2.id.update_password_et_new_password)
    EditText        mEtNewPassword;
    @BindView(R2.id.update_password_iv_password)
    ImageView       mIvPassword;
    @BindView(R2.id.update_password_et_new_password_check)
    EditText        mEdCheckPassword;
    @BindView(R2.id.update_password_iv_password_check)
    ImageView       mIvCheckPassword;
    @BindView(R2.id.update_password_btn_determine)
    TextView mTvCommit;
    /**
     * Both providers come from ConfigUtils in init and stay null until then.
     */
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        //设置标题
        setTitleCenterText(getString(R.string.layout_string_personal_edit_password));
        //设置显示返回按钮
        setTitleLeftImageVisibility(View.VISIBLE);
        //吐司提供者
        toastProvider = ConfigUtils.getToastProvide();
        //Loading提供者
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The loading provider gets the current activity before initData registers the observer
        // that calls show and hide.
        loadingProvider.init(mActivity);
        //设置两个密码输入框的显示类型
        new EditTextShowTypeUtils(mEtNewPassword, mIvPassword, R.mipmap.ic_pwd_show, R.mipmap.ic_pwd_hide);
        new EditTextShowTypeUtils(mEdCheckPassword, mIvCheckPassword, R.mipmap.ic_pwd_show, R.mipmap.ic_pwd_hide);
        //设置按钮状态的工具类
        new ButtonStatusUtils(new EditText[]{mEtNowPassword, mEtNewPassword, mEdCheckPassword}, mTvCommit, -1, Integer
            .MAX_VALUE);
    }

    @Override
    public void initData() {
        // Loading and result use UpdatePasswordObserver with ids 0 and 1, while errors share
        // ActivityMultiObserver, whose case 1 calls showErrorToast.
        mModel.getLoading().observe(this, new UpdatePasswordObserver(this, 0));
        mModel.errCall().observe(this, new ActivityMultiObserver(1, this));
        mModel.getModifyPwdResult().observe(this, new UpdatePasswordObserver(this, 1));
    }

    // Entry points used by the LiveData observers
    public static void toggleLoading(UpdatePasswordActivity activity, Boolean isShow) {
        activity.handleLoading(isShow);
    }

    /**
     * These entry points are static so that observers outside this class can reach the private
     * showToast through this class.
     */
    public static void showErrorToast(UpdatePasswordActivity activity, String message) {
        activity.showToast(message);
    }

    public static void finishAfterUpdate(UpdatePasswordActivity activity, Boolean result) {
        activity.onPasswordChanged(result);
    }

    void handleLoading(Boolean isShow) {
        // True shows the loading indicator and false hides it.
        if (isShow) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    private void showToast(String message) {
        toastProvider.show(message);
    }

    void onPasswordChanged(Boolean result) {
        //成功以后关闭该页面
        toastProvider.show("密码修改成功");
        // Closes this page after the success message has been shown.
        finishThis();
    }

    @Override
    public void onLeftImageClick(View v) {
        // The back icon in the title bar closes the page without submitting anything.
        finishThis();
    }

    @OnClick(R2.id.update_password_btn_determine)
    public void updatePassword() {
        String oldPassword = QLTextUtils.getStringfromTextView(mEtNowPassword);
        String password = QLTextUtils.getStringfromTextView(mEtNewPassword);
        String checkPassword = QLTextUtils.getStringfromTextView(mEdCheckPassword);
        // All three fields must be non-empty before the two new entries are compared. For example,
        // old "a", new "b" and repeat "c" give the mismatch toast, while any blank field gives the
        // empty-password toast instead.
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(checkPassword)) {
            if (password.equals(checkPassword)) {
                // Reached only when both new entries match exactly; the result of the request
                // arrives later through getModifyPwdResult.
                mModel.changePassword(oldPassword, password);
            } else {
                toastProvider.show("两次输入密码不一致");
            }
        } else {
            toastProvider.show("密码不能为空");
        }
    }
}
