/*
 * Queries the rotating advert images: the string argument and callback go unchanged to ApiRequest,
 * and the reply is parsed into a list of RotationAdvertInfo rather than a single object.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.RotationAdvertInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 *
 * 查询轮播图
 * /charging/v1/activity/query_rotation_advert
 */
public class QueryRotationAdvertREQ extends ApiRequest<List<RotationAdvertInfo>> {


    public QueryRotationAdvertREQ(String os, ICallback<List<RotationAdvertInfo>> callback) {
            super(os,callback);
    }

    @Override
    public Class<List<RotationAdvertInfo>> getClassType() {
        // Null, as List<RotationAdvertInfo> has no class literal; formatJsonToObject builds the
        // list instead.
        return null;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/activity/query_rotation_advert";
    }

    @Override
    public ResultJson<List<RotationAdvertInfo>> formatJsonToObject(String json) {
        return EasyJSON.result2List(json,RotationAdvertInfo.class);
    }

}
