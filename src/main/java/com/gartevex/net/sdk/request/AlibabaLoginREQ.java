/*
 * Logs in through Alipay: the reply is parsed into an AlibabaUserInfo and, when it carries a user
 * id and token, that user is stored before the callback sees the result.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.AlibabaUserInfo;
import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.ResultJson;

public class AlibabaLoginREQ extends ApiRequest<AlibabaUserInfo> {
    public AlibabaLoginREQ(String body, ICallback<AlibabaUserInfo> callback) {
        super(body, callback);
    }

    @Override
    public Class<AlibabaUserInfo> getClassType() {
        return AlibabaUserInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/aliPay_login";
    }

    @Override
    public ResultJson<AlibabaUserInfo> parseNetworkResponse(String networkData) {
        ResultJson<AlibabaUserInfo> result = super.parseNetworkResponse(networkData);
        if(result.data!=null&&result.data.userId!=0&&!TextUtils.isEmpty(result.data.userToken)){
            saveUser(new User(result.data.userId,result.data.userToken));
        }
        return result;
    }
}
