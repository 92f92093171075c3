/*
 * Runs a fuzzy station query on the device endpoint and parses the result into a list of
 * ChargingStationInfo via EasyJSON.result2List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ChargingStationInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryFuzzyStationREQ extends ApiRequest<List<ChargingStationInfo>> {
    public QueryFuzzyStationREQ(String versionName, ICallback<List<ChargingStationInfo>> callback) {
        super(versionName, callback);
    }

    @Override
    public ResultJson<List<ChargingStationInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, ChargingStationInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/device/fuzzy_query_station";
    }

    /**
     * Returns null because a List<ChargingStationInfo> class literal cannot be written;
     * formatJsonToObject handles the list.
     */
    @Override
    public Class<List<ChargingStationInfo>> getClassType() {
        return null;
    }
}
