/*
 * Fetches the integral detail endpoint and expects one AccountIntegralList object rather than a
 * bare list, so unlike the list requests it does not override formatJsonToObject.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AccountIntegralList;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 积分明细
 */
public class QueryAccountIntegralDetialREQ extends ApiRequest<AccountIntegralList> {
	public QueryAccountIntegralDetialREQ(String versionName, ICallback<AccountIntegralList> callback) {
		super(versionName, callback);
	}

	@Override
	public Class<AccountIntegralList> getClassType() {
		return AccountIntegralList.class;
	}

	@Override
	public String getConfigUrl() {
		return "/charging/v1/integral/detail";
	}
}
