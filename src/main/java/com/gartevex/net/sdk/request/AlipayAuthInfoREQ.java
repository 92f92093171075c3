/*
 * Fetches Alipay auth info; on ret 100 the reply's data field is parsed as a String and given to
 * the callback, otherwise the error path runs.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

public class AlipayAuthInfoREQ extends ApiRequest<String> {

    public AlipayAuthInfoREQ(String body, ICallback<String> callback) {
        super(body, callback);
    }

    @Override
    public Class<String> getClassType() {
        return String.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/alipay/get_alipay_authInfo";
    }
}
