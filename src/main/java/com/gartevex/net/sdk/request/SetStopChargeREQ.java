/*
 * Stops charging for the given string input and reports to an ISDKCallback: the inner
 * ICallback<Object> relays any ErrorMessage unchanged and, on success, calls onSuccess with no
 * argument.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

/**
 *
 *
 * 结束充电
 * /charging/v1/device/set_stop_charge
 *
 */
public class SetStopChargeREQ extends ApiRequest<Object> {


    public SetStopChargeREQ(String stationInfo, final ISDKCallback callback) {
        super(stationInfo, new ICallback<Object>() {
            @Override
            public void onError(ErrorMessage e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(Object statusInfo) {
                // The parsed reply is discarded here; only the fact of success reaches the caller.
                callback.onSuccess();
            }
        });
    }

    @Override
    public Class getClassType() {
        return Object.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/device/set_stop_charge";
    }
}
