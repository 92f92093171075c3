package com.cyvotix.lib_order.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import route.RouteRequest;

import com.gartevex.net.sdk.bean.InvoiceOrderInfo;
import com.gartevex.net.sdk.bean.OrderServiceInfo;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Navigation helpers for order-related screens. Each one builds a route by path and puts its
 * arguments into the request extras. Path and extra keys must match what the target screen reads.
 */
public class OrderJumpToActivity {
    public static void gotoAccountPaySetActivity(Context context) {
        a_2.h(context, "/account/pay/set");
    }

    public static void gotoChargingActivity(Context context, int statue, ChargingRealTimeInfoBean bean) {
        RouteRequest request = b_2.e("/device/charging");
        Bundle extras = request.extras;
        // These two keys are literals, not OrderConfig constants; the charging screen must use the
        // same strings.
        extras.putParcelable("extral_charging_real_time", bean);
        extras.putInt("extral_order_status", statue);
        request.navigate(context);
    }

    public static void gotoChargingPileActivity(Context context, ChargingGunInfoBean gunInfoBean) {
        RouteRequest request = b_2.e("/device/charging/pile");
        request.extras.putParcelable("extral_charging_gun", gunInfoBean);
        request.navigate(context);
    }

    /**
     * 申请发票界面
     *
     * @param context
     */
    public static void jumpToApplyInvioteActivity(Context context) {
        // Same path as jumpToInvoiceApplyActivity but with no extras, so the target receives
        // neither total price nor trade ids.
        a_2.h(context, "/order/invoice");
    }

    /**
     * 跳转到申请售后服务的界面
     * @param context
     * @param bean
     */
    public static void jumpToApplyService(Context context, OrderDetailInfoBean bean) {
        RouteRequest request = b_2.e("/order/service/apply");
        request.extras.putParcelable(OrderConfig.EXTRAL_ORDER_BEAN, bean);
        request.navigate(context);
    }

    /**
     * 跳转到售后服务成功的界面
     * @param context
     * @param bean
     */
    public static void jumpToApplyServiceSuc(Context context, OrderServiceInfo bean) {
        RouteRequest request = b_2.e("/order/service/suc");
        request.extras.putParcelable(OrderConfig.EXTRAL_ORDER_SERVICE_BEAN, bean);
        request.navigate(context);
    }

    /**
     * 充值界面
     *
     * @param context
     */
    public static void jumpToBalanceRecharge(Context context) {
        a_2.h(context, "/balance/recharge");
    }

    /**
     * 充电统计界面
     *
     * @param context
     */
    public static void jumpToChargeStatisticalActivity(Context context) {
        a_2.h(context, "/order/charge/statistical");
    }

    /**
     * 优惠券界面
     *
     * @param context
     */
    public static void jumpToCouponActivity(Context context) {
        a_2.h(context, "/order/coupon");
    }

    /**
     * 申请发票界面
     *
     * @param context
     */
    public static void jumpToInvoiceApplyActivity(Context context, long money, ArrayList<String> outTradeIds) {
        RouteRequest targetActivity = b_2.e("/order/invoice");
        Bundle extras = targetActivity.extras;
        // Read back by ApplyInvoiceActivity into priceSum; without this extra priceSum stays 0.
        extras.putLong(OrderConfig.EXTRAL_INVOICE_TOTAL_PRICE, money);
        // Read back with getSerializableExtra into tradeId, which works because the stored value
        // is an ArrayList.
        extras.putStringArrayList(OrderConfig.EXTRAL_INVOICE_OUTTRADEIDS, outTradeIds);
        targetActivity.navigate(context);
    }

    /**
     * 发票详情界面
     *
     * @param context
     */
    public static void jumpToInvoiceDetailActivity(Context context, int invoiceId) {
        // Path must match the target's route exactly, spelling included.
        RouteRequest targetActivity = b_2.e("/order/invoice/deatil");
        targetActivity.extras.putInt(OrderConfig.EXTRAL_INVOICE_ID, invoiceId);
        targetActivity.navigate(context);
    }

    /**
     * 发票记录界面
     *
     * @param context
     */
    public static void jumpToInvoiceHistoryActivity(Context context) {
        a_2.h(context, "/order/invoice/history");
    }

    /**
     * 可开具发票订单界面
     *
     * @param context
     */
    public static void jumpToInvoiceOrderActivity(Context context, List<InvoiceOrderInfo> invoiceOrders) {
        // Copied because putParcelableArrayList takes only an ArrayList; this also keeps the
        // extras apart from the caller's list. A null invoiceOrders throws in addAll.
        ArrayList<InvoiceOrderInfo> list = new ArrayList<>();
        list.addAll(invoiceOrders);
        RouteRequest targetActivity = b_2.e("/order/invoice/order");
        targetActivity.extras.putParcelableArrayList(OrderConfig.EXTRAL_INVOICE_ORDER, list);
        targetActivity.navigate(context);
    }

    public static void jumpToMainActivity(Context context) {
        a_2.h(context, "/main/activity");
    }

    public static void jumpToMainActivityOpenFragment(Context context) {
        // Same path as jumpToMainActivity, adding open_fragment set to 0 for the target to read.
        RouteRequest request = b_2.e("/main/activity");
        request.extras.putInt("open_fragment", 0);
        request.navigate(context);
    }

    /**
     * 跳转到 订单详情界面
     *
     * @param context
     * @param outTradeId
     */
    public static void jumpToOrderDetailActivity(Context context, String outTradeId) {
        RouteRequest request = b_2.e("/order/detail");
        request.extras.putString(OrderConfig.EXTRAL_ORDER_OUTTRADEID, outTradeId);
        request.navigate(context);
    }

    /**
     * 跳转到 支付成功界面
     *
     * @param context
     * @param payStr
     */
    public static void jumpToOrderPaySuc(Context context, String payStr) {
        RouteRequest targetActivity = b_2.e("/order/payment_suc");
        // The pay string goes under the outTradeId key, the same key the detail and pending
        // screens read.
        targetActivity.extras.putString(OrderConfig.EXTRAL_ORDER_OUTTRADEID, payStr);
        targetActivity.navigate(context);
    }

    /**
     * 跳转到 待支付界面界面
     *
     * @param context
     * @param outTradeId
     */
    public static void jumpToOrderPendingActivity(Context context, String outTradeId) {
        RouteRequest request = b_2.e("/order/pending");
        request.extras.putString(OrderConfig.EXTRAL_ORDER_OUTTRADEID, outTradeId);
        request.navigate(context);
    }

    /**
     * 跳转到 订单记录界面
     *
     * @param context
     */
    public static void jumpToOrderRecordActivity(Context context, String title) {
        RouteRequest request = b_2.e("/order/charge/record");
        request.extras.putString(OrderConfig.EXTRAL_ORDER_TITLET_STR, title);
        request.navigate(context);
    }


}
