/*
 * Posts a body to the group search endpoint and parses the reply's data as a list of
 * ActivityGroupInfo rather than as one object.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class ActivityGroupSerachREQ extends ApiRequest<List<ActivityGroupInfo>> {

    public ActivityGroupSerachREQ(String body, ICallback<List<ActivityGroupInfo>> callback) {
        super(body, callback);
    }

    @Override
    public Class<List<ActivityGroupInfo>> getClassType() {
        return null;
    }

    @Override
    public ResultJson<List<ActivityGroupInfo>> formatJsonToObject(String response) {
        return EasyJSON.result2List(response, ActivityGroupInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/group/search/group";
    }
}
