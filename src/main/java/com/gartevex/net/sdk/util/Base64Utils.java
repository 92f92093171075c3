/*
 * Converts between bytes and Base64 text using Android's NO_WRAP flag, so encoded text has no line
 * breaks. Both directions return null for null or empty input and on a charset error.
 */
package com.gartevex.net.sdk.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Base64Utils {

    public static byte[] decode(String data) {
        if (data == null || data.length() == 0) {
            return null;
        }
        byte[] bytes = null;
        try {
            // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which this
            // catch does not handle.
            bytes = Base64.decode(data.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        return bytes;
    }

    public static String encode(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        String encodeString = null;
        try {
            byte[] bytes = Base64.encode(data, Base64.NO_WRAP);
            encodeString = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
        return encodeString;
    }
}
