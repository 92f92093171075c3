/*
 * Fetches the activity group list and turns the response into a list of ActivityGroupInfo by
 * handing the text to EasyJSON.result2List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryActivityGroupListREQ extends ApiRequest<List<ActivityGroupInfo>> {
    public QueryActivityGroupListREQ(String versionName, ICallback<List<ActivityGroupInfo>> callback) {
        super(versionName, callback);
    }

    @Override
    public ResultJson<List<ActivityGroupInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, ActivityGroupInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/group/group/list";
    }

    /**
     * Returns null because a List<ActivityGroupInfo> class literal cannot be written; list parsing
     * is handled in formatJsonToObject.
     */
    @Override
    public Class<List<ActivityGroupInfo>> getClassType() {
        return null;
    }
}
