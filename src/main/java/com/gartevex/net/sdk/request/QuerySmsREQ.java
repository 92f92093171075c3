/*
 * Requests a verification SMS for the given string and reports only success or failure: an inner
 * ICallback<Object> adapts the caller's ISDKCallback, forwarding the ErrorMessage unchanged on
 * error and dropping the payload on success.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

/**
 *
 * 获取验证码
 * /charging/v1/user/query_sms
 *
 */
public class QuerySmsREQ extends ApiRequest<Object> {


    public QuerySmsREQ(String phone, final ISDKCallback callback) {
        super(phone, new ICallback<Object>() {
            @Override
            public void onError(ErrorMessage e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(Object statusInfo) {
                // The reply body is discarded; callers learn only that the request succeeded.
                callback.onSuccess();
            }
        });
    }



    @Override
    public Class<Object> getClassType() {
        return Object.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_sms";
    }
}
