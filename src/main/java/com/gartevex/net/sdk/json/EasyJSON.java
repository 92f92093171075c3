/*
 * Converts requests to JSON and responses back into ResultJson objects with Gson, mostly through
 * the shared instance from GsonUtils.
 */
package com.gartevex.net.sdk.json;

import com.gartevex.net.sdk.util.GsonUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class EasyJSON {

    public static String request2String(RequestJson requestJson) {
        return GsonUtils.getGson().toJson(requestJson);
    }

    public static String request2String(Gson gson, RequestJson requestJson) {
        return gson.toJson(requestJson);
    }

    public static String request2String(Object object) {
        return GsonUtils.getGson().toJson(object);
    }

    public static <T> ResultJson<T> result2Object(String json, Class<T> t) {
        // Because generics are erased, a Class alone cannot express ResultJson<T>; the
        // ParameterizedTypeImpl carries T so Gson fills the payload as T.
        ParameterizedTypeImpl resultType = new ParameterizedTypeImpl(ResultJson.class, new Class[]{t});
        return GsonUtils.getGson().fromJson(json, resultType);
    }

    public static ResultJson<Map<String, String>> result2Map(String json) {
        // Map is given without type arguments, so only the map shape is fixed here, not its key or
        // value types.
        ParameterizedTypeImpl resultType = new ParameterizedTypeImpl(ResultJson.class, new Class[]{Map.class});
        return GsonUtils.getGson().fromJson(json, resultType);
    }

    public static <T> ResultJson<List<T>> result2List(String json, Class<T> t) {
        // The types nest: List<T> is built first and then used as ResultJson's argument, giving
        // ResultJson<List<T>>.
        ParameterizedTypeImpl listType = new ParameterizedTypeImpl(List.class, new Class[]{t});
        ParameterizedTypeImpl resultType = new ParameterizedTypeImpl(ResultJson.class, new Type[]{listType});
        return GsonUtils.getGson().fromJson(json, resultType);
    }
}
