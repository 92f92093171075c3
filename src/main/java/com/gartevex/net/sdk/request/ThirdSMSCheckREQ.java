/*
 * Checks the SMS code of a third-party login. Once the reply is parsed, it saves a User built from
 * the reply's userId and userToken when both are usable, and returns the parsed
 * CheckQQUserStatusInfo either way.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.CheckQQUserStatusInfo;
import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.ResultJson;

//第三方登录短信确认
///charging/v1/user/verify_code
public class ThirdSMSCheckREQ extends ApiRequest<CheckQQUserStatusInfo> {

    public ThirdSMSCheckREQ(String smsCode, ICallback<CheckQQUserStatusInfo> callback) {
        super(smsCode, callback);
    }

    @Override
    public Class<CheckQQUserStatusInfo> getClassType() {
        return CheckQQUserStatusInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/verify_code";
    }


    @Override
    public ResultJson<CheckQQUserStatusInfo> parseNetworkResponse(String json) {
        ResultJson<CheckQQUserStatusInfo> result = super.parseNetworkResponse(json);
        // Saves only when data is present, userId is not 0, and userToken is neither null nor
        // empty; for example, userId 0 or an empty token skips saveUser but still returns the
        // result.
        if(result.data!=null&&result.data.userId!=0&&!TextUtils.isEmpty(result.data.userToken)){
            saveUser(new User(result.data.userId,result.data.userToken));
        }
        return result;
    }
}
