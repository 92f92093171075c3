/*
 * Queries the user's account information, with the response payload parsed into AccountInfo for
 * the callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.callback.ICallback;

public class AccountInfoREQ extends ApiRequest<AccountInfo> {

    public AccountInfoREQ(String json, ICallback<AccountInfo> callback) {
        super(json, callback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_account_info";
    }

    @Override
    public Class<AccountInfo> getClassType() {
        return AccountInfo.class;
    }

}
