/*
 * Registers a user with the given string parameter and reports plain success or failure to an
 * ISDKCallback through an inner ICallback<StringUser>. The parsed StringUser never reaches the
 * caller; in parseNetworkResponse it goes to onGetUser instead.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.StringUser;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;
import com.gartevex.net.sdk.json.ResultJson;

/**
 *
 * 用户注册接口
 * /charging/v1/user/set_register
 *
 */
public class RegisterREQ extends ApiRequest<StringUser> {


    public RegisterREQ(String confToRegisterParam, final ISDKCallback callback) {
        super(confToRegisterParam, new ICallback<StringUser>() {
            @Override
            public void onError(ErrorMessage e) {
                callback.onError(e);
            }

            @Override
            public void onSuccess(StringUser user) {
                callback.onSuccess();
            }
        });
    }

    @Override
    public Class<StringUser> getClassType() {
        return StringUser.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/set_register";
    }


    @Override
    public ResultJson<StringUser> parseNetworkResponse(String json) {
        // The base class parses first, then the result goes to onGetUser. This runs for every
        // parsed reply, whatever its data holds, and the result is returned unchanged.
        ResultJson<StringUser> result = super.parseNetworkResponse(json);
        onGetUser(result);
        return result;
    }

}
