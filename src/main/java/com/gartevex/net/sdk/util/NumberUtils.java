package com.gartevex.net.sdk.util;

public class NumberUtils {

    /**
     * The int value of the text, 0 when it is null or no number.
     */
    public static int parseInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The float value of the text, 0 when it is null or no number.
     */
    public static float parseFloat(String str) {
        try {
            return Float.parseFloat(str.trim());
        } catch (Exception e) {
            return 0f;
        }
    }
}
