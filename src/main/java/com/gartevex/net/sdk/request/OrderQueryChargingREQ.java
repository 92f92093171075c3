/*
 * Queries a single charging order as an OrderChargingInfo. It is marked @Deprecated, and
 * OrderQueryChargingREQV2 queries the v2 endpoint for a list of the same type.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.callback.ICallback;

@Deprecated
public class OrderQueryChargingREQ extends ApiRequest<OrderChargingInfo> {

    public OrderQueryChargingREQ(String url,
                                 ICallback<OrderChargingInfo> callback) {
        super(url, callback);
    }

    @Override
    public Class<OrderChargingInfo> getClassType() {
        return OrderChargingInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/order/query_charging_order";
    }
}
