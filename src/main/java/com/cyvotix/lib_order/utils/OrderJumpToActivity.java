/*
 * Static helpers that open screens by ARouter path, writing any arguments into the Postcard's
 * extras Bundle before navigation is called with the given context. Keys taken from OrderConfig
 * are shared constants the receiving screens can read; the literal keys used for the charging and
 * main routes must match their receivers by hand. No helper checks its arguments or returns a
 * result.
 */
package com.cyvotix.lib_order.utils;

import android.content.Context;
import android.os.Bundle;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

import com.gartevex.net.sdk.bean.InvoiceOrderInfo;
import com.gartevex.net.sdk.bean.OrderServiceInfo;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;

import java.util.ArrayList;
import java.util.List;

public class OrderJumpToActivity {
    public static void gotoAccountPaySetActivity(Context context) {
        ARouter.getInstance().build("/account/pay/set").navigation(context);
    }

    /**
     * statue goes under extral_order_status and bean under extral_charging_real_time, both literal
     * keys rather than OrderConfig constants.
     */
    public static void gotoChargingActivity(Context context, int statue, ChargingRealTimeInfoBean bean) {
        Postcard request = ARouter.getInstance().build("/device/charging");
        // getExtras returns the Bundle this Postcard carries, so values put into it travel with
        // the navigation call below.
        Bundle extras = request.getExtras();
        extras.putParcelable("extral_charging_real_time", bean);
        extras.putInt("extral_order_status", statue);
        request.navigation(context);
    }

    public static void gotoChargingPileActivity(Context context, ChargingGunInfoBean gunInfoBean) {
        Postcard request = ARouter.getInstance().build("/device/charging/pile");
        // The gun bean is stored under the literal key extral_charging_gun.
        request.getExtras().putParcelable("extral_charging_gun", gunInfoBean);
        request.navigation(context);
    }

    /**
     * 申请发票界面
     *
     * @param context
     */
    public static void jumpToApplyInvioteActivity(Context context) {
        // Same path as jumpToInvoiceApplyActivity but with no extras, so the receiver gets neither
        // a total nor trade ids.
        ARouter.getInstance().build("/order/invoice").navigation(context);
    }

    /**
     * 跳转到申请售后服务的界面
     * @param context
     * @param bean
     */
    public static void jumpToApplyService(Context context, OrderDetailInfoBean bean) {
        Postcard request = ARouter.getInstance().build("/order/service/apply");
        // Keyed by OrderConfig.EXTRAL_ORDER_BEAN so the receiver can read it with the shared
        // constant.
        request.getExtras().putParcelable(OrderConfig.EXTRAL_ORDER_BEAN, bean);
        request.navigation(context);
    }

    /**
     * 跳转到售后服务成功的界面
     * @param context
     * @param bean
     */
    public static void jumpToApplyServiceSuc(Context context, OrderServiceInfo bean) {
        Postcard request = ARouter.getInstance().build("/order/service/suc");
        request.getExtras().putParcelable(OrderConfig.EXTRAL_ORDER_SERVICE_BEAN, bean);
        request.navigation(context);
    }

    /**
     * 充值界面
     *
     * @param context
     */
    public static void jumpToBalanceRecharge(Context context) {
        // Routes that need no arguments, like this one, just build the path and navigate.
        ARouter.getInstance().build("/balance/recharge").navigation(context);
    }

    /**
     * 充电统计界面
     *
     * @param context
     */
    public static void jumpToChargeStatisticalActivity(Context context) {
        ARouter.getInstance().build("/order/charge/statistical").navigation(context);
    }

    /**
     * 优惠券界面
     *
     * @param context
     */
    public static void jumpToCouponActivity(Context context) {
        ARouter.getInstance().build("/order/coupon").navigation(context);
    }

    /**
     * 申请发票界面
     *
     * @param context
     */
    public static void jumpToInvoiceApplyActivity(Context context, long money, ArrayList<String> outTradeIds) {
        // money is stored as an unformatted long and outTradeIds as a String ArrayList; these are
        // the keys ApplyInvoiceActivity's injector reads, with getLongExtra and
        // getSerializableExtra.
        Postcard targetActivity = ARouter.getInstance().build("/order/invoice");
        Bundle extras = targetActivity.getExtras();
        extras.putLong(OrderConfig.EXTRAL_INVOICE_TOTAL_PRICE, money);
        extras.putStringArrayList(OrderConfig.EXTRAL_INVOICE_OUTTRADEIDS, outTradeIds);
        targetActivity.navigation(context);
    }

    /**
     * 发票详情界面
     *
     * @param context
     */
    public static void jumpToInvoiceDetailActivity(Context context, int invoiceId) {
        // The path string must match the detail screen's registered route character for character.
        Postcard targetActivity = ARouter.getInstance().build("/order/invoice/deatil");
        targetActivity.getExtras().putInt(OrderConfig.EXTRAL_INVOICE_ID, invoiceId);
        targetActivity.navigation(context);
    }

    /**
     * 发票记录界面
     *
     * @param context
     */
    public static void jumpToInvoiceHistoryActivity(Context context) {
        ARouter.getInstance().build("/order/invoice/history").navigation(context);
    }

    /**
     * 可开具发票订单界面
     *
     * @param context
     */
    public static void jumpToInvoiceOrderActivity(Context context, List<InvoiceOrderInfo> invoiceOrders) {
        // Copied into an ArrayList because putParcelableArrayList accepts only ArrayList; a null
        // invoiceOrders makes addAll throw NullPointerException.
        ArrayList<InvoiceOrderInfo> list = new ArrayList<>();
        list.addAll(invoiceOrders);
        Postcard targetActivity = ARouter.getInstance().build("/order/invoice/order");
        targetActivity.getExtras().putParcelableArrayList(OrderConfig.EXTRAL_INVOICE_ORDER, list);
        targetActivity.navigation(context);
    }

    public static void jumpToMainActivity(Context context) {
        ARouter.getInstance().build("/main/activity").navigation(context);
    }

    public static void jumpToMainActivityOpenFragment(Context context) {
        Postcard request = ARouter.getInstance().build("/main/activity");
        // Same route as jumpToMainActivity, adding the int 0 under open_fragment.
        request.getExtras().putInt("open_fragment", 0);
        request.navigation(context);
    }

    /**
     * 跳转到 订单详情界面
     *
     * @param context
     * @param outTradeId
     */
    public static void jumpToOrderDetailActivity(Context context, String outTradeId) {
        Postcard request = ARouter.getInstance().build("/order/detail");
        request.getExtras().putString(OrderConfig.EXTRAL_ORDER_OUTTRADEID, outTradeId);
        request.navigation(context);
    }

    /**
     * 跳转到 支付成功界面
     *
     * @param context
     * @param payStr
     */
    public static void jumpToOrderPaySuc(Context context, String payStr) {
        Postcard targetActivity = ARouter.getInstance().build("/order/payment_suc");
        // payStr travels under the out-trade-id key, the same key the detail and pending routes
        // carry.
        targetActivity.getExtras().putString(OrderConfig.EXTRAL_ORDER_OUTTRADEID, payStr);
        targetActivity.navigation(context);
    }

    /**
     * 跳转到 待支付界面界面
     *
     * @param context
     * @param outTradeId
     */
    public static void jumpToOrderPendingActivity(Context context, String outTradeId) {
        Postcard request = ARouter.getInstance().build("/order/pending");
        // A null outTradeId is stored as null, since putString accepts it.
        request.getExtras().putString(OrderConfig.EXTRAL_ORDER_OUTTRADEID, outTradeId);
        request.navigation(context);
    }

    /**
     * 跳转到 订单记录界面
     *
     * @param context
     */
    public static void jumpToOrderRecordActivity(Context context, String title) {
        Postcard request = ARouter.getInstance().build("/order/charge/record");
        // title is stored under EXTRAL_ORDER_TITLET_STR without checks, so a null title is stored
        // as null.
        request.getExtras().putString(OrderConfig.EXTRAL_ORDER_TITLET_STR, title);
        request.navigation(context);
    }


}
