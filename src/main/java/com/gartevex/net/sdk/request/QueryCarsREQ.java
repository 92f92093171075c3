/*
 * Fetches the car list from the vehicle endpoint and maps the response to a list of CarInfo
 * through EasyJSON.result2List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.CarInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryCarsREQ extends ApiRequest<List<CarInfo>> {
    public QueryCarsREQ(String versionName, ICallback<List<CarInfo>> callback) {
        super(versionName, callback);
    }

    @Override
    public ResultJson<List<CarInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, CarInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/vehicle/query_car_list";
    }

    /**
     * Returns null here; the list type is parsed in formatJsonToObject instead.
     */
    @Override
    public Class<List<CarInfo>> getClassType() {
        return null;
    }
}
