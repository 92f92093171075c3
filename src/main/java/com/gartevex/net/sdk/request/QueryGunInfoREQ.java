/*
 * Ties the gun info query on the device endpoint to a ChargingGunInfo result, with sending and
 * parsing inherited from ApiRequest.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ChargingGunInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 枪头信息查询
 */
public class QueryGunInfoREQ extends ApiRequest<ChargingGunInfo> {
    public QueryGunInfoREQ(String versionName, ICallback<ChargingGunInfo> callback) {
        super(versionName, callback);
    }

    /**
     * The raw Class return matches the ChargingGunInfo type argument.
     */
    @Override
    public Class getClassType() {
        return ChargingGunInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/device/query_gun_info";
    }
}
