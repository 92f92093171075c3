/*
 * Builds a new Gson on each call. Both skip HTML escaping; getExposeGson keeps only @Expose
 * fields, while getGson adds NullStringToEmptyAdapterFactory and writes null fields instead of
 * omitting them.
 */
package com.gartevex.net.sdk.util;

import com.gartevex.net.sdk.json.NullStringToEmptyAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {

    public static Gson getExposeGson() {
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping().create();
    }

    public static Gson getGson() {
        return new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).disableHtmlEscaping().serializeNulls().create();
    }
}
