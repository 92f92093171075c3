/*
 * Requests the WeChat Pay payment signature for a trade from set_wx_trade_payment and parses the
 * returned data as WXTradePayment.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.WXTradePayment;
import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 微信获取支付签名
 *
 */
public class WXPaySetTradePaymentREQ extends ApiRequest<WXTradePayment> {

    public WXPaySetTradePaymentREQ(String url, ICallback<WXTradePayment> iCallback) {
        super(url, iCallback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/wxpay/set_wx_trade_payment";
    }

    @Override
    public Class<WXTradePayment> getClassType() {
        return WXTradePayment.class;
    }

}
