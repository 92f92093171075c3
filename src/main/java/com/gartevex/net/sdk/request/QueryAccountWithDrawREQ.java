/*
 * Submits a user withdrawal through ApiRequest and expects a WithDrawalInfo object back, sharing
 * that result type with the withdrawal info query.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.WithDrawalInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 用户提现
 */
public class QueryAccountWithDrawREQ extends ApiRequest<WithDrawalInfo> {
    public QueryAccountWithDrawREQ(String versionName, ICallback<WithDrawalInfo> callback) {
        super(versionName, callback);
    }

    @Override
    public Class<WithDrawalInfo> getClassType() {
        return WithDrawalInfo.class;
    }

    @Override
    public String getConfigUrl() {
        // This is the same path as the info query, without the _info suffix.
        return "/charging/v1/user/query_account_withdrawal";
    }
}
