/*
 * Asks the apk_update endpoint for update info; a ret 100 reply's data is parsed into an
 * ApkUpdateInfo, and any other code runs the shared error path.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ApkUpdateInfo;
import com.gartevex.net.sdk.callback.ICallback;

public class CheckApkUpdateREQ extends ApiRequest<ApkUpdateInfo> {

    public CheckApkUpdateREQ(String body, ICallback<ApkUpdateInfo> callback) {
        super(body, callback);
    }


    @Override
    public Class<ApkUpdateInfo> getClassType() {
        return ApkUpdateInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/apk_update";
    }
}
