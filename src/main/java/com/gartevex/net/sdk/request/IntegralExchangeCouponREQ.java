/*
 * Calls the integral exchange coupon endpoint through the inherited request flow, and parses the
 * reply's data as a Boolean.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

public class IntegralExchangeCouponREQ extends ApiRequest<Boolean> {

    public IntegralExchangeCouponREQ(String url,
                                     ICallback<Boolean> callback) {
        super(url, callback);
    }

    @Override
    public Class<Boolean> getClassType() {
        return Boolean.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/integral/exchange/coupon";
    }
}
