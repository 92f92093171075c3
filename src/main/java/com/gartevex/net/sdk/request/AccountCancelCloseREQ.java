/*
 * Sends the cancel-close-account request and reports only success or failure: the wrapper below
 * drops the parsed payload and forwards errors unchanged.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

public class AccountCancelCloseREQ extends ApiRequest<Object> {

    public AccountCancelCloseREQ(String json, final ISDKCallback callback) {
        // callback is invoked directly in both branches, so it must not be null.
        super(json, new ICallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                callback.onSuccess();
            }

            @Override
            public void onError(ErrorMessage msg) {
                callback.onError(msg);
            }
        });
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/set_cancel_close_account";
    }

    @Override
    public Class<Object> getClassType() {
        return Object.class;
    }
}
