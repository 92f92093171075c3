/*
 * Runs a two-step SMS verification screen. The routed type sets its purpose: third-party binding
 * (1), registration (2), code login (3) or password reset (4). In step one the user enters a phone
 * number and asks PhoneLoginViewModel for a code. When the model's login result emits,
 * handleCodeSent switches to step two, shows the grouped number and starts a 60-second countdown
 * that keeps the request button disabled. Step two's button sends the phone and code to the model
 * call for the type, and the model's LiveData results lead through AccountJumpToActivity to the
 * main screen or a password-edit screen. The fields uiType, isCounting and isCheck are shared
 * between the click handlers, the countdown and back navigation.
 */
package com.cyvotix.lib_account.view;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.PhoneUserInfo;
import com.gartevex.net.sdk.bean.QQUserInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.utils.ButtonStatusUtils;
import com.cyvotix.basev2.utils.MyTextWatcher;
import com.cyvotix.basev2.utils.PackageUtils;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.bean.CheckSMSType;
import com.cyvotix.lib_account.bean.QQLoginUserInfo;
import com.cyvotix.lib_account.model.PhoneLoginViewModel;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;

public class CheckSMSActivity extends BaseActivity<PhoneLoginViewModel> {

    /**
     * Values for uiType: step one (phone entry and code request) and step two (code entry).
     * handleCodeSent and onLeftImageClick switch between them.
     */
    private static int UI_GET_SMS_CODE = 1;
    private static int UI_NEXT_STEP = 2;
    private ILoadingProvider loadingProvider;
    @BindView(R2.id.check_sms_btn_get_sms_code)
    TextView mBtnGetSmsCode;
    @BindView(R2.id.check_sms_et_username)
    EditText mEtUsername;
    @BindView(R2.id.check_sms_et_code)
    EditText mEtCode;
    @BindView(R2.id.check_sms_tv_privacy)
    TextView mTvPrivacy;
    @BindView(R2.id.check_sms_btn_register)
    TextView mBtnRegister;
    @BindView(R2.id.check_sms_tv_privacy_check)
    CheckboxImageView mIvPrivacy;
    @BindView(R2.id.check_sms_user_privacy)
    LinearLayout mLlUserPrivacy;
    @BindView(R2.id.check_sms_tv_user)
    TextView mTvUser;
    @BindView(R2.id.check_tv_send_phone)
    TextView mTvSendPhone;
    @BindView(R2.id.check_sms_ll_step_two)
    LinearLayout mLLNextStep;
    @BindView(R2.id.check_sms_ll_step_one)
    LinearLayout mLLGetCode;
    private boolean isCheck;//协议是否选择
    private int uiType = UI_GET_SMS_CODE;
    private GetSmsVerificationTimeCount mTimeCount;
    /**
     * True from GetSmsVerificationTimeCount.start(int) until onFinish. While it is set,
     * setBtnEnable keeps the request button disabled.
     */
    private boolean isCounting = false;
    /**
     * This field, wxUserInfo, alibabaUserInfo, type and qqOpenId are not private because the
     * ARouter injector in this package assigns them directly.
     */
    QQLoginUserInfo qqLoginUserInfo;

    WxUserInfo wxUserInfo;

    AlibabaUserInfo alibabaUserInfo;

    @CheckSMSType
    int type;

    private IToastProvider toastProvider;

    String qqOpenId = "";
    /**
     * Set in initView from which user-info extras arrived. onGoNext checks them in the order qq,
     * wx, alibaba, so if several are present the first one wins.
     */
    private boolean isQQ = false, isWX = false, isAlibaba = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_sms;
    }

    @Override
    public void init() {
        // Views must be bound before initView sets their text, and extras must be injected before
        // initView reads type and the user-info fields.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        initView();
        // Runs 60 s in total with 1 s ticks. It is started only from handleCodeSent.
        mTimeCount = new GetSmsVerificationTimeCount(60000, 1000);
        new ButtonStatusUtils(new EditText[]{mEtUsername, mEtCode}, mBtnRegister, -1, Integer.MAX_VALUE);
        mEtUsername.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnEnable();
            }
        });
        // The countdown rewrites this button's text on every tick and in onFinish, so
        // setBtnSureEnable recomputes the register button's enabled state each time.
        mBtnGetSmsCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setBtnSureEnable();
            }
        });
        mTvUser.setText(ResourceUtils.formatText(R.string.layout_string_use_policy, PackageUtils.getAppName(mActivity)));
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
    }


    @Override
    public void initData() {
        // Each model LiveData is observed against this activity's lifecycle and sent to exactly
        // one handler below.
        mModel.getLoading().observe(this, isLoading -> handleLoading(isLoading));
        mModel.errCall().observe(this, msg -> handleToast(msg));

        mModel.getRegisterResult().observe(this, value -> gotoEditPwdByRegister(value));
        mModel.getBindResult().observe(this, value -> gotoEditPwdByReset(value));
        mModel.getQqUserInfo().observe(this, userEventSender -> handleQqLogin(userEventSender));
        mModel.getWxUserInfo().observe(this, userInfoEventSender -> handleWxLogin(userInfoEventSender));
        mModel.getAlibabaUserInfo().observe(this, alibabaUserInfoEventSender -> handleAlibabaLogin(alibabaUserInfoEventSender));
        mModel.getPhoneUserInfo().observe(this, phoneUserInfoEventSender -> handlePhoneLogin(phoneUserInfoEventSender));
        mModel.getLoginResult().observe(this, value -> handleCodeSent(value));
    }

    private void initView() {
        isQQ = qqLoginUserInfo != null;
        isWX = wxUserInfo != null;
        isAlibaba = alibabaUserInfo != null;
        // An unmatched type, such as 0 when no extra was routed, keeps an empty title and the
        // default 确定 button text. Only registration makes the privacy row visible.
        String title = "", btn = "确定";
        int privacyVisibility = View.GONE;
        switch (type) {
            case 1: {// 绑定第三方账号
                title = ResourceUtils.formatText(R.string.layout_string_bind_third_title, PackageUtils.getAppName(mActivity));
                break;
            }
            case 3: {
                title = "验证码登录";
                btn = "登录";
                break;
            }
            case 2: {
                privacyVisibility = View.VISIBLE;
                title = "注册";
                btn = "注册";
                break;
            }
            case 4: {
                title = "忘记密码";
                break;
            }
        }
        setTitleCenterText(title);
        setTitleLeftImageVisibility(View.VISIBLE);
        mTvPrivacy.setText(ResourceUtils.formatText(R.string.layout_string_privacy_policy, PackageUtils.getAppName(mActivity)));
        mLlUserPrivacy.setVisibility(privacyVisibility);
        mBtnRegister.setText(btn);
    }

    /*-------------------------------ui处理------------------------------------*/
    void handleLoading(Boolean isLoading) {
        if (isLoading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void handleToast(String msg) {
        toastProvider.show(msg);
    }

    /**
     * The emitted value is not read. Any emission forwards the phone and code currently in the
     * inputs.
     */
    void gotoEditPwdByRegister(Boolean value) {
        AccountJumpToActivity.gotoEditPwdByRegister(mActivity, getPhone(), getSmsCode());
    }

    private void gotoEditPwdByReset(Boolean value) {
        AccountJumpToActivity.gotoEditPwdByReset(mActivity, getPhone(), getSmsCode());
    }

    void handleQqLogin(QQUserInfo userInfo) {
        // A null info or an empty userToken leads on to the password-edit screen with the routed
        // qq data. With a token, the main screen opens only when the SDK no longer needs login;
        // otherwise nothing happens.
        if (userInfo == null || TextUtils.isEmpty(userInfo.userToken)) {
            AccountJumpToActivity.gotoEditPwdByQQ(mActivity, getPhone(), getSmsCode(), qqOpenId, qqLoginUserInfo);
        } else {
            if (!GarteVexNetSDK.isNeedLogin()) {
                gotoMainActivity();
            }
        }
    }

    void handleWxLogin(WxUserInfo userInfo) {
        // Same rule as handleQqLogin, but it passes the routed wxUserInfo, not the received
        // userInfo.
        if (userInfo == null || TextUtils.isEmpty(userInfo.userToken)) {
            AccountJumpToActivity.gotoEditPwdByWX(mActivity, getPhone(), getSmsCode(), wxUserInfo);
        } else {
            if (!GarteVexNetSDK.isNeedLogin()) {
                gotoMainActivity();
            }
        }
    }

    void handleAlibabaLogin(AlibabaUserInfo userInfo) {
        // Same rule again, passing the routed alibabaUserInfo.
        if (userInfo == null || TextUtils.isEmpty(userInfo.userToken)) {
            AccountJumpToActivity.gotoEditPwdByAlibaba(mActivity, getPhone(), getSmsCode(), alibabaUserInfo);
        } else {
            if (!GarteVexNetSDK.isNeedLogin()) {
                gotoMainActivity();
            }
        }
    }

    void handlePhoneLogin(PhoneUserInfo userInfo) {
        // userInfo is not read. The SDK's login state alone picks between setting a password and
        // entering the main screen.
        if (GarteVexNetSDK.isNeedLogin()) {
            AccountJumpToActivity.gotoEditPwdByPhone(mActivity, getPhone(), getSmsCode());
        } else {
            gotoMainActivity();
        }
    }

    void handleCodeSent(Boolean success) {
        uiType = UI_NEXT_STEP;
        mLLGetCode.setVisibility(View.GONE);
        mLLNextStep.setVisibility(View.VISIBLE);
        String username = mEtUsername.getText().toString().trim();
        StringBuilder username2 = new StringBuilder();
        // Groups the number as 3, 4 and the rest, with a space after each group, so 13812345678
        // becomes "138 1234 5678 ". A trimmed input shorter than 7 characters makes substring
        // throw, and the raw text is shown instead; for example, 12345 stays 12345.
        try {
            username2.append(username.substring(0, 3)).append(" ");
            username2.append(username.substring(3, 7)).append(" ");
            username2.append(username.substring(7)).append(" ");
        } catch (Exception e) {
            username2 = new StringBuilder().append(username);
        }
        mTvSendPhone.setText(ResourceUtils.formatText(R.string.layout_string_verification_code_sent_to, username2.toString()));
        // -1 is passed as the text colour int, which as ARGB is opaque white. start(int) also sets
        // isCounting and disables the request button before the timer runs.
        mTimeCount.start(-1);
    }

    /*-------------------------------响应事件-------------------------------*/

    /**
     * 验证码发送按钮使能（手机号输入框没有文字则不使能）
     */
    private void setBtnEnable() {
        String name = mEtUsername.getText().toString().trim();
        // isCounting also holds the button off, so typing during the countdown cannot re-enable a
        // new request.
        if (name.length() <= 0 || isCounting) {//手机号输入框没有文字
            mBtnGetSmsCode.setEnabled(false);
        } else {
            mBtnGetSmsCode.setEnabled(true);
        }
    }

    /**
     * 确定按钮的使能（手机号和验证码输入框都有文字才使能）
     */
    private void setBtnSureEnable() {
        String name = mEtUsername.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        if (name.length() > 0 && code.length() > 0) {//两个输入框都有文字
            mBtnRegister.setEnabled(true);
        } else {
            mBtnRegister.setEnabled(false);
        }
    }

    /**
     * 验证码一分钟倒计时类
     */
    public class GetSmsVerificationTimeCount extends CountDownTimer {
        public GetSmsVerificationTimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The flag is cleared before setBtnEnable so the request button comes back on, but
            // only if the phone field still has text.
            isCounting = false;
            mBtnGetSmsCode.setText("获取验证码");
            mBtnGetSmsCode.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mActivity,R.attr.account_get_sms_code_btn_enable_drawable));
            setBtnEnable();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mBtnGetSmsCode.setBackgroundResource(StyleAttributesUtils.getAttrResourceId(mActivity,R.attr.account_get_sms_code_btn_disable_drawable));
            // Integer division truncates, so 42500 ms remaining shows 42.
            mBtnGetSmsCode.setText(millisUntilFinished / 1000 + "秒后再次获取");
        }

        public void start(int color) {
            // The counting state and the disabled button are set before the base
            // CountDownTimer.start schedules the first tick.
            isCounting = true;
            mBtnGetSmsCode.setEnabled(false);
            mBtnGetSmsCode.setTextColor(color);
            start();
        }
    }

    /*-------------------------------点击事件-------------------------------*/

    @OnClick(R2.id.check_sms_btn_get_sms_code)
    public void onClickGetSmsCode() {
        // The privacy checkbox is required only for registration (type 2). Every other type
        // ignores isCheck.
        if (!isCheck && type == 2) {
            toastProvider.show("请阅读并勾选用户隐私协议");
            return;
        }
        String phone = getPhone();
        // The reason sent with the code request is 2 for password reset, 5 for registration and 1
        // for every other type, including binding and code login.
        String reason = "1";
        if (type == 4) {
            reason = "2";
        } else if (type == 2) {
            reason = "5";
        }
        // This does not change steps itself; step two appears only when the model's login result
        // emits.
        mModel.loginByPhone(phone, reason);
    }

    @OnClick({R2.id.check_sms_tv_privacy, R2.id.check_sms_tv_privacy_check, R2.id.check_sms_tv_user})
    public void onPrivacyClick(View v) {
        int id = v.getId();
        // One handler serves three views. The checkbox toggles its drawable and isCheck together,
        // and the two text views open the privacy and user pages.
        if (id == R.id.check_sms_tv_privacy_check) {
            if (isCheck) {
                mIvPrivacy.changeStatustoNormal();
            } else {
                mIvPrivacy.changeStatusToChecked();
            }
            isCheck = !isCheck;
        } else if (id == R.id.check_sms_tv_privacy) {
            AccountJumpToActivity.gotoPrivacyAcitivity(mActivity);
        } else if (id == R.id.check_sms_tv_user) {
            AccountJumpToActivity.gotoUserAcitivity(mActivity);
        }

    }

    @Override
    public void onLeftImageClick(View view) {
        // Back from step two returns to step one instead of closing. The countdown keeps running,
        // so the request button stays disabled until it ends.
        if (uiType == UI_NEXT_STEP) {
            mLLNextStep.setVisibility(View.GONE);
            mLLGetCode.setVisibility(View.VISIBLE);
            uiType = UI_GET_SMS_CODE;
        } else {
            finishThis();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its callbacks no longer touch this activity's views after
        // destruction.
        mTimeCount.cancel();
        super.onDestroy();
    }

    @OnClick(R2.id.check_sms_btn_register)
    public void onGoNext() {
        if (!isCheck && type == 2) {
            toastProvider.show("请阅读并勾选用户隐私协议");
            return;
        }
        String phone = getPhone();
        String smsCode = getSmsCode();
        // Always empty here, and passed unchanged to every model call below.
        String inviteCode = "";
        switch (type) {
            case 3:// 验证码登录
                mModel.loginByPhoneCode(phone, smsCode, inviteCode);
                break;
            case 4:// 忘记密码
                mModel.resetPassword(phone, smsCode, inviteCode);
                break;
            case 2:// 注册
                mModel.sendRegisterCode(phone, smsCode, inviteCode);
                break;
            case 1:// 绑定第三方账号
                // With none of the three user infos present, nothing is sent.
                if (isQQ) {
                    mModel.loginByQq(qqLoginUserInfo.figureurl, qqLoginUserInfo.nickname, phone, qqOpenId, smsCode, inviteCode);
                } else if (isWX) {
                    mModel.loginByWechat(wxUserInfo.headImgUrl, wxUserInfo.nickName, wxUserInfo.unionid, phone, smsCode, inviteCode);
                } else if (isAlibaba) {
                    mModel.loginByAlibaba(alibabaUserInfo.headImgUrl, alibabaUserInfo.nickName, alibabaUserInfo.aliPayUserId, phone, smsCode, inviteCode);
                }
                break;
        }
    }

    private void gotoMainActivity() {
        AccountJumpToActivity.gotoMainActivity(mActivity);
        // Closes this screen after the main one is launched.
        finishThis();
    }

    /*----------------------------GET----------------------------*/
    private String getPhone() {
        return QLTextUtils.getStringfromTextView(mEtUsername);
    }

    private String getSmsCode() {
        return QLTextUtils.getStringfromTextView(mEtCode);
    }

}
