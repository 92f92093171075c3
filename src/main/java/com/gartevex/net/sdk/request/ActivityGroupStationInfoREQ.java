/*
 * Requests a group's station info: the base class posts the body to the endpoint below and, when
 * ret is 100, parses data into one ActivityGroupStationInfo for the callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.gartevex.net.sdk.callback.ICallback;

public class ActivityGroupStationInfoREQ extends ApiRequest<ActivityGroupStationInfo> {

    public ActivityGroupStationInfoREQ(String body, ICallback<ActivityGroupStationInfo> callback) {
        super(body, callback);
    }


    @Override
    public Class<ActivityGroupStationInfo> getClassType() {
        return ActivityGroupStationInfo.class;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/group/station/group/info";
    }
}
