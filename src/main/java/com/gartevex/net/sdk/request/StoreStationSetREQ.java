/*
 * Saves a station to the user's saved list by sending the string input to
 * /charging/v1/user/set_store_station; the caller's ISDKCallback gets errors unchanged and a bare
 * success.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

/**
 *
 * 常用充電站設置
 * /charging/v1/user/set_store_station
 *
 */
public class StoreStationSetREQ extends ApiRequest<Object> {

    public StoreStationSetREQ(String storeInput, final ISDKCallback callback) {
        super(storeInput, new ICallback<Object>() {
            @Override
            public void onError(ErrorMessage e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(Object object) {
                // The parsed Object is ignored; the caller learns only that the call succeeded.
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
        return "/charging/v1/user/set_store_station";
    }

}
