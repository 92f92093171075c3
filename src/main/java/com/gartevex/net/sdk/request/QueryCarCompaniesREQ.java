/*
 * Loads vehicle companies and parses them into a list of VehicleBrandInfo, the same element type
 * the car model request produces.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryCarCompaniesREQ extends ApiRequest<List<VehicleBrandInfo>> {
    public QueryCarCompaniesREQ(String versionName, ICallback<List<VehicleBrandInfo>> callback) {
        super(versionName, callback);
    }

    /**
     * The element class goes straight to result2List here, while getClassType returns null for
     * this list type.
     */
    @Override
    public ResultJson<List<VehicleBrandInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, VehicleBrandInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/vehicle/query_car_companies";
    }

    @Override
    public Class<List<VehicleBrandInfo>> getClassType() {
        return null;
    }

}
