/*
 * Fetches Alipay user info into an AlibabaUserInfo and, like the login request, stores the user id
 * and token from the reply when both are present.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.ResultJson;

public class AlipayUserInfoREQ extends ApiRequest<AlibabaUserInfo> {
    public AlipayUserInfoREQ(String body, ICallback<AlibabaUserInfo> callback) {
        super(body, callback);
    }


    @Override
    public ResultJson<AlibabaUserInfo> parseNetworkResponse(String networkData) {
        ResultJson<AlibabaUserInfo> result = super.parseNetworkResponse(networkData);
        if(result.data!=null&&result.data.userId!=0&&!TextUtils.isEmpty(result.data.userToken)){
            saveUser(new User(result.data.userId,result.data.userToken));
        }
        return result;
    }

    @Override
    public Class<AlibabaUserInfo> getClassType() {
        return AlibabaUserInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/aliPay_info";
    }
}
