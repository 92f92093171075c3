package com.tencent.connect.common;

/**
 * Stand-in for the QQ open SDK's shared request flags (com.tencent.connect.common.BaseApi), because
 * the QQ open SDK can't be had here: whether a login is an OEM one and its channel ids.
 */
public class BaseApi {

    public static boolean isOEM = false;
    public static String registerChannel = null;
    public static String installChannel = null;
    public static String businessId = null;

    protected BaseApi() {
    }
}
