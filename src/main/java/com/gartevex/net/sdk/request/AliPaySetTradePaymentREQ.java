/*
 * Posts trade payment settings to the Alipay endpoint below; a successful reply's data is parsed
 * into an AliTradePayment, while other ret codes take the error path.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AliTradePayment;
import com.gartevex.net.sdk.callback.ICallback;

public class AliPaySetTradePaymentREQ extends ApiRequest<AliTradePayment> {


    public AliPaySetTradePaymentREQ(String body, ICallback callback) {
        super(body, callback);
    }

    @Override
    public Class getClassType() {
        return AliTradePayment.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/alipay/set_ali_trade_payment";
    }


}
