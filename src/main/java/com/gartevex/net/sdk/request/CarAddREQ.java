/*
 * Posts vehicle data to the add_user_car endpoint; a ret 100 reply's data is parsed as a Boolean
 * and handed to the callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

public class CarAddREQ extends ApiRequest<Boolean> {

    public CarAddREQ(String networkData, ICallback<Boolean> callback) {
        super(networkData, callback);
    }


    @Override
    public Class<Boolean> getClassType() {
        return Boolean.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/vehicle/add_user_car";
    }

}
