/*
 * Fetches the user's recharge records and parses them into AccountRechargeRecord objects for the
 * callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AccountRechargeRecord;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 * 用户充值记录
 */

public class AccountRechargeDetailREQ extends ApiRequest<List<AccountRechargeRecord>> {

    public AccountRechargeDetailREQ(String json, ICallback<List<AccountRechargeRecord>> callback) {
        super(json, callback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_account_recharge_detail";
    }

    @Override
    public ResultJson<List<AccountRechargeRecord>> formatJsonToObject(String json) {
        // EasyJSON.result2List builds the list type because no single Class can name
        // List<AccountRechargeRecord>; that is why getClassType returns null.
        return EasyJSON.result2List(json, AccountRechargeRecord.class);
    }

    @Override
    public Class<List<AccountRechargeRecord>> getClassType() {
        return null;
    }
}
