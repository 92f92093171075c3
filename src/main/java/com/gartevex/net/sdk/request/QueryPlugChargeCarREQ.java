/*
 * Fetches the list of plug-in charging vehicles: the string argument and callback go unchanged to
 * ApiRequest, and the JSON reply becomes a list of PlugChargeCarInfo.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.PlugChargeCarInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

/**
 * /charging/v1/vehicle/query_plug_charge_car_list
 * 获取插电类充电车辆列表接口
 *
 */
public class QueryPlugChargeCarREQ extends ApiRequest<List<PlugChargeCarInfo>> {


    public QueryPlugChargeCarREQ(String userToken, ICallback<List<PlugChargeCarInfo>> callback) {
        super(userToken, callback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/vehicle/query_plug_charge_car_list";
    }


    @Override
    public Class<List<PlugChargeCarInfo>> getClassType() {
        // Null because a generic List has no class literal of its own.
        return null;
    }

    @Override
    public ResultJson<List<PlugChargeCarInfo>> formatJsonToObject(String json) {
        // EasyJSON.result2List maps each element of the reply's list to PlugChargeCarInfo.
        return EasyJSON.result2List(json, PlugChargeCarInfo.class);
    }
}
