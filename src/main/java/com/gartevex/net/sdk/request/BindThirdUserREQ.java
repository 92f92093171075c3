/*
 * Binds a third-party account and reports a Boolean result; the given callback is wrapped in an
 * anonymous ICallback that forwards each success and error unchanged.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;

public class BindThirdUserREQ extends ApiRequest<Boolean> {
    public BindThirdUserREQ(String networkData, ICallback<Boolean> callback) {
        // The base class holds only this wrapper, so cancel() clears the wrapper and the caller's
        // callback is reached only through it.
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
        return "/charging/v1/user/thire_bundling";
    }
}
