/*
 * Queries the third bind status endpoint, whose data is a list of ThirdBindStatusInfo. Because a
 * list can't be named by one Class object, parsing is taken over by formatJsonToObject and
 * getClassType returns null.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.ThirdBindStatusInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class CheckThirdStatusREQ extends ApiRequest<List<ThirdBindStatusInfo>> {

    public CheckThirdStatusREQ(String url, ICallback<List<ThirdBindStatusInfo>> callback) {
        super(url, callback);
    }

    @Override
    public ResultJson<List<ThirdBindStatusInfo>> formatJsonToObject(String json) {
        return EasyJSON.result2List(json, ThirdBindStatusInfo.class);
    }

    @Override
    public Class<List<ThirdBindStatusInfo>> getClassType() {
        return null;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_thire_bundling_status";
    }
}
