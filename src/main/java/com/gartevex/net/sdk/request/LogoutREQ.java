/*
 * Calls the set_login_out endpoint and adapts the result to an ISDKCallback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

public class LogoutREQ extends ApiRequest<Object> {

    public LogoutREQ(String url, final ISDKCallback callback) {
        super(url, new ICallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Local logout through GarteVexNetSDK.innerLlogout runs only after the server call
                // succeeds and before the caller hears of it. An error skips it.
                GarteVexNetSDK.innerLlogout();
                callback.onSuccess();
            }

            @Override
            public void onError(ErrorMessage error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public Class<Object> getClassType() {
        return Object.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/set_login_out";
    }
}
