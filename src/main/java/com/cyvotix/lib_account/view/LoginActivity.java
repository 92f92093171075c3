/*
 * Runs the account login screen: phone-and-password login plus WeChat, QQ and Alibaba sign-in,
 * each gated on the privacy checkbox. Click handlers only validate that gate and forward to
 * LoginViewModel, whose LiveData results, observed in initData, drive toasts, the loading
 * indicator and navigation. Third-party callbacks arrive either through onActivityResult (QQ) or
 * EventBus events (WeChat code, Alibaba auth result), are passed back to the model, and come out
 * again as LiveData. init must run before initData and any click, because it binds the views,
 * registers with EventBus and creates the toast and loading providers the handlers use.
 */
package com.cyvotix.lib_account.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.CheckQQUserStatusInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.edittext.DJEditText;
import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.utils.ButtonStatusUtils;
import com.cyvotix.basev2.utils.EditTextShowTypeUtils;
import com.cyvotix.basev2.utils.PackageUtils;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.bean.QQLoginUserInfo;
import com.cyvotix.lib_account.model.LoginViewModel;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;
import com.cyvotix.lib_thirdparty_login.event.ThirdpartLoginEvent;
import com.cyvotix.lib_thirdparty_login.qqlogin.QQLoginManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginViewModel> {
    @BindView(R2.id.login_et_password)
    EditText mEtPassword;
    @BindView(R2.id.login_et_username)
    DJEditText mEtUsername;
    @BindView(R2.id.login_btn_login)
    TextView mBtnLogin;
    @BindView(R2.id.login_iv_password)
    ImageView mIvPassword;
    @BindView(R2.id.login_tv_privacy)
    TextView mTvPrivacy;
    @BindView(R2.id.login_tv_user)
    TextView mTvUser;
    @BindView(R2.id.register_tv_privacy_check)
    CheckboxImageView mIvPrivacy;
    /**
     * Privacy-consent flag gating all four login buttons; it starts false on each creation and is
     * changed only by onPrivacyClick.
     */
    private boolean isCheck;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    /**
     * Common exit for every successful path: opens the main screen and closes this one so back
     * does not return to login.
     */
    private void gotoMainActivity() {
        AccountJumpToActivity.gotoMainActivity(mActivity);
        finishThis();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy; EventBus rejects a second
        // registration of the same subscriber, and without the unregister a destroyed activity
        // would keep receiving login events.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        setTitleBarVisibility(View.GONE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The loading provider is bound to this activity before any observer in initData can call
        // show or hide on it.
        loadingProvider.init(mActivity);
        // Both policy links embed the app's display name into their string templates.
        mTvPrivacy.setText(ResourceUtils.formatText(R.string.layout_string_privacy_policy, PackageUtils.getAppName(mActivity)));
        mTvUser.setText(ResourceUtils.formatText(R.string.layout_string_use_policy, PackageUtils.getAppName(mActivity)));

        new ButtonStatusUtils(new EditText[]{mEtUsername, mEtPassword}, mBtnLogin, -1, Integer.MAX_VALUE);
        new EditTextShowTypeUtils(mEtPassword, mIvPassword, R.mipmap.ic_pwd_show, R.mipmap.ic_pwd_hide);
        SharedPreferencesUtils.getLoginChecked(mActivity);
    }

    @Override
    public void initData() {
        // Each observer is tied to this activity's lifecycle, so results reach the handlers below
        // only while the screen is active.
        mModel.getLoading().observe(this, isLoading -> updateLoading(isLoading));
        mModel.errCall().observe(this, msg -> showToast(msg));
        mModel.getLoginResult().observe(this, success -> onLoginSucceeded(success));
        mModel.getWxLoginResult().observe(this, userInfo -> onGetUserWxInfo(userInfo));
        mModel.getQqStatusResult().observe(this, info -> onCheckQQStatusSuccess(info));
        mModel.getAlibabaLoginResult().observe(this, userInfo -> onGetUserAlibabaInfo(userInfo));
        mModel.getQqLoginResult().observe(this, info -> unbindQq(info));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the model first; it is expected to pick out the QQ login
        // response by request code before the base class sees it.
        mModel.handleQqLoginResult(mActivity, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlibabaLogin(ThirdpartLoginEvent.AlibabaLoginEvent event) {
        // Alibaba authorisation returns through EventBus on the main thread; the model turns it
        // into the Alibaba user info observed in initData.
        mModel.handleAlibabaAuthResult(mActivity, event.authResult);
    }

    void updateLoading(Boolean isLoading) {
        if (isLoading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void showToast(String msg) {
        toastProvider.show(msg);
    }

    @OnClick(R2.id.login_iv_alibaba)
    public void onClickAlibaba() {
        // Without consent the login stops after the prompt toast, so the model is never called.
        if (!isCheck) {
            toastProvider.show("请阅读并勾选隐私政策与用户协议");
            return;
        }
        mModel.loginWithAlibaba(mActivity);
    }

    @OnClick(R2.id.login_btn_login)
    public void onClickDoLogin(View v) {
        closeKeyboard(v);
        if (!isCheck) {
            toastProvider.show("请阅读并勾选隐私政策与用户协议");
            return;
        }
        // Both fields are read only after the consent check, and the phone number is sent as
        // typed; any validation happens in the model.
        String pwd = QLTextUtils.getStringfromTextView(mEtPassword);
        String phone = QLTextUtils.getStringfromTextView(mEtUsername);
        mModel.loginWithPhone(phone, pwd);
    }

    @OnClick(R2.id.phone_login)
    public void onClickPhone(View v) {
        AccountJumpToActivity.gotoLoginActivityByPhone(mActivity);
    }

    @OnClick(R2.id.login_iv_qq)
    public void onClickQQ() {
        if (!isCheck) {
            toastProvider.show("请阅读并勾选隐私政策与用户协议");
            return;
        }
        // The toast appears before the QQ SDK opens, because the result comes back later through
        // onActivityResult.
        toastProvider.show("启动中...");
        mModel.loginWithQq(mActivity);
    }

    @OnClick(R2.id.login_tv_register)
    public void onClickRegister() {
        AccountJumpToActivity.gotoRegisterActivity(mActivity);
    }

    @OnClick(R2.id.login_tv_reset_password)
    public void onClickResetPassword() {
        AccountJumpToActivity.gotoResetPwdActivity(mActivity);
    }

    @OnClick(R2.id.login_iv_weixin)
    public void onClickWx(View v) {
        if (!isCheck) {
            toastProvider.show("请阅读并勾选隐私政策与用户协议");
            return;
        }
        mModel.loginWithWx(mActivity);
    }


    void unbindQq(QQLoginUserInfo info) {
        // The QQ open id is read from the QQ login manager singleton rather than from the model's
        // result, and both go to the QQ bind screen.
        onQQUnind(QQLoginManager.getInstance(mActivity).getOpenId(), info);
    }

    void onCheckQQStatusSuccess(CheckQQUserStatusInfo info) {
        gotoMainActivity();
    }

    void onGetUserAlibabaInfo(AlibabaUserInfo info) {
        // When the SDK still requires login, the Alibaba account has to be linked: with no phone
        // number it goes to binding, otherwise to password setup for that phone with an empty
        // second argument.
        if (GarteVexNetSDK.isNeedLogin()) {
            if (TextUtils.isEmpty(info.phone)){
                AccountJumpToActivity.gotoBindActivityByAlibaba(mActivity, info);
            } else {
                AccountJumpToActivity.gotoEditPwdByAlibaba(mActivity, info.phone,"",info);
            }
        } else {
            gotoMainActivity();
        }
    }

    void onGetUserWxInfo(WxUserInfo info) {
        // WeChat follows the same rule as Alibaba, except that it always goes to the bind screen
        // when login is still needed.
        if (GarteVexNetSDK.isNeedLogin()) {
            AccountJumpToActivity.gotoBindActivityByWX(mActivity, info);
        } else {
            gotoMainActivity();
        }
    }

    void onLoginSucceeded(Boolean loginStatus) {
        // A false result does nothing here, so the user stays on this screen.
        if (loginStatus) {
            toastProvider.show(ResourceUtils.getString(R.string.layout_string_login_suc));
            // The username is saved only after a successful login, read again from the field at
            // that moment.
            SharedPreferencesUtils.setLoginName(mActivity, QLTextUtils.getStringfromTextView(mEtUsername));
            gotoMainActivity();
        }
    }

    private void onQQUnind(String openId, QQLoginUserInfo info) {
        AccountJumpToActivity.gotoBindActivityByQQ(mActivity, openId, info);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to an activity being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R2.id.register_tv_privacy_check, R2.id.login_tv_privacy, R2.id.login_tv_user})
    public void onPrivacyClick(View v) {
        // All three views share this handler and are told apart by id: the checkbox toggles
        // consent, and the two texts open the policy pages.
        if (v.getId() == R.id.register_tv_privacy_check) {
            if (isCheck) {
                mIvPrivacy.changeStatustoNormal();
            } else {
                mIvPrivacy.changeStatusToChecked();
            }
            // The icon is switched from the old value before the flag flips; for example, false
            // shows checked, becomes true, and true is saved to preferences.
            isCheck = !isCheck;
            SharedPreferencesUtils.setLoginChecked(mActivity, isCheck);
        } else if (v.getId() == R.id.login_tv_privacy) {
            AccountJumpToActivity.gotoPrivacyAcitivity(mActivity);
        } else if (v.getId() == R.id.login_tv_user) {
            AccountJumpToActivity.gotoUserAcitivity(mActivity);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXLogin(ThirdpartLoginEvent.WXLoginEvent event) {
        // WeChat returns an auth code through EventBus; the model exchanges it for the user info
        // observed as the WeChat result.
        mModel.fetchWxUserInfo(event.wxCode);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void closeKeyboard(View view) {
        // Hides the soft keyboard for the window holding the clicked view, with no extra flags.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
