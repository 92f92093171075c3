/*
 * Checks request arguments for missing values, where null, "" or an empty List counts as missing.
 * The callback overloads run the same check and also report error -1004 to the callback, so a
 * caller can simply return when the result is true.
 */
package com.gartevex.net.sdk.util;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.ISDKCallback;

import java.util.List;

public class CheckParamUtils {
    private static boolean isListEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * Returns true at the first null, "" or empty List. A null or zero-length array also counts as
     * empty, so a call with no arguments returns true. Other values, such as "  " or an empty Map,
     * pass.
     */
    public static boolean isParamEmpty(Object... params) {
        if (params == null || params.length == 0) {
            return true;
        }
        for (Object object : params) {
            if (object == null || "".equals(object)) {
                return true;
            }
            if (object instanceof List) {
                List list = (List) object;
                if (isListEmpty(list)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isZone(String zone){
        if (TextUtils.isEmpty(zone)){
            return false;
        }
        // matches needs the whole string to be exactly four digits 0-9: "0086" is true, while "86"
        // and "00861" are false.
        return zone.matches("\\d{4}");
    }

    /**
     * 回调会触发
     *
     * @param callBack
     * @param params
     * @return
     */
    public static boolean isParamEmpty(ICallback callBack, Object... params) {
        // A null callback returns true without checking params, so a caller treats it the same as
        // missing parameters and nothing is reported.
        if (callBack == null) {
            return true;
        }
        boolean isEmpty = isParamEmpty(params);
        if (callBack != null && isEmpty) {
            callBack.onError(ErrorMessage.create(-1004, "request parameter error"));
        }
        return isEmpty;
    }

    /**
     * 回调会触发
     *
     * @param callBack
     * @param params
     * @return
     */
    public static boolean isParamEmpty(ISDKCallback callBack, Object... params) {
        if (callBack == null) {
            return true;
        }
        boolean isEmpty = isParamEmpty(params);
        if (callBack != null && isEmpty) {
            callBack.onError(ErrorMessage.create(-1004, "request parameter error"));
        }
        return isEmpty;
    }
}
