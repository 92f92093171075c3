/*
 * Queries advert info and parses the reply into a list of AdvertInfo, leaving the per-element
 * mapping to EasyJSON.result2List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryAdvertInfoREQ extends ApiRequest<List<AdvertInfo>> {
    public QueryAdvertInfoREQ(String versionName, ICallback<List<AdvertInfo>> callback) {
        super(versionName, callback);
    }

    /**
     * Overridden so that the element class AdvertInfo reaches the parser, which the null from
     * getClassType cannot supply.
     */
    @Override
    public ResultJson<List<AdvertInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, AdvertInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/activity/query_advert_info";
    }

    @Override
    public Class<List<AdvertInfo>> getClassType() {
        return null;
    }

}
