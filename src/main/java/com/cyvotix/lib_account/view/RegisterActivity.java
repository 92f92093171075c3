/*
 * Registration screen where the user enters a phone number and SMS code; both requesting a code
 * and registering require the privacy checkbox to be ticked, and both go to RegisterViewModel.
 * Each SMS send result emitted by the model starts a 60-second countdown on the code button, and
 * the register result opens the main screen and closes this one. The isCheck flag and the checkbox
 * image are flipped together in onPrivacyClick, while the two policy texts open their pages.
 */
package com.cyvotix.lib_account.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.utils.ButtonStatusUtils;
import com.cyvotix.basev2.utils.PackageUtils;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.model.RegisterViewModel;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;

/**
 * 注册页
 */
public class RegisterActivity extends BaseActivity<RegisterViewModel> {


    @BindView(R2.id.register_et_username)
    EditText mEtUsername;

    @BindView(R2.id.register_et_code)
    EditText mEtCode;

    @BindView(R2.id.register_btn_get_sms_code)
    TextView mBtnGetSmsCode;
    @BindView(R2.id.register_btn_register)
    TextView mBtnRegister;

    @BindView(R2.id.register_tv_privacy)
    TextView mTvPrivacy;

    @BindView(R2.id.register_tv_privacy_check)
    CheckboxImageView mIvPrivacy;

    @BindView(R2.id.register_tv_user)
    TextView mTvUser;
    /**
     * Tracks the privacy checkbox; register and getSmsCode both stop with a toast while it is
     * false.
     */
    private boolean isCheck = false;
    private GetSmsVerificationTimeCount mTimeCount;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        setTitleCenterText(getString(R.string.layout_string_register_title));
        setTitleLeftImageVisibility(View.VISIBLE);

        // Both policy texts are formatted with the app's name taken from PackageUtils.
        mTvPrivacy.setText(ResourceUtils.formatText(R.string.layout_string_privacy_policy, PackageUtils.getAppName(mActivity)));
        mTvUser.setText(ResourceUtils.formatText(R.string.layout_string_use_policy, PackageUtils.getAppName(mActivity)));
        mTvUser.setVisibility(View.VISIBLE);

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        //倒计时时间为60秒，间隔为1秒
        mTimeCount = new GetSmsVerificationTimeCount(60 * 1000, 1000);

        new ButtonStatusUtils(new EditText[]{mEtUsername, mEtCode}, mBtnRegister, -1, Integer.MAX_VALUE);
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, this::onLoadingChanged);

        mModel.errCall().observe(this, this::onToastMessage);

        mModel.getSmsSendResult().observe(this, this::onStartCountdown);

        mModel.getRegisterResult().observe(this, this::onRegisterDone);
    }

    void onLoadingChanged(Boolean aBoolean) {
        if (aBoolean) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void onToastMessage(final String message) {
        toastProvider.show(message);
    }

    void onRegisterDone(final Boolean registerDone) {
        AccountJumpToActivity.gotoMainActivity(mActivity);
        finishThis();
    }

    void onStartCountdown(final Boolean startCountdown) {
        // start(-1) disables the code button and sets its text colour to -1, which as an ARGB int
        // is opaque white, then begins the countdown; the same timer instance is started on every
        // send result.
        mTimeCount.start(-1);
    }

    @OnClick(R2.id.register_btn_register)
    public void register() {
        if (!isCheck) {
            toastProvider.show("请阅读并勾选隐私政策与用户协议");
            return;
        }

        // Phone and code are passed to the model with no checks made here.
        String phone = QLTextUtils.getStringfromTextView(mEtUsername);
        String smsCode = QLTextUtils.getStringfromTextView(mEtCode);
        mModel.registerAccount(phone, smsCode);
    }

    @OnClick(R2.id.register_btn_get_sms_code)
    public void getSmsCode() {
        // The code request checks the privacy box, as register() does.
        if (!isCheck) {
            toastProvider.show("请阅读并勾选隐私政策与用户协议");
            return;
        }
        String username = QLTextUtils.getStringfromTextView(mEtUsername);
        // The countdown does not start here; it waits for the SMS send result observed in
        // initData.
        mModel.sendRegisterSms(username);
    }

    /**
     * Called only when the countdown ends, so the code button comes back enabled only if the
     * trimmed phone field is non-empty; "  " leaves it disabled.
     */
    private void setBtnEnable() {
        String username = mEtUsername.getText().toString().trim();
        if (username.length() <= 0) {
            mBtnGetSmsCode.setEnabled(false);
        } else {
            mBtnGetSmsCode.setEnabled(true);
        }
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @Override
    public void onDestroy() {
        // Cancelling before super stops pending ticks from updating the code button once the
        // screen is being destroyed.
        mTimeCount.cancel();
        super.onDestroy();
    }

    @OnClick({R2.id.register_tv_privacy_check,
            R2.id.register_tv_privacy,
            R2.id.register_tv_user})
    public void onPrivacyClick(View view) {
        if (view.getId() == R.id.register_tv_privacy_check) {
            // The image is switched according to the current flag and the flag then flips, so
            // image and flag change in the same click.
            if (isCheck) {
                mIvPrivacy.changeStatustoNormal();
            } else {
                mIvPrivacy.changeStatusToChecked();
            }
            isCheck = !isCheck;
        } else if (view.getId() == R.id.register_tv_privacy) {
            AccountJumpToActivity.gotoPrivacyAcitivity(mActivity);
        } else if (view.getId() == R.id.register_tv_user) {
            AccountJumpToActivity.gotoUserAcitivity(mActivity);
        }
    }

    /**
     * Inner, non-static class so its callbacks can reach this activity's code button and
     * mActivity.
     */
    public class GetSmsVerificationTimeCount extends CountDownTimer {
        public GetSmsVerificationTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mBtnGetSmsCode.setText("获取验证码");
            mBtnGetSmsCode.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mActivity, R.attr.account_get_sms_code_btn_enable_drawable));
            // Re-enabling goes through setBtnEnable, so an empty phone field keeps the button off
            // after the countdown.
            setBtnEnable();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mBtnGetSmsCode.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mActivity, R.attr.account_get_sms_code_btn_disable_drawable));
            // Integer division floors the remaining time, so 45999 ms left shows "45秒后再次获取"; the
            // disabled drawable is reapplied on every tick.
            mBtnGetSmsCode.setText(millisUntilFinished / 1000 + "秒后再次获取");
        }

        public void start(int color) {
            mBtnGetSmsCode.setEnabled(false);
            mBtnGetSmsCode.setTextColor(color);
            start();
        }
    }
}
