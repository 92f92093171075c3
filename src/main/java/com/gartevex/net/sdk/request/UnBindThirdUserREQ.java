/*
 * Unbinds a third-party account using the given string input and reports a Boolean outcome; the
 * inner ICallback<Boolean> relays both the error and the Boolean result to the caller's callback
 * unchanged.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;

public class UnBindThirdUserREQ extends ApiRequest<Boolean> {


    public UnBindThirdUserREQ(String unbindUser, ICallback<Boolean> callback) {
        super(unbindUser,  new ICallback<Boolean>() {
            @Override
            public void onError(ErrorMessage e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(Boolean result) {
                callback.onSuccess(result);
            }
        });
    }

    @Override
    public Class<Boolean> getClassType() {
        return Boolean.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/thire_unbundling";
    }

}
