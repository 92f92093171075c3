/*
 * Loads the invoice history and parses the response into a list of InvoiceRecord with
 * EasyJSON.result2List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.InvoiceRecord;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 * 查询发票记录
 */
public class QueryInvoiceHistoryREQ extends ApiRequest<List<InvoiceRecord>> {
    public QueryInvoiceHistoryREQ(String versionName, ICallback<List<InvoiceRecord>> callback) {
        super(versionName, callback);
    }

    @Override
    public ResultJson<List<InvoiceRecord>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, InvoiceRecord.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_invoice_history";
    }

    /**
     * Returns null because List<InvoiceRecord> has no class literal; formatJsonToObject passes
     * InvoiceRecord.class to the parser.
     */
    @Override
    public Class<List<InvoiceRecord>> getClassType() {
        return null;
    }
}
