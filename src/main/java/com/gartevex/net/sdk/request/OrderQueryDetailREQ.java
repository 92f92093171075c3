/*
 * Queries order detail and parses the reply's data as an OrderDetailInfo. getClassType is declared
 * with the raw Class type but still returns OrderDetailInfo.class.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.OrderDetailInfo;
import com.gartevex.net.sdk.callback.ICallback;

public class OrderQueryDetailREQ extends ApiRequest<OrderDetailInfo> {

    public OrderQueryDetailREQ(String url,
                               ICallback<OrderDetailInfo> callback) {
        super(url, callback);
    }

    @Override
    public Class getClassType() {
        return OrderDetailInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/order/query_order_detail";
    }
}
