/*
 * Calls the user wx_info endpoint and parses the reply's data as a WxUserInfo. If that data holds
 * a usable login, the user is saved before the result goes on to the callback path, so a caller
 * gets the same result whether or not anything was stored.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.ResultJson;

public class GetWxInfoREQ extends ApiRequest<WxUserInfo> {

    public GetWxInfoREQ(String url, ICallback<WxUserInfo> callback) {
        super(url, callback);
    }

    @Override
    public Class<WxUserInfo> getClassType() {
        return WxUserInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/wx_info";
    }

    @Override
    public ResultJson<WxUserInfo> parseNetworkResponse(String netResult) {
        ResultJson<WxUserInfo> result = super.parseNetworkResponse(netResult);
        // A null data, a userId of 0 or an empty userToken skips saveUser. The result is returned
        // either way.
        if (result.data != null && result.data.userId != 0
                && !TextUtils.isEmpty(result.data.userToken)) {
            saveUser(new User(result.data.userId, result.data.userToken));
        }
        return result;
    }
}
