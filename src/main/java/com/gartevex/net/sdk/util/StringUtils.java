package com.gartevex.net.sdk.util;

import java.nio.charset.StandardCharsets;

public class StringUtils {

    /**
     * null or "" is empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * UTF-8 text of the bytes; null gives null.
     */
    public static String bytes2String(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * UTF-8 bytes of the text; null gives null.
     */
    public static byte[] string2Bytes(String str) {
        return str == null ? null : str.getBytes(StandardCharsets.UTF_8);
    }
}
