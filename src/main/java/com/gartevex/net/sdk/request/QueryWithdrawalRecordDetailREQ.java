/*
 * Fetches the detail of one withdrawal, keyed by the withdrawal id string, and types the reply as
 * one WithDrawalInfoRecordDetail; unlike the record list request, it overrides no parsing step.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;
import com.gartevex.net.sdk.callback.ICallback;

/**
 *
 * 获取提现记录详情接口
 * /charging/v1/user/query_withdrawal_record_detail
 */
public class QueryWithdrawalRecordDetailREQ extends ApiRequest<WithDrawalInfoRecordDetail> {


    public QueryWithdrawalRecordDetailREQ(String withdrawalId, ICallback<WithDrawalInfoRecordDetail> callback) {
        super(withdrawalId,callback);
    }

    @Override
    public Class<WithDrawalInfoRecordDetail> getClassType() {
        return WithDrawalInfoRecordDetail.class;
    }

    @Override
    public String getConfigUrl() {
       return "/charging/v1/user/query_withdrawal_record_detail";
    }
}
