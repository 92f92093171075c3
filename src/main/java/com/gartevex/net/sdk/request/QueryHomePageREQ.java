/*
 * Retrieves home page activity entries and parses them into a list of HomePageInfo using
 * EasyJSON.result2List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.HomePageInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryHomePageREQ extends ApiRequest<List<HomePageInfo>> {
    public QueryHomePageREQ(String versionName, ICallback<List<HomePageInfo>> callback) {
        super(versionName, callback);
    }

    @Override
    public ResultJson<List<HomePageInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, HomePageInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/activity/query_home_page";
    }

    /**
     * Returns null since the list type has no class literal; element mapping is done in
     * formatJsonToObject with HomePageInfo.class.
     */
    @Override
    public Class<List<HomePageInfo>> getClassType() {
        return null;
    }

}
