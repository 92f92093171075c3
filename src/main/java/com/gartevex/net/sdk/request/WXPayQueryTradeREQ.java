/*
 * Queries a WeChat Pay trade through the query_wx_trade endpoint and parses the returned data into
 * TradeQueyInfoJson.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.json.TradeQueyInfoJson;
import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 微信查询交易接口
 *
 */
public class WXPayQueryTradeREQ extends ApiRequest<TradeQueyInfoJson> {

    public WXPayQueryTradeREQ(String url, ICallback iCallback) {
        super(url, iCallback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/wxpay/query_wx_trade";
    }

    @Override
    public Class<TradeQueyInfoJson> getClassType() {
        return TradeQueyInfoJson.class;
    }

}
