/*
 * Fetches the no-plug charge car list from the vehicle endpoint and parses the reply into a list
 * of NoPlugChargeCarInfo through EasyJSON.result2List.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.NoPlugChargeCarInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.EasyJSON;
import com.gartevex.net.sdk.json.ResultJson;

import java.util.List;

public class QueryNoPlugChargeCarREQ extends ApiRequest<List<NoPlugChargeCarInfo>> {
    public QueryNoPlugChargeCarREQ(String versionName, ICallback<List<NoPlugChargeCarInfo>> callback) {
        super(versionName, callback);
    }

    @Override
    public ResultJson<List<NoPlugChargeCarInfo>> formatJsonToObject(String responseText) {
        return EasyJSON.result2List(responseText, NoPlugChargeCarInfo.class);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/vehicle/query_no_plug_charge_car_list";
    }

    /**
     * Returns null because the list type has no class literal; formatJsonToObject supplies
     * NoPlugChargeCarInfo.class instead.
     */
    @Override
    public Class<List<NoPlugChargeCarInfo>> getClassType() {
        return null;
    }
}
