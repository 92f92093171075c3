/*
 * Sets the invoice for an order by sending the string argument to
 * /charging/v1/user/set_order_invoice; an inner ICallback<Object> relays errors and signals bare
 * success to the ISDKCallback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

/**
 *
 * 设置订单发票
 * /charging/v1/user/set_order_invoice
 */
public class SetOrderInvoiceREQ extends ApiRequest<Object> {


    public SetOrderInvoiceREQ(String pileNo, final ISDKCallback callback) {
        super(pileNo, new ICallback<Object>() {
            @Override
            public void onError(ErrorMessage e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(Object statusInfo) {
                // Success carries no data to the caller, whatever the server sent back.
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
        return "/charging/v1/user/set_order_invoice";
    }
}
