package com.cyvotix.lib_account.model;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.PhoneUserInfo;
import com.gartevex.net.sdk.bean.QQUserInfo;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_account.repository.AccountRepository;

/**
 * PhoneLoginViewModel
 */
public class PhoneLoginViewModel extends BaseViewModel {

    /**
     * Handles phone, QQ, WeChat and Alipay login and registration. Only the phone flows validate
     * input here; the third-party calls pass their arguments straight through.
     */
    private AccountRepository repository;

    private SingleLiveEvent<Boolean> loginResult;
    private SingleLiveEvent<PhoneUserInfo> phoneUserInfo;
    private SingleLiveEvent<Boolean> registerResult;
    private SingleLiveEvent<Boolean> bindResult;
    private SingleLiveEvent<QQUserInfo> qqUserInfo;
    private SingleLiveEvent<WxUserInfo> wxUserInfo;
    private SingleLiveEvent<AlibabaUserInfo> alibabaUserInfo;

    public PhoneLoginViewModel() {
        repository = new AccountRepository();
    }

    public SingleLiveEvent<AlibabaUserInfo> getAlibabaUserInfo() {
        if (alibabaUserInfo == null) {
            alibabaUserInfo = new SingleLiveEvent<>();
        }
        return alibabaUserInfo;
    }

    public SingleLiveEvent<PhoneUserInfo> getPhoneUserInfo() {
        if (phoneUserInfo == null) {
            phoneUserInfo = new SingleLiveEvent<>();
        }
        return phoneUserInfo;
    }

    public SingleLiveEvent<QQUserInfo> getQqUserInfo() {
        if (qqUserInfo == null) {
            qqUserInfo = new SingleLiveEvent<>();
        }
        return qqUserInfo;
    }

    public SingleLiveEvent<Boolean> getRegisterResult() {
        if (registerResult == null) {
            registerResult = new SingleLiveEvent<>();
        }
        return registerResult;
    }

    public SingleLiveEvent<Boolean> getBindResult() {
        if (bindResult == null) {
            bindResult = new SingleLiveEvent<>();
        }
        return bindResult;
    }

    public SingleLiveEvent<Boolean> getLoginResult() {
        if (loginResult == null) {
            loginResult = new SingleLiveEvent<>();
        }
        return loginResult;
    }

    public SingleLiveEvent<WxUserInfo> getWxUserInfo() {
        if (wxUserInfo == null) {
            wxUserInfo = new SingleLiveEvent<>();
        }
        return wxUserInfo;
    }

    /**
     * Returns true when the number is invalid, after showing the error, and the caller must then
     * stop. Emptiness is checked first, so the format check never sees null or "".
     */
    private boolean validatePhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            showErrMsg("手机号不能为空");
            return true;
        }
        if (!QLTextUtils.isMobileNO(phoneNumber)) {
            showErrMsg("手机号格式不正确");
            return true;
        }
        return false;
    }

    /**
     * The repository takes nonce before password, the reverse of this method's order.
     */
    public void sendRegisterCode(String phoneNumber, String password, String nonce) {
        if (validatePhone(phoneNumber)) {
            return;
        }
        repository.registerUser(this, phoneNumber, nonce, password, getRegisterResult());
    }

    public void resetPassword(String phoneNumber, String password, String nonce) {
        if (validatePhone(phoneNumber)) {
            return;
        }
        repository.resetPassword(this, phoneNumber, nonce, password, getBindResult());
    }

    public void loginByPhone(String phoneNumber, String nonce) {
        if (validatePhone(phoneNumber)) {
            return;
        }
        repository.sendSmsCode(this, phoneNumber, nonce, getLoginResult());
    }

    public void loginByPhoneCode(String phoneNumber, String verifyCode, String nonce) {
        if (validatePhone(phoneNumber)) {
            return;
        }
        repository.phoneLogin2(this, phoneNumber, verifyCode, nonce, getPhoneUserInfo());
    }

    /**
     * qqExpires moves to the fourth repository argument, ahead of token. Keep this mapping when
     * either signature changes.
     */
    public void loginByQq(String qqOpenId, String verifyCode, String token, String type, String qqToken, String qqExpires) {
        repository.qqLogin2(this, qqOpenId, verifyCode, qqExpires, token, type, qqToken, getQqUserInfo());
    }

    /**
     * nonce moves ahead of wxOpenId in the repository call.
     */
    public void loginByWechat(String type, String accessToken, String refreshToken, String wxOpenId, String wxToken, String nonce) {
        repository.wxLogin2(this, type, accessToken, refreshToken, nonce, wxOpenId, wxToken, getWxUserInfo());
    }

    /**
     * nonce moves ahead of authToken and nickName in the repository call.
     */
    public void loginByAlibaba(String type, String user_id, String authCode, String authToken, String nickName, String nonce) {
        repository.alibabaLogin2(this, type, user_id, authCode, nonce, authToken, nickName, getAlibabaUserInfo());
    }

}
