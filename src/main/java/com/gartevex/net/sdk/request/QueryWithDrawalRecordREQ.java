/*
 * Fetches the withdrawal records for the string argument passed in, hands it and the callback to
 * ApiRequest, and turns the reply into a list of WithDrawalInfoRecord.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.WithDrawalInfoRecord;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 * /charging/v1/user/query_withdrawal_record
 * 获取提现记录接口
 *
 */
public class QueryWithDrawalRecordREQ extends ApiRequest<List<WithDrawalInfoRecord>> {


    public QueryWithDrawalRecordREQ(String userToken, ICallback<List<WithDrawalInfoRecord>> callback) {
        super(userToken,callback);
    }

    @Override
    public Class<List<WithDrawalInfoRecord>> getClassType() {
        // Null, since List<WithDrawalInfoRecord> has no class literal of its own.
        return null;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_withdrawal_record";
    }


    @Override
    public ResultJson<List<WithDrawalInfoRecord>> formatJsonToObject(String json) {
        // Builds the typed list from the raw JSON with EasyJSON.result2List.
        return EasyJSON.result2List(json, WithDrawalInfoRecord.class);
    }
}
