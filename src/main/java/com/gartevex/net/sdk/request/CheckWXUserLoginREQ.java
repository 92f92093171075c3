/*
 * Runs the WX access-token request and reports a ThirdUserInfo to the caller instead of the raw
 * ThirdLoginJson. The constructor wraps the caller's callback, and parseNetworkResponse fills the
 * volatile mUserInfo and mErrorMessage that the wrapper reads when it fires. If the reply has a
 * userToken, the user is stored and mUserInfo is marked true. If it has only an accessToken, a
 * GetWXUserInfoREQ is started with request(true) to fetch the profile.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.StringUser;
import com.gartevex.net.sdk.bean.ThirdLoginJson;
import com.gartevex.net.sdk.bean.ThirdUserInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.json.ResultJson;
import com.gartevex.net.sdk.util.StringUtils;

public class CheckWXUserLoginREQ extends ApiRequest<ThirdLoginJson> {

    /**
     * Written only by the nested GetWXUserInfoREQ's onError. While non-null it replaces whatever
     * outcome reaches the wrapper callback. It is volatile so that a write from that callback is
     * seen by the wrapper on another thread.
     */
    private volatile ErrorMessage mErrorMessage;
    /**
     * Starts as ThirdUserInfo(false), so a reply with neither token reports that default. It is
     * replaced by ThirdUserInfo(true) or by the fetched profile.
     */
    private volatile ThirdUserInfo mUserInfo;

    public CheckWXUserLoginREQ(String jsonStr,
                               final ICallback<ThirdUserInfo> callback) {
        // The url slot receives jsonStr and the callback slot receives null, because mCallback is
        // assigned just below with the adapting wrapper.
        super(jsonStr, null);
        mUserInfo = new ThirdUserInfo(false);
        mCallback = new ICallback<ThirdLoginJson>() {
            @Override
            public void onSuccess(ThirdLoginJson data) {
                // A stored nested error wins even when this request itself succeeded.
                if (mErrorMessage != null) {
                    callback.onError(mErrorMessage);
                    return;
                }
                callback.onSuccess(mUserInfo);
            }

            @Override
            public void onError(ErrorMessage error) {
                // Failure follows the same precedence: the nested error is reported in place of
                // this request's own error.
                if (mErrorMessage != null) {
                    callback.onError(mErrorMessage);
                } else {
                    callback.onError(error);
                }
            }
        };
    }

    @Override
    public Class<ThirdLoginJson> getClassType() {
        return ThirdLoginJson.class;
    }

    @Override
    public String getConfigUrl() {
        return "/third/wx/accesstoken";
    }

    @Override
    public ResultJson<ThirdLoginJson> parseNetworkResponse(String netResult) {
        // 处理之前保存user
        ResultJson<ThirdLoginJson> result = super.parseNetworkResponse(netResult);
        // A null result or null data leaves mUserInfo at its default and stores no user.
        if (result != null && result.data != null) {
            if (!StringUtils.isEmpty(result.data.userToken)) {
                ResultJson<StringUser> stringUserResult = new ResultJson<StringUser>();
                stringUserResult.isSuccess();
                // userId becomes a string by concatenation to fit StringUser; for example, 42
                // becomes "42".
                stringUserResult.data = new StringUser(result.data.userId + "", result.data.userToken);
                // onGetUser receives a ResultJson<StringUser>, the same shape that LoginREQ passes
                // to it.
                onGetUser(stringUserResult);
                mUserInfo = new ThirdUserInfo(true);
            } else if (!StringUtils.isEmpty(result.data.accessToken)) {
                // 转换成 json 字符串
                String jsonStr = RequestJson.create()
                        .putData("accessToken", result.data.accessToken)
                        .putData("openId", result.data.openId)
                        .toString();
                // accessToken and openId go out as the JSON body. On success the returned profile
                // becomes mUserInfo, with both values copied over from this reply.
                new GetWXUserInfoREQ(jsonStr, new ICallback<ThirdUserInfo>() {
                    @Override
                    public void onSuccess(ThirdUserInfo data) {
                        mUserInfo = data;
                        // result is effectively final, which lets this anonymous callback read it.
                        mUserInfo.accessToken = result.data.accessToken;
                        mUserInfo.openId = result.data.openId;
                    }

                    @Override
                    public void onError(ErrorMessage error) {
                        // 出现异常
                        mErrorMessage = error;
                    }
                }).request(true);
            }
        }

        return result;
    }
}
