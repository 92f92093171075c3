/*
 * Posts to the del_car endpoint; on ret 100 the callback receives the reply's data parsed as a
 * Boolean.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

public class CarDelREQ extends ApiRequest<Boolean> {

    public CarDelREQ(String body, ICallback<Boolean> callback) {
        super(body, callback);
    }

    @Override
    public Class<Boolean> getClassType() {
        return Boolean.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/vehicle/del_car";
    }
}
