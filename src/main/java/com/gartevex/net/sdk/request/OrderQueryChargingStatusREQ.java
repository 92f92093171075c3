/*
 * Queries the charging status of an order through the inherited request flow. The reply's data is
 * parsed as an OrderChargingInfo, the same type the charging order queries use.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.callback.ICallback;

public class OrderQueryChargingStatusREQ extends ApiRequest<OrderChargingInfo> {

    public OrderQueryChargingStatusREQ(String url,
                                       ICallback<OrderChargingInfo> callback) {
        super(url, callback);
    }

    @Override
    public Class<OrderChargingInfo> getClassType() {
        return OrderChargingInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/order/query_charging_status";
    }
}
