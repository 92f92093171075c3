/*
 * Requests the details of one charging station, identified by the station number passed to the
 * constructor, and types the reply as a single ChargingStationInfo; the callback goes to
 * ApiRequest unchanged.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ChargingStationInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 电站信息
 * /charging/v1/device/query_station_info
 *
 */
public class QueryStationInfoREQ extends ApiRequest<ChargingStationInfo> {


    /**
     * 电站信息 api
     *
     * @param stationId 电站编号
     * @param callback 回调
     */
    public QueryStationInfoREQ(String stationId, ICallback<ChargingStationInfo> callback) {
        super(stationId, callback);
    }

    @Override
    public Class<ChargingStationInfo> getClassType() {
        return ChargingStationInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/device/query_station_info";
    }
}
