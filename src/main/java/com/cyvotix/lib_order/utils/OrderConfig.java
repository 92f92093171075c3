/*
 * Holds intent-extra keys shared by order screens, plus one eagerly built instance carrying a
 * single int flag; the static initializer creates it, so getInstance never returns null.
 */
package com.cyvotix.lib_order.utils;

public class OrderConfig {

    public static final String EXTRAL_ORDER_BEAN = "extral_order_detail_bean";
    public static final String EXTRAL_ORDER_SERVICE_BEAN = "extral_order_service_bean";

    public static final String EXTRAL_ORDER_OUTTRADEID = "extral_order_outTradeId";
    public static final String EXTRAL_ORDER_TITLET_STR = "extral_order_title_str";
    public static final String EXTRAL_INVOICE_OUTTRADEIDS = "extral_invoice_outTradeIds";

    public static final String EXTRAL_INVOICE_ID = "extral_invoice_id";

    public static final String EXTRAL_INVOICE_ORDER = "extral_invoice_order";

    public static final String EXTRAL_INVOICE_TOTAL_PRICE = "extral_invoice_total_price";


    /**
     * An int field, so it reads 0 until setsStopCodeIsShow is called.
     */
    private int sStopCodeIsShow;

    private static OrderConfig sOrderConfig;

    static {
        sOrderConfig = new OrderConfig();
    }

    private OrderConfig() {
    }

    public static OrderConfig getInstance() {
        return sOrderConfig;
    }


    public int getsStopCodeIsShow() {
        return sStopCodeIsShow;
    }

    /**
     * Returns the same instance so several settings can be chained in one expression.
     */
    public OrderConfig setsStopCodeIsShow(int sStopCodeIsShow) {
        this.sStopCodeIsShow = sStopCodeIsShow;
        return this;
    }
}
