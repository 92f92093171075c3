/*
 * Requests real-time data for the given string key at /charging/v1/device/query_realtime_data; the
 * reply is typed as one RealTimeDataInfo object, the class getClassType returns, and no parsing
 * step is overridden.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.RealTimeDataInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 实时数据
 *
 */
public class QueryRealtimeDataREQ extends ApiRequest<RealTimeDataInfo> {

    public QueryRealtimeDataREQ(String pileNo, ICallback<RealTimeDataInfo> callback) {
        super(pileNo,callback);
    }

    @Override
    public Class<RealTimeDataInfo> getClassType() {
        return RealTimeDataInfo.class;
    }


    @Override
    public String getConfigUrl() {
        return "/charging/v1/device/query_realtime_data";
    }



}
