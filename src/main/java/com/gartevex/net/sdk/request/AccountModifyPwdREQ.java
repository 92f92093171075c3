/*
 * Sends the modify-password request, parses the reply as StringUser and tells the caller only
 * whether it worked; the parsed user is not passed to the callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.StringUser;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.gartevex.net.sdk.json.ResultJson;

public class AccountModifyPwdREQ extends ApiRequest<StringUser> {

    public AccountModifyPwdREQ(String json, final ISDKCallback callback) {
        super(json, new ICallback<StringUser>() {
            @Override
            public void onSuccess(StringUser userInfo) {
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
        return "/charging/v1/user/set_modify_account_pwd";
    }

    @Override
    public Class<StringUser> getClassType() {
        return StringUser.class;
    }

    @Override
    public ResultJson<StringUser> parseNetworkResponse(String response) {
        // Parsing stays with the base class; each parsed result is then handed to the base class's
        // onGetUser before being returned.
        ResultJson<StringUser> resultJson = super.parseNetworkResponse(response);
        onGetUser(resultJson);
        return resultJson;
    }
}
