/*
 * Fetches the integral exchange list, whose data is an array of IntegralExchangeInfo.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.IntegralExchangeInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class IntegralExchangeListREQ extends ApiRequest<List<IntegralExchangeInfo>> {

    public IntegralExchangeListREQ(String url,
                                   ICallback<List<IntegralExchangeInfo>> callback) {
        super(url, callback);
    }

    @Override
    public ResultJson<List<IntegralExchangeInfo>> formatJsonToObject(String json) {
        return EasyJSON.result2List(json, IntegralExchangeInfo.class);
    }

    @Override
    public Class<List<IntegralExchangeInfo>> getClassType() {
        return null;
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/integral/exchange/list";
    }
}
