/*
 * Routes LiveData values from the SMS check flow into the activity, with caseId picking the
 * handler. Id 0 takes a Boolean loading flag, 1 a Boolean code-sent result, 2 QQ user info, 3
 * Alibaba user info, and any other id a Boolean that leads to password editing after registration.
 */
package com.cyvotix.lib_account.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.QQUserInfo;

public final class CheckSmsObserver implements Observer {
    public final int caseId;
    public final CheckSMSActivity activity;

    public CheckSmsObserver(CheckSMSActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;

    }

    @Override
    public final void onChanged(Object data) {
        switch (this.caseId) {
            case 0:
                activity.handleLoading((Boolean) data);
                break;
            case 1:
                activity.handleCodeSent((Boolean) data);
                break;
            case 2:
                activity.handleQqLogin((QQUserInfo) data);
                break;
            case 3:
                activity.handleAlibabaLogin((AlibabaUserInfo) data);
                break;
            default:
                activity.gotoEditPwdByRegister((Boolean) data);
        }

    }
}
