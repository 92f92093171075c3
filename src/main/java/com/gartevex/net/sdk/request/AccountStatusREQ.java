/*
 * Queries the account status and hands the caller only the integer from AccountStatus.getStatus,
 * not the whole object.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AccountStatus;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 用户状态
 */
public class AccountStatusREQ extends ApiRequest<AccountStatus> {
    public AccountStatusREQ(String json, final ICallback<Integer> callback) {
        super(json, new ICallback<AccountStatus>() {
            @Override
            public void onSuccess(AccountStatus accountStatus) {
                // accountStatus is dereferenced directly, so this relies on a successful reply
                // always carrying a status object.
                callback.onSuccess(accountStatus.getStatus());
            }

            @Override
            public void onError(ErrorMessage msg) {
                callback.onError(msg);
            }
        });
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_account_status";
    }

    @Override
    public Class<AccountStatus> getClassType() {
        return AccountStatus.class;
    }
}
