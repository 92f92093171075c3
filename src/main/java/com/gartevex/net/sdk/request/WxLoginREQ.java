/*
 * Performs the WeChat login call, parsing data as WxUserInfo and, as a side effect of parsing,
 * saving the returned user credentials.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.bean.WxUserInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.ResultJson;

/**
 * 第三方登录之微信登录
 */
public class WxLoginREQ extends ApiRequest<WxUserInfo> {

    public WxLoginREQ(String url, ICallback<WxUserInfo> iCallback) {
        super(url, iCallback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/wx_login";
    }

    @Override
    public Class<WxUserInfo> getClassType() {
        return WxUserInfo.class;
    }

    @Override
    public ResultJson<WxUserInfo> parseNetworkResponse(String jsonData) {
        ResultJson<WxUserInfo> resultJson = super.parseNetworkResponse(jsonData);
        // Saves a User only when data is present with a nonzero userId and a non-empty token;
        // error results, whose data the base parser leaves unset, skip saving.
        if (resultJson.data != null && resultJson.data.userId != 0 && !TextUtils.isEmpty(resultJson.data.userToken)) {
            saveUser(new User(resultJson.data.userId, resultJson.data.userToken));
        }
        return resultJson;
    }
}
