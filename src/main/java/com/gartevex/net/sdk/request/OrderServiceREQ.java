/*
 * Pairs the set order service endpoint with OrderServiceInfo as the expected single-object result,
 * leaving request handling to ApiRequest.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.OrderServiceInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 订单挽留服务
 */
public class OrderServiceREQ extends ApiRequest<OrderServiceInfo> {
    public OrderServiceREQ(String versionName, ICallback<OrderServiceInfo> callback) {
        super(versionName, callback);
    }

    @Override
    public Class<OrderServiceInfo> getClassType() {
        return OrderServiceInfo.class;
    }

    /**
     * The path sits under the user segment, not the order one.
     */
    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/set_order_service";
    }
}
