/*
 * Password-setting screen that takes two password entries, checks they match, and sends one of
 * them with the routed phone and SMS code to the PhoneLoginViewModel call chosen by the check
 * type. init binds views, injects the routed extras, then lays out the screen by type. initData
 * subscribes to the model's LiveData so that register and user-info results open the main screen
 * and close this one, while a bind result opens the login screen. The commit button is enabled by
 * ButtonStatusUtils, narrowed by a 6–32 length rule on the first field.
 */
package com.cyvotix.lib_account.view;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.PhoneUserInfo;
import com.gartevex.net.sdk.bean.QQUserInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.ButtonStatusUtils;
import com.cyvotix.basev2.utils.EditTextShowTypeUtils;
import com.cyvotix.basev2.utils.MyTextWatcher;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.R;
import com.cyvotix.lib_account.R2;
import com.cyvotix.lib_account.bean.CheckSMSType;
import com.cyvotix.lib_account.bean.QQLoginUserInfo;
import com.cyvotix.lib_account.model.PhoneLoginViewModel;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;
import com.alibaba.android.arouter.launcher.ARouter;

public class PwdEditActivity extends BaseActivity<PhoneLoginViewModel> {
    @BindView(R2.id.edit_pwd_iv_password)
    ImageView mIvPassword;
    @BindView(R2.id.edit_pwd_iv_password_again)
    ImageView mIvPasswordAgain;
    @BindView(R2.id.edit_pwd_et_password)
    EditText mEtPassword;
    @BindView(R2.id.edit_pwd_et_password_again)
    EditText mEtPasswordAgain;
    @BindView(R2.id.edit_pwd_btn_commit)
    TextView mBtnLogin;
    @BindView(R2.id.pwd_tv_tip_1)
    TextView mTvTip;
    @BindView(R2.id.pwd_tv_tip_2)
    TextView mTvTip2;
    @BindView(R2.id.pwd_tv_tip_3)
    TextView mTvTip3;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    /**
     * Selects the model call in onClickCommit: 1 third-party login, 2 sendRegisterCode, 3
     * loginByPhoneCode, 4 resetPassword; any other value, such as the default 0, sends nothing
     * after the match check.
     */
    @CheckSMSType
    int type = 0;

    //qq
    QQLoginUserInfo qqLoginUserInfo;

    /**
     * Only one user-info field is used per commit: onClickCommit checks QQ first, then WeChat,
     * then Alibaba.
     */
    WxUserInfo wxUserInfo;

    AlibabaUserInfo alibabaUserInfo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_pwd_edit;
    }

    /**
     * These strings stay empty when the Intent has no extras, and the model then receives empty
     * strings.
     */
    String qqOpenId = "";

    String phone = "";

    String smsCode = "";

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Injection must come before the type check below, since type is still 0 until the routed
        // extra is copied in.
        ARouter.getInstance().inject(this);

        setTitleLeftImageVisibility(View.VISIBLE);

        String btText = "";
        String centerText = "";
        int i = View.GONE;
        // Reset (type 4) gets the title "设置密码", a "下一步" button, tip 3 and the title divider; every
        // other type gets no title text, a "完成注册" button, tips 1 and 2, and no divider.
        if (type != 4) {
            btText = "完成注册";
            centerText = "";
            i = View.VISIBLE;
        } else {
            btText = "下一步";
            centerText = "设置密码";
        }

        setTitleCenterText(centerText);
        setTitleDivideVisibility(i == View.GONE ? View.VISIBLE : View.GONE);
        mTvTip.setVisibility(i);
        mTvTip2.setVisibility(i);
        mTvTip3.setVisibility(i == View.GONE ? View.VISIBLE : View.GONE);


        mBtnLogin.setText(btText);

        new EditTextShowTypeUtils(mEtPassword, mIvPassword, R.mipmap.ic_pwd_show, R.mipmap.ic_pwd_hide);
        new EditTextShowTypeUtils(mEtPasswordAgain, mIvPasswordAgain, R.mipmap.ic_pwd_show, R.mipmap.ic_pwd_hide);

        new ButtonStatusUtils(new EditText[]{mEtPassword, mEtPasswordAgain}, mBtnLogin, -1, Integer.MAX_VALUE);

        initListener();

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
    }


    @OnClick(R2.id.edit_pwd_btn_commit)
    public void onClickCommit() {
        // Both entries are trimmed before comparing, so "abc123 " and "abc123" count as equal, and
        // the trimmed text is what is sent.
        String pwd = mEtPassword.getText().toString().trim();
        String pwdAgain = mEtPasswordAgain.getText().toString().trim();
        if (!pwd.equals(pwdAgain)) {
            mModel.showErrMsg("密码不一致，请重新输入");
            return;
        }
        switch (type) {

            case 1:

                //qq登陆
                boolean isQQLogin = qqLoginUserInfo != null;
                boolean isWXLogin = wxUserInfo != null;
                boolean isALiLogin = alibabaUserInfo != null;
                // If all three user-info fields are null, type 1 sends nothing.
                if (isQQLogin) {
                    mModel.loginByQq(qqLoginUserInfo.figureurlQq, qqLoginUserInfo.nickname
                            , phone, qqOpenId, smsCode, pwd);
                } else if (isWXLogin) {
                    //微信登陆
                    mModel.loginByWechat(wxUserInfo.headImgUrl, wxUserInfo.nickName, wxUserInfo.unionid
                            , phone, smsCode, pwd);
                } else if (isALiLogin) {
                    //支付宝登录
                    mModel.loginByAlibaba(alibabaUserInfo.headImgUrl, alibabaUserInfo.nickName
                            , alibabaUserInfo.aliPayUserId
                            , phone, smsCode, pwd);
                }
                break;

            case 2:
                mModel.sendRegisterCode(phone, smsCode, pwd);
                break;

            case 3:
                mModel.loginByPhoneCode(phone, smsCode, pwd);
                break;
            case 4:
                mModel.resetPassword(phone, smsCode, pwd);
                break;
        }
    }


    private void initListener() {

        // Added after ButtonStatusUtils' watchers, so on either field the 6-32 rule has the last word.
        MyTextWatcher lengthRule = new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Only re-checks an already enabled button, so this watcher can switch it off but
                // never enables one the other watchers left disabled.
                if (mBtnLogin.isEnabled()) {
                    setBtnEnable();
                }
            }
        };
        // One watcher instance serves both fields; a change in either re-checks the first field's
        // length.
        mEtPassword.addTextChangedListener(lengthRule);
        mEtPasswordAgain.addTextChangedListener(lengthRule);
    }

    private void setBtnEnable() {
        // Only the first field's trimmed length is checked, since the second must equal it at
        // commit. Example: 5 characters disables the button, 6 to 32 keep it enabled, 33 disables
        // it.
        String pwd = mEtPassword.getText().toString().trim();
        //密码只能是6~32位
        if (pwd.length() < 6 || pwd.length() > 32) {
            mBtnLogin.setEnabled(false);
        } else {
            mBtnLogin.setEnabled(true);
        }
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, this::onLoadingChanged);

        mModel.errCall().observe(this, this::onToastMessage);

        mModel.getRegisterResult().observe(this, this::onGotoMainSignal);
        // The bind result goes to the login screen and, unlike gotoMainActivity, does not finish
        // this activity.
        mModel.getBindResult().observe(this, this::onLoginRequired);

        mModel.getQqUserInfo().observe(this, this::handleQqUserInfo);
        mModel.getWxUserInfo().observe(this, this::handleWxUserInfo);
        mModel.getAlibabaUserInfo().observe(this, this::handleAlibabaUserInfo);
        mModel.getPhoneUserInfo().observe(this, this::handlePhoneUserInfo);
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

    void onGotoMainSignal(final Boolean gotoMainSignal) {
        gotoMainActivity();
    }

    void onLoginRequired(final Boolean loginRequired) {
        AccountJumpToActivity.gotoLoginActivity(mActivity);
    }

    /**
     * Any QQ, WeChat, Alibaba or phone user-info emission ends the flow the same way, whatever its
     * contents.
     */
    void handleQqUserInfo(final QQUserInfo qqUserInfo) {
        gotoMainActivity();
    }

    void handleWxUserInfo(final WxUserInfo wxUserInfo) {
        gotoMainActivity();
    }

    void handleAlibabaUserInfo(final AlibabaUserInfo alibabaUserInfo) {
        gotoMainActivity();
    }

    void handlePhoneUserInfo(final PhoneUserInfo phoneUserInfo) {
        gotoMainActivity();
    }

    private void gotoMainActivity() {
        AccountJumpToActivity.gotoMainActivity(mActivity);
        finishThis();
    }

    @Override
    public void onLeftImageClick(View view) {
        super.onLeftImageClick(view);
        finishThis();
    }


}
