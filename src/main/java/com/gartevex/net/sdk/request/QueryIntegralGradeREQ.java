/*
 * Requests the integral grade list and converts the response into IntegralGradeInfo elements
 * through EasyJSON.result2List; other behaviour comes from ApiRequest.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.IntegralGradeInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 * 积分等级列表
 */
public class QueryIntegralGradeREQ extends ApiRequest<List<IntegralGradeInfo>> {
    public QueryIntegralGradeREQ(String versionName, ICallback<List<IntegralGradeInfo>> callback) {
        super(versionName, callback);
    }

    /**
     * The element class is supplied here because getClassType returns null for
     * List<IntegralGradeInfo>.
     */
    @Override
    public ResultJson<List<IntegralGradeInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, IntegralGradeInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/integral/grade";
    }

    @Override
    public Class<List<IntegralGradeInfo>> getClassType() {
        return null;
    }
}
