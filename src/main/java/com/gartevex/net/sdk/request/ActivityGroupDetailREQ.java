/*
 * Fetches activity group details from the group detail endpoint, with the payload parsed into an
 * ActivityGroupDetail for the callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.callback.ICallback;

public class ActivityGroupDetailREQ extends ApiRequest<ActivityGroupDetail> {
    public ActivityGroupDetailREQ(String json, ICallback<ActivityGroupDetail> callback) {
        super(json, callback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/group/group/detail";
    }

    @Override
    public Class<ActivityGroupDetail> getClassType() {
        return ActivityGroupDetail.class;
    }
}
