/*
 * Loads car models and parses them into a list of VehicleBrandInfo, reusing the element type of
 * the car companies request.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryCarModelREQ extends ApiRequest<List<VehicleBrandInfo>> {
    public QueryCarModelREQ(String versionName, ICallback<List<VehicleBrandInfo>> callback) {
        super(versionName, callback);
    }

    @Override
    public ResultJson<List<VehicleBrandInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, VehicleBrandInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/vehicle/query_car_model";
    }

    /**
     * Returns null because List<VehicleBrandInfo> has no class literal; parsing relies on
     * formatJsonToObject.
     */
    @Override
    public Class<List<VehicleBrandInfo>> getClassType() {
        return null;
    }

}
