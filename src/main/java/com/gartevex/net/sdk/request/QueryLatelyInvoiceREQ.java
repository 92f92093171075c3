/*
 * Declares LatelyInvoiceInfo as the result class for the lately invoice endpoint, leaving the
 * request flow to ApiRequest.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.LatelyInvoiceInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 查询用户最近发票信息
 */
public class QueryLatelyInvoiceREQ extends ApiRequest<LatelyInvoiceInfo> {
    /**
     * Takes a raw ICallback, so its result type is not checked against LatelyInvoiceInfo.
     */
    public QueryLatelyInvoiceREQ(String versionName, ICallback callback) {
        super(versionName, callback);
    }

    @Override
    public Class getClassType() {
        return LatelyInvoiceInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/lately_invoice_info";
    }
}
