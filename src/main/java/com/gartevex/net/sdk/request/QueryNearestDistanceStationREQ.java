/*
 * Queries the nearest stations on the device endpoint and parses them into a list of
 * ChargingStationInfo, the same element type the fuzzy station search uses.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ChargingStationInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryNearestDistanceStationREQ extends ApiRequest<List<ChargingStationInfo>> {
    public QueryNearestDistanceStationREQ(String versionName, ICallback<List<ChargingStationInfo>> callback) {
        super(versionName, callback);
    }

    @Override
    public ResultJson<List<ChargingStationInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, ChargingStationInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/device/query_nearest_distance_station";
    }

    /**
     * Returns null since List<ChargingStationInfo> cannot be named as a class literal; parsing
     * happens in formatJsonToObject.
     */
    @Override
    public Class<List<ChargingStationInfo>> getClassType() {
        return null;
    }
}
