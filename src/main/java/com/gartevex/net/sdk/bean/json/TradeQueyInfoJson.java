package com.gartevex.net.sdk.bean.json;

/**
 * 交易查询结果: the trade's state as the payment channel names it.
 */
public class TradeQueyInfoJson {

    /**
     * 交易状态
     */
    public String state;
}
