/*
 * Performs QQ login and, after parsing, records the returned user id and token with saveUser.
 */
package com.gartevex.net.sdk.request;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.QQUserInfo;
import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.ResultJson;

public class QQLoginREQ extends ApiRequest<QQUserInfo> {
    public QQLoginREQ(String versionName, ICallback<QQUserInfo> callback) {
        super(versionName, callback);
    }

    @Override
    public Class<QQUserInfo> getClassType() {
        return QQUserInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/qq_login";
    }

    @Override
    public ResultJson<QQUserInfo> parseNetworkResponse(String response) {
        // Parse first so that the saving check below works on typed data.
        ResultJson<QQUserInfo> res = super.parseNetworkResponse(response);

        // Saving needs non-null data, a nonzero userId and a non-empty userToken; if any condition
        // fails there is no saveUser call, yet res still goes back to the caller.
        if (res.data != null
                && res.data.userId != 0 && !TextUtils.isEmpty(res.data.userToken)) {
            saveUser(new User(res.data.userId, res.data.userToken));
        }

        return res;
    }
}
