/*
 * One LiveData observer class serves several streams of the account-and-security screen. The
 * caseId fixed at construction picks which activity method each new value goes to and what type
 * the value is cast to.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;

import java.util.List;

public final class AccountAndSecurityObserver implements Observer {
    public final int caseId;
    public final AccountAndSecurityActivity activity;

    public AccountAndSecurityObserver(AccountAndSecurityActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object data) {
        // Ids 0 and 1 expect a Boolean and 2 expects a List. Any other id expects an
        // AlibabaUserInfo, and a value of another type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                activity.toggleLoading((Boolean) data);
                break;
            case 1:
                activity.reloadAfterResult((Boolean) data);
                break;
            case 2:
                activity.refreshThirdBindList((List) data);
                break;
            default:
                activity.bindAlibabaUser((AlibabaUserInfo) data);
        }

    }
}
