/*
 * Sends a charging-pile reservation request and reports only success or failure to an
 * ISDKCallback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

/**
 *
 * 预约充电桩的REQ
 *
 */
public class UserReserveChargeingPileREQ extends ApiRequest<Object> {

    public UserReserveChargeingPileREQ(String url, final ISDKCallback callback) {
        // Wraps the ISDKCallback: returned data is discarded on success, and error messages are
        // forwarded unchanged.
        super(url, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                callback.onSuccess();
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                callback.onError(errorMessage);
            }

        });
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/reserve_charging_pile";
    }

    @Override
    public Class<Object> getClassType() {
        return Object.class;
    }
}
