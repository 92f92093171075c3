/*
 * Confirms account cancellation with an SMS code. The login name stored in shared preferences is
 * shown as the user name. Requesting a code passes that name to the view model's resetPassword,
 * and a reset result starts a 60-second countdown that disables the code button. Submitting the
 * entered code calls verifyCode, and a verify result clears the stored login name, opens the
 * default login screen and finishes this activity. The loading and error streams from the view
 * model drive the loading and toast providers.
 */
package com.cyvotix.lib_account.view;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.ButtonStatusUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.model.VerifyCodeViewModel;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;

/**
 * 注销确认
 */
public class AccountDestoryConfirmActivity extends BaseActivity<VerifyCodeViewModel> {
    @BindView(R2.id.account_et_username)
    TextView mEtUserName;
    @BindView(R2.id.account_et_code)
    EditText mEtCode;
    @BindView(R2.id.account_btn_get_sms_code)
    TextView mBtnGetSmsCode;
    @BindView(R2.id.account_btn_destory)
    TextView mBtnDestory;

    /**
     * Created in init and cancelled in onDestroy; its callbacks write to mBtnGetSmsCode and read
     * mActivity.
     */
    private GetSmsVerificationTimeCount mTimeCount;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_destory_confirm;
    }

    @Override
    public void init() {
        // Binding must come before any use of the annotated view fields below, which stay null
        // until then.
        ButterKnife.bind(this);
        setTitleCenterText("注销确认");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        mEtUserName.setText(SharedPreferencesUtils.getLoginName(mActivity));
        //获取验证码倒计时
        mTimeCount = new GetSmsVerificationTimeCount(60000, 1000);
        //验证码和注销按钮状态联动
        new ButtonStatusUtils(new EditText[]{mEtCode}, mBtnDestory, 0xffffffff, Integer.MAX_VALUE);
    }

    @Override
    public void initData() {
        //订阅是否显示Loading
        mModel.getLoading().observe(this, this::updateLoadingState);
        //订阅是否显示Toast
        mModel.errCall().observe(this, this::showToastMessage);
        //订阅请求结果
        mModel.getResetResult().observe(this, this::startCountDown);
        mModel.getVerifyResult().observe(this, this::navigateToLogin);
    }

    void updateLoadingState(Boolean state) {
        if (state) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    /**
     * Runs on every reset result without reading its value, so a false result also starts the
     * countdown.
     */
    void startCountDown(Boolean result) {
        mTimeCount.start(-1);
    }

    /**
     * Also ignores the Boolean: any verify result removes the saved login name before jumping to
     * login, so the login screen opens without it.
     */
    void navigateToLogin(Boolean result) {
        SharedPreferencesUtils.removeLoginName(mActivity);
        AccountJumpToActivity.gotoDefaultLoginActivity(mActivity);
        finishThis();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    /**
     * 获取验证码点击事件
     */
    public void onGetSmsCode(View view) {
        String userName = mEtUserName.getText().toString().trim();
        mModel.resetPassword(userName);
    }

    public void onDestoryAccount(View view) {
        String code = mEtCode.getText().toString().trim();
        mModel.verifyCode(code);
    }

    @Override
    public void onDestroy() {
        // Cancelling first stops pending ticks from touching the views of a destroyed activity.
        mTimeCount.cancel();
        super.onDestroy();
    }

    void showToastMessage(String msg) {
        toastProvider.show(msg);
    }

    public class GetSmsVerificationTimeCount extends CountDownTimer {
        public GetSmsVerificationTimeCount(long millisInFuture, long CountDownInterval) {
            super(millisInFuture, CountDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            mBtnGetSmsCode.setBackgroundResource(StyleAttributesUtils
                    .getAttrResourceId(mActivity, R.attr.account_destory_code_btn_disable_drawable));
            // Integer division drops the fraction; for example, 59400 ms left shows 59.
            mBtnGetSmsCode.setText(millisUntilFinished / 1000 + "秒后再次获取");
        }

        /**
         * Disables the button and sets the given text colour before counting starts; onFinish
         * re-enables the button but does not restore the colour.
         */
        public void start(int color) {
            mBtnGetSmsCode.setEnabled(false);
            mBtnGetSmsCode.setTextColor(color);
            start();
        }

        @Override
        public void onFinish() {
            mBtnGetSmsCode.setText("获取验证码");
            mBtnGetSmsCode.setBackgroundResource(StyleAttributesUtils
                    .getAttrResourceId(mActivity, R.attr.account_destory_code_btn_enable_drawable));
            mBtnGetSmsCode.setEnabled(true);
        }
    }

}
