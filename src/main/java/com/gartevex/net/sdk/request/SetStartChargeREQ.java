/*
 * Starts charging for the given string input; unlike the other set requests here, it takes a raw
 * ICallback and passes both the error and the parsed Object through to it unchanged.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 开始充电
 * /charging/v1/device/set_start_charge
 *
 */
public class SetStartChargeREQ extends ApiRequest<Object> {


    public SetStartChargeREQ(String stationInfo, final ICallback callback) {
        super(stationInfo, new ICallback<Object>() {
            @Override
            public void onError(ErrorMessage e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(Object o) {
                // The success value is forwarded as is, so the caller receives the parsed Object.
                callback.onSuccess(o);
            }
        });
    }

    @Override
    public Class getClassType() {
        return   Object.class;
    }

    @Override
    public String getConfigUrl() {
        return  "/charging/v1/device/set_start_charge";
    }

}
