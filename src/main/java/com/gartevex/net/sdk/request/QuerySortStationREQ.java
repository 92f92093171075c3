/*
 * Queries the station type for the given string key at /charging/v1/device/query_sort_station; the
 * reply is typed only as Object, and the callback is passed raw to ApiRequest.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 查询电站类型
 * /charging/v1/device/query_sort_station
 *
 */
public class QuerySortStationREQ extends ApiRequest<Object> {


    public QuerySortStationREQ(String stationId, ICallback callback) {
        super(stationId, callback);
    }

    @Override
   public Class getClassType() {
        return Object.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/device/query_sort_station";
    }
}
