/*
 * Sends the close-account request; the response payload is parsed as a Boolean and passed to the
 * callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

public class AccountCloseREQ extends ApiRequest<Boolean> {

	public AccountCloseREQ(String json, ICallback<Boolean> callback) {
		super(json, callback);
	}

	@Override
	public String getConfigUrl() {
		return "/charging/v1/user/set_close_account";
	}

	@Override
	public Class<Boolean> getClassType() {
		return Boolean.class;
	}

}
