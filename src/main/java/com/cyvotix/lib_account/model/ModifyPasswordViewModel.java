/*
 * Checks an old and a new password locally and, if they pass, asks AccountRepository to change the
 * password. Success is published as true on a lazily created SingleLiveEvent, and each failed
 * check shows a message and stops.
 */
package com.cyvotix.lib_account.model;

import android.text.TextUtils;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_account.repository.AccountRepository;

public class ModifyPasswordViewModel extends BaseViewModel {
    private AccountRepository accountRepository = new AccountRepository();

    private SingleLiveEvent<Boolean> modifyPwdResult;
    public SingleLiveEvent<Boolean> getModifyPwdResult() {
        // Lazily created so the observer and the repository's success post use the same instance.
        if (modifyPwdResult == null) {
            modifyPwdResult = new SingleLiveEvent<>();
        }
        return modifyPwdResult;
    }


    public void changePassword(String oldPwd,String newPwd){
        // Both empty checks show the same message, so the user is not told which field is empty.
        if (TextUtils.isEmpty(oldPwd)) {
            showErrMsg("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            showErrMsg("密码不能为空");
            return;
        }
        // Only the new password's length is checked. For example, "12345" has length 5 and is
        // rejected, while "123456" passes.
        if (newPwd.length() < 6) {
            showErrMsg("密码需不少于6位");
            return;
        }

        // The repository shows loading and, on success, posts true to the event.
        accountRepository.changeAccountPassword(this, oldPwd, newPwd, getModifyPwdResult());
    }

}
