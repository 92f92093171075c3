/*
 * Queries stations by distance from the user endpoint and parses the reply into a list of
 * StationDistanceInfo, a different element type from the device station queries.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.StationDistanceInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryDistanceStationInfoREQ extends ApiRequest<List<StationDistanceInfo>> {
    public QueryDistanceStationInfoREQ(String versionName, ICallback<List<StationDistanceInfo>> callback) {
        super(versionName, callback);
    }

    /**
     * Passes StationDistanceInfo to result2List so that list elements are built as that class.
     */
    @Override
    public ResultJson<List<StationDistanceInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, StationDistanceInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_distance_station";
    }

    @Override
    public Class<List<StationDistanceInfo>> getClassType() {
        return null;
    }
}
