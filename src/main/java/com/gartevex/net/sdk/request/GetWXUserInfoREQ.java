/*
 * Fetches a WX user profile as a ThirdUserInfo. CheckWXUserLoginREQ runs it with a JSON body of
 * accessToken and openId, passed in the url parameter.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ThirdUserInfo;
import com.gartevex.net.sdk.callback.ICallback;

public class GetWXUserInfoREQ extends ApiRequest<ThirdUserInfo> {

    public GetWXUserInfoREQ(String url,
                            ICallback<ThirdUserInfo> callback) {
        super(url, callback);
    }

    @Override
    public Class<ThirdUserInfo> getClassType() {
        return ThirdUserInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/third/wx/userinfo";
    }
}
