/*
 * Sends the body to the set_automatic_pay endpoint and returns a Boolean; the caller's callback is
 * wrapped in an anonymous ICallback that forwards each success and error unchanged.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;

public class CheckAccountPaySetREQ extends ApiRequest<Boolean> {

    public CheckAccountPaySetREQ(String networkData, ICallback<Boolean> callback) {
        super(networkData, new ICallback<Boolean>() {
            @Override
            public void onError(ErrorMessage error) {
                callback.onError(error);
            }

            @Override
            public void onSuccess(Boolean data) {
                callback.onSuccess(data);

            }
        });
    }

    @Override
    public Class<Boolean> getClassType() {
        return Boolean.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/set_automatic_pay";
    }

}
