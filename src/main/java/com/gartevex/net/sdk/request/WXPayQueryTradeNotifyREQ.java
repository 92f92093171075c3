/*
 * Queries whether a WeChat Pay trade has completed, taking a raw ICallback and parsing the result
 * data as a plain Object.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 微信支付查询支付完成情况
 *
 */
public class WXPayQueryTradeNotifyREQ extends ApiRequest<Object> {

    public WXPayQueryTradeNotifyREQ(String url, ICallback iCallback) {
        super(url, iCallback);
    }

    @Override
    public String getConfigUrl() {
        return null;
    }

    @Override
    public Class getClassType() {
        return Object.class;
    }

}
