/*
 * Declares the order calls: paying for an order, reading current charging orders, order status and
 * details, monthly order pages, and refund details and retries. Each takes its inputs plus a
 * callback and returns a Cancelable. The single-order queryChargingOrder is deprecated next to
 * queryChargingOrderV2, which returns a list.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.bean.OrderDetailInfo;
import com.gartevex.net.sdk.bean.OrderMonthInfo;
import com.gartevex.net.sdk.bean.OrderTradeServiceHistroy;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.gartevex.net.sdk.callback.base.Cancelable;

import java.util.List;

/**
 * Describe: 订单相关
 */

public interface TradeOrderManager {
    /**
     * 用户支付
     *
     * @param amount 充值金额
     * @param orderNo 订单号
     * @param balanceAmount 余额支付金额
     */
    Cancelable userPayment(int balanceAmount, int amount, String orderNo, ISDKCallback callback);

    /**
     * 查询充电交易订单
     */
    @Deprecated
    Cancelable queryChargingOrder(ICallback<OrderChargingInfo> callback);

    /**
     * 查询充电交易订单列表
     */
    Cancelable queryChargingOrderV2(ICallback<List<OrderChargingInfo>> callback);

    /**
     * 查询交易订单状态
     *
     * @param orderNo 订单号
     */
    Cancelable queryChargingOrderStatus(String orderNo, ICallback<OrderChargingInfo> callback);

    /**
     * 查询申请退款详情
     *
     * @param orderNo 订单号
     */
    Cancelable queryServiceDetail(String orderNo, ICallback<OrderTradeServiceHistroy> callback);

    /**
     * 再次申请退款
     *
     * @param orderNo 申请退款订单
     */
    Cancelable orderInitiateRefundAgain(String orderNo, ICallback<Boolean> callback);

    /**
     * Fetches the details of one order by its number.
     */
    Cancelable queryOrderDetail(String orderNo, ICallback<OrderDetailInfo> callback);

    /**
     * Pages the orders of one year and month; page and size pick the slice of the list.
     */
    Cancelable queryMonthOrder(int year, int month, int page, int size, ICallback<List<OrderMonthInfo>> callback);
}
