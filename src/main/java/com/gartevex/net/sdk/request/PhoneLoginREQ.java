/*
 * Performs phone login and, after parsing, stores the returned user id and token via saveUser
 * before returning the result.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.PhoneUserInfo;
import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.ResultJson;

public class PhoneLoginREQ extends ApiRequest<PhoneUserInfo> {
    public PhoneLoginREQ(String versionName, ICallback<PhoneUserInfo> callback) {
        super(versionName, callback);
    }

    @Override
    public Class<PhoneUserInfo> getClassType() {
        return PhoneUserInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/phone_login";
    }

    @Override
    public ResultJson<PhoneUserInfo> parseNetworkResponse(String response) {
        // Parse first so that the check below works on typed data.
        ResultJson<PhoneUserInfo> res = super.parseNetworkResponse(response);

        // Saves only when data exists, userId is nonzero and the token is non-empty; userId 0 or
        // an empty token skips saving, but res is still returned.
        if (res.data != null
                && res.data.userId != 0 && !TextUtils.isEmpty(res.data.userToken)) {
            saveUser(new User(res.data.userId, res.data.userToken));
        }

        return res;
    }

}
