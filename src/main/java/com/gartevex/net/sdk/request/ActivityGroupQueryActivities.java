/*
 * Fetches station group activities from their endpoint and parses them into a list of
 * ActivityGroupStationInfo for the callback.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 * 电桩活动数据
 */

public class ActivityGroupQueryActivities extends ApiRequest<List<ActivityGroupStationInfo>> {

    public ActivityGroupQueryActivities(String json, ICallback<List<ActivityGroupStationInfo>> callback) {
        super(json, callback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/group/station/group/activities";
    }

    @Override
    public ResultJson<List<ActivityGroupStationInfo>> formatJsonToObject(String json) {
        // Builds List<ActivityGroupStationInfo> at runtime through EasyJSON.result2List, since one
        // Class object cannot name it; getClassType returns null.
        return EasyJSON.result2List(json, ActivityGroupStationInfo.class);
    }

    @Override
    public Class<List<ActivityGroupStationInfo>> getClassType() {
        return null;
    }
}
