/*
 * Requests the bonus records of one order from /charging/v1/user/query_order_bonus, passes the
 * string argument and callback to ApiRequest unchanged, and parses the reply into a list of
 * OrderBonusInfo.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.OrderBonusInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 * /charging/v1/user/query_order_bonus
 * 查询单笔订单返利信息接口
 */
public class QueryOrderBonusREQ extends ApiRequest<List<OrderBonusInfo>> {


    public QueryOrderBonusREQ(String orderId, ICallback<List<OrderBonusInfo>> callback) {
        super(orderId, callback);
    }

    @Override
    public Class<List<OrderBonusInfo>> getClassType() {
        // Null here, since List<OrderBonusInfo> has no class literal; the typed list comes from
        // formatJsonToObject.
        return null;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_order_bonus";
    }

    @Override
    public ResultJson<List<OrderBonusInfo>> formatJsonToObject(String json) {
        return EasyJSON.result2List(json, OrderBonusInfo.class);
    }
}
