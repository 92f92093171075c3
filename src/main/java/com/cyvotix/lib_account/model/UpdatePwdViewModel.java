/*
 * Checks the old and new password input and, if both pass, asks the account repository to change
 * the password, passing the lazily created result event that observers get.
 */
package com.cyvotix.lib_account.model;

import android.text.TextUtils;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_account.repository.AccountRepository;

public class UpdatePwdViewModel extends BaseViewModel {

    private AccountRepository mRepository;

    private SingleLiveEvent<Boolean> updatePwdResult;

    public UpdatePwdViewModel() {
        super();
        mRepository = new AccountRepository();
    }

    /**
     * Created on first call, so observers and the repository share one event instance.
     */
    public SingleLiveEvent<Boolean> getUpdatePwdResult() {
        if (updatePwdResult == null) {
            updatePwdResult = new SingleLiveEvent<>();
        }
        return updatePwdResult;
    }

    public void updatePassowrd(String oldPwd, String newPwd) {
        if (TextUtils.isEmpty(oldPwd)){
            showErrMsg("密码不能为空");
            return;
        }

        if(TextUtils.isEmpty(newPwd)){
            showErrMsg("密码不能为空");
            return;
        }

        // Only the new password has the six-character minimum; the old one just needs to be
        // non-empty.
        if(newPwd.length()<6){
            showErrMsg("密码需不少于6位");
            return;
        }
        mRepository.changeAccountPassword(this,oldPwd,newPwd,getUpdatePwdResult());
    }
}
