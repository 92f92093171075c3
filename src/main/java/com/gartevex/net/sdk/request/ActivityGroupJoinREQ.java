/*
 * Sends the join-group request for an activity; the response payload is parsed as a Boolean and
 * passed to the callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.ICallback;

/**
 * 用户参加活动
 */

public class ActivityGroupJoinREQ extends ApiRequest<Boolean> {
    public ActivityGroupJoinREQ(String json, ICallback<Boolean> callback) {
        super(json, callback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/group/join/group";
    }

    @Override
    public Class<Boolean> getClassType() {
        return Boolean.class;
    }
}
