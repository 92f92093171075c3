/*
 * Requests the user's balance detail records and parses the response into a list for the callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AccountBalanceDetailInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 * 用户金额明细
 */

public class AccountBalanceDetailREQ extends ApiRequest<List<AccountBalanceDetailInfo>> {

	public AccountBalanceDetailREQ(String json, ICallback<List<AccountBalanceDetailInfo>> callback) {
		super(json, callback);
	}

	@Override
	public String getConfigUrl() {
		return "/charging/v1/user/query_account_balance_detail";
	}

	@Override
	public ResultJson<List<AccountBalanceDetailInfo>> formatJsonToObject(String json) {
		// No single Class object can name List<AccountBalanceDetailInfo>, so the generic type is
		// built here instead; getClassType returns null.
		return EasyJSON.result2List(json, AccountBalanceDetailInfo.class);
	}

	@Override
	public Class<List<AccountBalanceDetailInfo>> getClassType() {
		return null;
	}
}
