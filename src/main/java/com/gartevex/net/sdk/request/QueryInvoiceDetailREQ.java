/*
 * Queries the detail of an invoice and declares InvoiceDetailInfo as the result class for the
 * inherited parsing.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.InvoiceDetailInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 查询发票详情
 */
public class QueryInvoiceDetailREQ extends ApiRequest<InvoiceDetailInfo> {
    /**
     * Takes a raw ICallback, so the compiler does not check that it expects InvoiceDetailInfo.
     */
    public QueryInvoiceDetailREQ(String versionName, ICallback callback) {
        super(versionName, callback);
    }

    @Override
    public Class getClassType() {
        return InvoiceDetailInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_invoice_detail";
    }
}
