/*
 * Queries a trade through the query_zhPay_trade endpoint and parses the returned data as
 * TradeQueyInfoJson.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.json.TradeQueyInfoJson;
import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 科技支付查询交易接口
 *
 */
public class ZHPayQueryTradeREQ extends ApiRequest<TradeQueyInfoJson> {

    public ZHPayQueryTradeREQ(String url, ICallback iCallback) {
        super(url, iCallback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/zhpay/query_zhPay_trade";
    }

    @Override
    public Class<TradeQueyInfoJson> getClassType() {
        return TradeQueyInfoJson.class;
    }

}
