/*
 * Declares payment calls: creating a payment, querying a trade's state through three channels that
 * each report a String, and credit pre-authorisation with its status query. Every method takes a
 * typed ICallback and returns a Cancelable for the request it starts.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.CreditAccreditInfo;
import com.gartevex.net.sdk.bean.WXTradePayment;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;

public interface WXPayManager {
    Cancelable setTradePayment(int payType, String wxAppId, String price, String ipAddress, String phone, String zone, Integer bonusId, ICallback<WXTradePayment> callback);

    Cancelable queryTrade(String wxAppId, String outTradeId, ICallback<String> callback);

    /**
     * 查询学银付的支付信息
     */
    Cancelable queryXyfYuntiTrade(String outTradeId, ICallback<String> callback);

    /**
     *  查询招行支付信息
     */
    Cancelable queryZHTrade(String outTradeId, ICallback<String> callback);
    /**
     * 预授权
     */
    Cancelable creditPreAccredit(int type, ICallback<String> callback);

    Cancelable queryCreditAccredit(ICallback<CreditAccreditInfo> callback);
}
