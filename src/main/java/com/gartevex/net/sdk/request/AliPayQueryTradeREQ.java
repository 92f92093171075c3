/*
 * Queries an Alipay trade through the base request flow; on ret 100 the reply's data is parsed
 * into a TradeQueyInfoJson and handed to the callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.json.TradeQueyInfoJson;
import com.gartevex.net.sdk.callback.ICallback;

public class AliPayQueryTradeREQ extends ApiRequest<TradeQueyInfoJson> {

    public AliPayQueryTradeREQ(String body, ICallback callback) {
        super(body, callback);
    }

    @Override
    public Class getClassType() {
        return TradeQueyInfoJson.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/alipay/query_ali_trade";
    }


}
