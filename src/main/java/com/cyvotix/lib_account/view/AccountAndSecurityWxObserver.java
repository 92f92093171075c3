/*
 * Routes LiveData values from the account-and-security screen to that activity, with the caseId
 * chosen at construction deciding the target method and the cast. Id 0 takes a String to toast, 1
 * a Boolean dialog result, and any other id a WxUserInfo to bind.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.WxUserInfo;

public final class AccountAndSecurityWxObserver implements Observer {
    public final int caseId;
    public final AccountAndSecurityActivity activity;

    public AccountAndSecurityWxObserver(AccountAndSecurityActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        switch (this.caseId) {
            case 0:
                activity.showToast((String) data);
                break;
            case 1:
                activity.reloadAfterDialogResult((Boolean) data);
                break;
            default:
                activity.bindWxUser((WxUserInfo) data);
        }

    }
}
