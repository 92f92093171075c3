/*
 * Calls the order initiate refund again endpoint through the inherited request flow, and parses
 * the reply's data as a Boolean.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

public class OrderInitiateRefundAgainREQ extends ApiRequest<Boolean> {

    public OrderInitiateRefundAgainREQ(String url,
                                       ICallback<Boolean> callback) {
        super(url, callback);
    }

    @Override
    public Class<Boolean> getClassType() {
        return Boolean.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/order/order_initiate_refund_again";
    }
}
