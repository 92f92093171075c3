/*
 * Request whose reply data is parsed as a plain Object, so the callback gets whatever
 * EasyJSON.result2Object yields for that class.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

public class AliPayQueryTradeNotifyREQ extends ApiRequest<Object> {

    public AliPayQueryTradeNotifyREQ(String body, ICallback callback) {
        super(body, callback);
    }

    @Override
    public Class getClassType() {
        return Object.class;
    }

    @Override
    public String getConfigUrl() {
        return null;
    }
}
