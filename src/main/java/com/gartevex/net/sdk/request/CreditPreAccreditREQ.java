/*
 * Calls the user credit pre-accredit endpoint through the inherited request flow. getClassType
 * asks for the reply's data as a plain String.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

public class CreditPreAccreditREQ extends ApiRequest<String> {

    public CreditPreAccreditREQ(String url,
                                ICallback<String> callback) {
        super(url, callback);
    }

    @Override
    public Class<String> getClassType() {
        return String.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/user_credit_pre_accredit";
    }
}
