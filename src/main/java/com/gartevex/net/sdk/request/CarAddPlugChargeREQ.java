/*
 * Posts to the add_plug_charge_car endpoint; the reply's data is parsed as a Boolean and passed to
 * the callback when ret is 100.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

public class CarAddPlugChargeREQ extends ApiRequest<Boolean> {
    public CarAddPlugChargeREQ(String body, ICallback<Boolean> callback) {
        super(body, callback);
    }

    @Override
    public Class<Boolean> getClassType() {
        return Boolean.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/vehicle/add_plug_charge_car";
    }
}
