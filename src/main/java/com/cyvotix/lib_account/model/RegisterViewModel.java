/*
 * Drives phone registration in two steps. One step sends an SMS code to a phone number, and the
 * other registers the phone with that code. Each step checks its input locally, stops with a
 * message at the first failure, and otherwise calls AccountRepository. Results are posted as true
 * on two separate lazily created SingleLiveEvents.
 */
package com.cyvotix.lib_account.model;

import android.text.TextUtils;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_account.repository.AccountRepository;

public class RegisterViewModel extends BaseViewModel {
    private AccountRepository accountRepository = new AccountRepository();

    private SingleLiveEvent<Boolean> smsSendResult;
    /**
     * Lazily created, like registerResult below, so observers and repository callbacks share one
     * instance.
     */
    public SingleLiveEvent<Boolean> getSmsSendResult(){
        if (smsSendResult== null){
            smsSendResult= new SingleLiveEvent<>();
        }
        return smsSendResult;
    }

    private SingleLiveEvent<Boolean> registerResult;
    public SingleLiveEvent<Boolean> getRegisterResult(){
        if (registerResult== null){
            registerResult= new SingleLiveEvent<>();
        }
        return registerResult;
    }





    /**
     * 发送注册验证码
     * */
    public void sendRegisterSms(String phone) {
        // An empty phone is reported before the format check, so the two messages never appear
        // together.
        if (TextUtils.isEmpty(phone)) {
            showErrMsg("手机号不能为空");
            return;
        }
        if (!QLTextUtils.isMobileNO(phone)){
            showErrMsg("手机号格式不正确");
            return;
        }
        // The repository requests an SMS of the registration type and posts true once the code has
        // been sent.
        accountRepository.sendRegisterSmsCode(this, phone, getSmsSendResult());
    }


    /**
     * 注册用户
     * */
    public void registerAccount(String phone, String code) {
        // The order is: empty phone, empty code, then phone format. The format message here
        // differs from the one used in sendRegisterSms.
        if (TextUtils.isEmpty(phone)) {
            showErrMsg("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showErrMsg("验证码不能为空");
            return;
        }
        if (!QLTextUtils.isMobileNO(phone)){
            showErrMsg("请输入正确手机号");
            return;
        }
        // The password argument is an empty string, so the account is registered with the phone
        // and SMS code alone. A stale-code error is turned into a request to fetch a new code.
        accountRepository.registerUser(this, phone, "", code, getRegisterResult());
    }


}
