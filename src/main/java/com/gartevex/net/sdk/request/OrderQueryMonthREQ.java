/*
 * Requests the month order query endpoint and parses the response into a list of OrderMonthInfo
 * through EasyJSON.result2List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.OrderMonthInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class OrderQueryMonthREQ extends ApiRequest<List<OrderMonthInfo>> {

    public OrderQueryMonthREQ(String versionName, ICallback<List<OrderMonthInfo>> callback) {
        super(versionName, callback);
    }

    /**
     * Parsing goes through result2List with the element class, since a class literal for
     * List<OrderMonthInfo> cannot be written in Java.
     */
    @Override
    public ResultJson<List<OrderMonthInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, OrderMonthInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/order/query_month_order";
    }

    @Override
    public Class<List<OrderMonthInfo>> getClassType() {
        return null;
    }
}
