/*
 * Calls the QQ user status endpoint and parses the reply's data as a CheckQQUserStatusInfo through
 * the inherited parsing. When the parsed data carries a login, the user is saved as a side effect
 * before the same result is handed back to the callback path.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.CheckQQUserStatusInfo;
import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.ResultJson;

public class CheckQQUserStatusREQ extends ApiRequest<CheckQQUserStatusInfo> {

    public CheckQQUserStatusREQ(String url,
                                ICallback<CheckQQUserStatusInfo> callback) {
        super(url, callback);
    }

    @Override
    public Class<CheckQQUserStatusInfo> getClassType() {
        return CheckQQUserStatusInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/qq_status";
    }

    @Override
    public ResultJson<CheckQQUserStatusInfo> parseNetworkResponse(String netResult) {
        ResultJson<CheckQQUserStatusInfo> result = super.parseNetworkResponse(netResult);
        // Saving needs all of these: non-null data, a nonzero userId and a non-null, non-empty
        // userToken. For example, userId 0 with any token skips saveUser, but the result is still
        // returned unchanged.
        if (result.data != null && result.data.userId != 0
                && !TextUtils.isEmpty(result.data.userToken)) {
            saveUser(new User(result.data.userId, result.data.userToken));
        }
        return result;
    }
}
