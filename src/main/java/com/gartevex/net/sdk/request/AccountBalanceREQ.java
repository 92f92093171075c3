/*
 * Queries the user's account balance, with the response parsed into AccountBalanceInfo, the class
 * returned by getClassType.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 用户余额信息
 */

public class AccountBalanceREQ extends ApiRequest<AccountBalanceInfo> {

	public AccountBalanceREQ(String json, ICallback<AccountBalanceInfo> callback) {
		super(json, callback);
	}

	@Override
	public String getConfigUrl() {
		return "/charging/v1/user/query_account_balance";
	}

	@Override
	public Class<AccountBalanceInfo> getClassType() {
		return AccountBalanceInfo.class;
	}
	
	
}
