/*
 * Sends the user payment request and reports only success or failure, adapting a parameterless
 * ISDKCallback into the ICallback<Object> that ApiRequest takes.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

/**
 * 订单用户支付
 */
public class OrderUserPaymentREQ extends ApiRequest<Object> {
    /**
     * callback is final so the anonymous adapter below can capture it.
     */
    public OrderUserPaymentREQ(String versionName, final ISDKCallback callback) {
        super(versionName, new ICallback<Object>() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(Object response) {
                // The parsed response is dropped, so callers learn only that the payment call
                // succeeded.
                callback.onSuccess();
            }
        });
    }

    @Override
    public Class<Object> getClassType() {
        return Object.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/order/user_payment";
    }
}
