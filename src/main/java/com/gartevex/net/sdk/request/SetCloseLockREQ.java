/*
 * Closes a parking lock for the given string input; an inner ICallback<Object> forwards errors to
 * the caller's ISDKCallback unchanged and turns any success into a call with no payload.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

/**
 *
 * 关闭地锁
 * /charging/v1/device/set_close_lock
 *
 */
public class SetCloseLockREQ extends ApiRequest<Object> {


    public SetCloseLockREQ(String stationInfo, final ISDKCallback callback) {
        super(stationInfo, new ICallback<Object>() {
            @Override
            public void onError(ErrorMessage e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(Object statusInfo) {
                callback.onSuccess();
            }
        });
    }

    @Override
    public Class getClassType() {
        // Object is enough as the reply type, since the wrapper drops the success value.
        return Object.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/device/set_close_lock";
    }
}
