/*
 * Opens a parking lock for the given string input and adapts the caller's ISDKCallback: errors
 * pass through unchanged, and success is reported without the reply body.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

/**
 *
 * 开启地锁
 * /charging/v1/device/set_open_lock
 *
 */
public class SetOpenLockREQ extends ApiRequest<Object> {


    public SetOpenLockREQ(String stationInfo, final ISDKCallback callback) {
        super(stationInfo, new ICallback<Object>() {
            @Override
            public void onError(ErrorMessage e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(Object statusInfo) {
                // The parsed Object is dropped; the caller gets only the success signal.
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
        return "/charging/v1/device/set_open_lock";
    }
}
