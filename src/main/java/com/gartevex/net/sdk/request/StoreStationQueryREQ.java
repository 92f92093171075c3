/*
 * Queries the user's saved charging stations, passing the string argument and callback to
 * ApiRequest, and parses the reply into a list of StoreStationInfo.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.StoreStationInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 *
 * 常用充電站查詢
 * /charging/v1/user/query_store_station
 *
 */
public class StoreStationQueryREQ extends ApiRequest<List<StoreStationInfo>> {


    public StoreStationQueryREQ(String orderId, ICallback<List<StoreStationInfo>> callback) {
        super(orderId,callback);
    }

    @Override
    public Class<List<StoreStationInfo>> getClassType() {
        // Null because List<StoreStationInfo> has no class literal; formatJsonToObject below
        // builds the list from the raw JSON.
        return null;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_store_station";
    }

    @Override
    public ResultJson<List<StoreStationInfo>> formatJsonToObject(String json) {
        return EasyJSON.result2List(json, StoreStationInfo.class);
    }

}
