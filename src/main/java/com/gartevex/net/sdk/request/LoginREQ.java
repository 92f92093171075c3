/*
 * Calls the set_login endpoint and hands the parsed StringUser to onGetUser, then adapts the
 * outcome to an ISDKCallback. That callback's onSuccess carries no data, so callers learn only
 * success or the ErrorMessage.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.StringUser;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.gartevex.net.sdk.json.ResultJson;

public class LoginREQ extends ApiRequest<StringUser> {

    public LoginREQ(String url, final ISDKCallback callback) {
        // The StringUser is dropped here; it reaches onGetUser through parseNetworkResponse
        // instead.
        super(url, new ICallback<StringUser>() {
            @Override
            public void onSuccess(StringUser data) {
                callback.onSuccess();
            }

            @Override
            public void onError(ErrorMessage error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public Class<StringUser> getClassType() {
        return StringUser.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/set_login";
    }

    @Override
    public ResultJson<StringUser> parseNetworkResponse(String netResult) {
        ResultJson<StringUser> result = super.parseNetworkResponse(netResult);
        // The whole result goes to onGetUser, including when it holds no data.
        onGetUser(result);
        return result;
    }
}
