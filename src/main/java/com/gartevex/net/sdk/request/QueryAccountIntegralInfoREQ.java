/*
 * Queries the account integral info endpoint and declares AccountIntegralInfo as the single result
 * class for the inherited response handling.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.callback.ICallback;

/**
 * 积分查询
 */
public class QueryAccountIntegralInfoREQ extends ApiRequest<AccountIntegralInfo> {
	public QueryAccountIntegralInfoREQ(String versionName, ICallback<AccountIntegralInfo> callback) {
		super(versionName, callback);
	}

	@Override
	public Class<AccountIntegralInfo> getClassType() {
		return AccountIntegralInfo.class;
	}

	@Override
	public String getConfigUrl() {
		// This path has an extra query segment compared with the detail path.
		return "/charging/v1/integral/query/info";
	}
}
