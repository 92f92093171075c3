/*
 * Fetches charged energy, electricity fee and service fee details for the given string key, and
 * parses the reply as one ChargingStationFeeListInfo object.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ChargingStationFeeListInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 充电电量，电费，服务费信息
 * /charging/v1/device/query_station_Fee_info
 */
public class QueryStationFeeInfoREQ extends ApiRequest<ChargingStationFeeListInfo> {

    public QueryStationFeeInfoREQ(String pileNo, ICallback<ChargingStationFeeListInfo> callback) {
        super(pileNo,callback);
    }

    @Override
    public Class<ChargingStationFeeListInfo> getClassType() {
        return  ChargingStationFeeListInfo.class;
    }

    @Override
    public String getConfigUrl() {
        // The path is returned exactly as written, including the capital F.
        return "/charging/v1/device/query_station_Fee_info";
    }


}
