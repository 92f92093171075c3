/*
 * Requests account withdrawal information and declares WithDrawalInfo as the result class, the
 * same class the withdrawal request uses.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.WithDrawalInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 账号提现信息查询
 */
public class QueryAccountWithDrawInfoREQ extends ApiRequest<WithDrawalInfo> {
    public QueryAccountWithDrawInfoREQ(String versionName, ICallback<WithDrawalInfo> callback) {
        super(versionName, callback);
    }

    @Override
    public Class<WithDrawalInfo> getClassType() {
        return WithDrawalInfo.class;
    }

    @Override
    public String getConfigUrl() {
        // This path differs from the withdrawal path only by the _info suffix.
        return "/charging/v1/user/query_account_withdrawal_info";
    }
}
