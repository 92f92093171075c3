/*
 * Checks phone numbers and hands phone registration, password reset, SMS sending and phone, QQ,
 * WeChat and Alipay login to AccountRepository. Each outcome goes to its own lazily created
 * SingleLiveEvent. The four phone-based methods stop before the repository when isPhoneInvalid
 * reports a problem. The three third-party login methods send their arguments straight through and
 * only reorder them to match the repository signatures.
 */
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
     * Returns true when the number is unusable, after showing the error through showErrMsg. An
     * empty or null number shows "手机号不能为空". A number that fails QLTextUtils.isMobileNO shows
     * "手机号格式不正确". Callers return early when this is true, so the repository is never called.
     */
    private boolean isPhoneInvalid(String phoneNumber) {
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
     * The repository takes password before smsCode, the reverse of this method's order.
     */
    public void sendRegisterCode(String phoneNumber, String smsCode, String password) {
        if (isPhoneInvalid(phoneNumber)) {
            return;
        }
        repository.registerUser(this, phoneNumber, password, smsCode, getRegisterResult());
    }

    /**
     * Uses the same password-before-smsCode repository order as sendRegisterCode, but posts the
     * outcome to bindResult.
     */
    public void resetPassword(String phoneNumber, String smsCode, String password) {
        if (isPhoneInvalid(phoneNumber)) {
            return;
        }
        repository.resetPassword(this, phoneNumber, password, smsCode, getBindResult());
    }

    /**
     * Despite the name, this calls the repository's sendSmsCode with the given type string and
     * posts the outcome to loginResult.
     */
    public void loginByPhone(String phoneNumber, String type) {
        if (isPhoneInvalid(phoneNumber)) {
            return;
        }
        repository.sendSmsCode(this, phoneNumber, type, getLoginResult());
    }

    /**
     * Keeps the phone, smsCode, password order unchanged for the repository, and the returned user
     * lands in phoneUserInfo.
     */
    public void loginByPhoneCode(String phoneNumber, String smsCode, String password) {
        if (isPhoneInvalid(phoneNumber)) {
            return;
        }
        repository.phoneLogin(this, phoneNumber, smsCode, password, getPhoneUserInfo());
    }

    /**
     * password moves to the fourth repository argument, ahead of phone. Keep this mapping when
     * either signature changes.
     */
    public void loginByQq(String headImgUrl, String nickName, String phone, String openId, String smsCode, String password) {
        // None of the third-party login methods validates phone, so an empty or malformed number
        // reaches the repository as it is.
        repository.qqLogin(this, headImgUrl, nickName, password, phone, openId, smsCode, getQqUserInfo());
    }

    /**
     * password moves ahead of phone in the repository call.
     */
    public void loginByWechat(String headImgUrl, String nickName, String unionId, String phone, String smsCode, String password) {
        repository.wxLogin(this, headImgUrl, nickName, unionId, password, phone, smsCode, getWxUserInfo());
    }

    /**
     * password moves ahead of phone and smsCode in the repository call.
     */
    public void loginByAlibaba(String headImgUrl, String nickName, String aliPayUserId, String phone, String smsCode, String password) {
        repository.alibabaLogin(this, headImgUrl, nickName, aliPayUserId, password, phone, smsCode, getAlibabaUserInfo());
    }

}
