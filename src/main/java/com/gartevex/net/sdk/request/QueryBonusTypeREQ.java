/*
 * Retrieves bonus types from the user endpoint and parses them into a list of BonusTypeInfo via
 * EasyJSON.result2List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.BonusTypeInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 * 账户中包含的彩金类型
 */
public class QueryBonusTypeREQ extends ApiRequest<List<BonusTypeInfo>> {
    public QueryBonusTypeREQ(String versionName, ICallback<List<BonusTypeInfo>> callback) {
        super(versionName, callback);
    }

    @Override
    public ResultJson<List<BonusTypeInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, BonusTypeInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/user/query_bonus_type";
    }

    /**
     * Returns null since no class literal exists for List<BonusTypeInfo>; the element class is
     * passed in formatJsonToObject instead.
     */
    @Override
    public Class<List<BonusTypeInfo>> getClassType() {
        return null;
    }
}
