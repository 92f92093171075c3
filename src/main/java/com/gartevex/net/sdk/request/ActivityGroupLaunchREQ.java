/*
 * Sends the request to the group launch endpoint; the response payload is parsed as a Boolean and
 * given to the callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

/**
 * 用户发起活动
 */

public class ActivityGroupLaunchREQ extends ApiRequest<Boolean> {
    public ActivityGroupLaunchREQ(String json, ICallback<Boolean> callback) {
        super(json, callback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/group/launch/group";
    }

    @Override
    public Class<Boolean> getClassType() {
        return Boolean.class;
    }
}
