/*
 * Collects request parameters into two maps and renders them as one JSON object with "req" and
 * "data" members, such as {"req":{...},"data":{...}}. The putReq and putData methods chain and
 * only fill the maps. getJson and put build the JSON from the maps as they stand, and put adds one
 * data entry first. getInstance returns a new builder each time, so separate requests share no
 * state.
 */
package com.gartevex.net.sdk.util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * detail: JSONObject参数构造工具（已废弃）
 */
@Deprecated
public class HttpParamsUtils {

    private Map<String, Object> reqMap = new HashMap<>();
    private Map<String, Object> dataMap = new HashMap<>();

    /**
     * Reused across calls; its "req" and "data" members are replaced on each getJson or put, so
     * every output includes all entries added so far.
     */
    private JSONObject jsonObject = new JSONObject();

    public static HttpParamsUtils getInstance() {
        return new HttpParamsUtils();
    }


    public String getJson() {
        try {
            // JSONObject(Map) copies the entries at this moment, so entries added later appear
            // only after the next getJson or put.
            jsonObject.put("req", new JSONObject(reqMap));
            jsonObject.put("data", new JSONObject(dataMap));

            return jsonObject.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public String put(String key, Object value) {
        try {
            jsonObject.put("req", new JSONObject(reqMap));
            dataMap.put(key, value);
            jsonObject.put("data", new JSONObject(dataMap));

            return jsonObject.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    public HttpParamsUtils putData(String key, Object value){
        dataMap.put(key, value);
        return this;
    }

    public HttpParamsUtils putDataUser(int userId, String userToken){
        // Writes userId and userToken into data, replacing any earlier values for those keys.
        dataMap.put("userId", userId);
        dataMap.put("userToken", userToken);
        return this;
    }

    public HttpParamsUtils putReq(String key, Object value){
        reqMap.put(key, value);
        return this;
    }


    public HttpParamsUtils putReqUser(int userId, String userToken){
        reqMap.put("userId", userId);
        reqMap.put("userToken", userToken);
        return this;
    }
}
