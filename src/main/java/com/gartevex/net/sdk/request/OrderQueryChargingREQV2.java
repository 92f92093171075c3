/*
 * Queries the v2 charging order endpoint, whose data is a list of OrderChargingInfo. Because of
 * that list type, formatJsonToObject does the parsing.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class OrderQueryChargingREQV2 extends ApiRequest<List<OrderChargingInfo>> {

    public OrderQueryChargingREQV2(String url,
                                   ICallback<List<OrderChargingInfo>> callback) {
        super(url, callback);
    }

    @Override
    public ResultJson<List<OrderChargingInfo>> formatJsonToObject(String json) {
        return EasyJSON.result2List(json, OrderChargingInfo.class);
    }

    @Override
    public Class<List<OrderChargingInfo>> getClassType() {
        return null;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/order/query_charging_order_v2";
    }
}
