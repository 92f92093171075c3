/*
 * Sends the modify-account-name request and reports only success or failure to an ISDKCallback,
 * which must not be null since both branches call it directly.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

public class AccountModifyNameREQ extends ApiRequest<Object> {

	public AccountModifyNameREQ(String json, final ISDKCallback callback) {
		super(json, new ICallback<Object>() {
			@Override
			public void onSuccess(Object o) {
				callback.onSuccess();
			}

			@Override
			public void onError(ErrorMessage msg) {
				callback.onError(msg);
			}
		});
	}

	@Override
	public String getConfigUrl() {
		return "/charging/v1/user/set_modify_account_name";
	}

	@Override
	public Class<Object> getClassType() {
		return Object.class;
	}
}
