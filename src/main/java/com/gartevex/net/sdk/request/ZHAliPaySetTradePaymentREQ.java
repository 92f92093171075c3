/*
 * Requests Alipay payment parameters from set_zhAli_trade_payment and parses the returned data as
 * AliTradePayment.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AliTradePayment;
import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 支付宝keji扫码获取支付签名
 *
 */
public class ZHAliPaySetTradePaymentREQ extends ApiRequest<AliTradePayment> {

    public ZHAliPaySetTradePaymentREQ(String url, ICallback iCallback) {
        super(url, iCallback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/zhpay/set_zhAli_trade_payment";
    }

    @Override
    public Class getClassType() {
        return AliTradePayment.class;
    }

}
