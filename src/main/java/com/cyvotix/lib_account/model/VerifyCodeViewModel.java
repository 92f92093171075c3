/*
 * Handles SMS-code steps for a screen: sending a code, checking an entered code, and a reset
 * request. All three forward to AccountRepository and post to separate one-shot events. Sending
 * and checking both use the repository's closeAccount: sending passes an empty code and posts to
 * sendCodeResult, and checking passes the entered code and posts to verifyResult.
 */
package com.cyvotix.lib_account.model;

import android.text.TextUtils;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_account.repository.AccountRepository;

/**
 * VerifyCodeViewModel
 * <p>
 * 验证码
 */
public class VerifyCodeViewModel extends BaseViewModel {

    private AccountRepository repository;
    private SingleLiveEvent<Boolean> sendCodeResult;
    private SingleLiveEvent<Boolean> verifyResult;
    private SingleLiveEvent<Boolean> resetResult;

    public VerifyCodeViewModel() {
        repository = new AccountRepository();
    }


    public SingleLiveEvent<Boolean> getSendCodeResult() {
        if (sendCodeResult == null) {
            sendCodeResult = new SingleLiveEvent<>();
        }
        return sendCodeResult;
    }

    public SingleLiveEvent<Boolean> getVerifyResult() {
        if (verifyResult == null) {
            verifyResult = new SingleLiveEvent<>();
        }
        return verifyResult;
    }

    public SingleLiveEvent<Boolean> getResetResult() {
        if (resetResult == null) {
            resetResult = new SingleLiveEvent<>();
        }
        return resetResult;
    }

    /**
     * Calls closeAccount with an empty code, so the outcome goes to sendCodeResult and not to
     * verifyResult.
     */
    public void sendSmsCode() {
        repository.closeAccount(this, "", getSendCodeResult());
    }

    /**
     * Rejects an empty or null code with an error message before any repository call. A non-empty
     * code goes to the same closeAccount method as sendSmsCode, but its outcome goes to
     * verifyResult.
     */
    public void verifyCode(String verifyCode) {
        if (TextUtils.isEmpty(verifyCode)) {
            showErrMsg("验证码不能为空");
            return;
        }
        repository.closeAccount(this, verifyCode, getVerifyResult());
    }

    /**
     * Has no empty check, unlike verifyCode, and passes verifyCode unchanged to sendResetSmsCode
     * with the outcome going to resetResult.
     */
    public void resetPassword(String verifyCode) {
        repository.sendResetSmsCode(this, verifyCode, getResetResult());
    }
}
