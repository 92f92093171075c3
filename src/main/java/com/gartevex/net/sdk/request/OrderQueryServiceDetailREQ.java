/*
 * Binds the order service detail endpoint to the single-object result type
 * OrderTradeServiceHistroy; everything else is inherited from ApiRequest.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.OrderTradeServiceHistroy;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 查询服务详情
 */
public class OrderQueryServiceDetailREQ extends ApiRequest<OrderTradeServiceHistroy> {

    public OrderQueryServiceDetailREQ(String versionName, ICallback<OrderTradeServiceHistroy> callback) {
        super(versionName, callback);
    }

    /**
     * The raw Class return matches the OrderTradeServiceHistroy type argument of the superclass.
     */
    @Override
    public Class getClassType() {
        return OrderTradeServiceHistroy.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/order/query_order_service_detail";
    }
}
