/*
 * Queries the user credit accredit endpoint through the inherited request flow. The reply's data
 * is parsed as the CreditAccreditInfo class that getClassType names.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.CreditAccreditInfo;
import com.gartevex.net.sdk.callback.ICallback;

public class CreditAccreditREQ extends ApiRequest<CreditAccreditInfo> {

    public CreditAccreditREQ(String url,
                             ICallback<CreditAccreditInfo> callback) {
        super(url, callback);
    }

    @Override
    public Class<CreditAccreditInfo> getClassType() {
        return CreditAccreditInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_user_credit_accredit";
    }
}
