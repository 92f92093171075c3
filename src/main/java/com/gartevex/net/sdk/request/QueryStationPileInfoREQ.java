/*
 * Fetches the charging guns of one station by its station number and parses the reply into a list
 * of ChargingPileInfo with EasyJSON.result2List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ChargingPileInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryStationPileInfoREQ extends ApiRequest<List<ChargingPileInfo>> {


    /***
     * 电站充电枪信息 api
     *
     * @param stationId 电站编号
     * @param callback 回调
     */
    public QueryStationPileInfoREQ(String stationId, ICallback<List<ChargingPileInfo>> callback) {
        super(stationId, callback);
    }

    @Override
    public Class<List<ChargingPileInfo>> getClassType() {
        // Null because a generic List has no class literal; formatJsonToObject supplies the typed
        // list.
        return null;
    }

    @Override
    public String getConfigUrl() {
        // The capital P in the path is kept exactly as written.
        return "/charging/v1/device/query_station_Pile_info";
    }

    @Override
    public ResultJson<List<ChargingPileInfo>> formatJsonToObject(String json) {
        return EasyJSON.result2List(json, ChargingPileInfo.class);
    }

}
