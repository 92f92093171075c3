/*
 * Splits a comparison such as speed>=60 into operand, operator and operand, using one lazily
 * compiled shared regex. Empty or unsplittable input gives null.
 */
package com.gartevex.net.sdk.common;

import com.gartevex.net.sdk.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串分段和提取触发字符串
 */

public class TokenizerUtils {

    /**
     * 默认的符号正则表达式
     */
    public static final String SYMBOL_PATTERN_STRING = "(>=|<=|!=|>|<|=)";

    /**
     * Volatile, so that threads passing the unlocked check see a fully built Pattern.
     */
    private static volatile Pattern sSymbolPattern = null;

    public static String[] splitTrigger(String trigger) {
        if (StringUtils.isEmpty(trigger)) {
            return null;
        }
        if (null == sSymbolPattern) {
            synchronized (TokenizerUtils.class) {
                if (null == sSymbolPattern) {
                    sSymbolPattern = Pattern.compile(SYMBOL_PATTERN_STRING);
                }
            }
        }
        try {
            Matcher matcher = sSymbolPattern.matcher(trigger);
            // Alternatives are tried left to right, so >= wins over >. If they were reordered,
            // a>=5 would split into a, > and =5.
            if (matcher.find()) {
                String[] tokens = new String[3];
                String symbol = matcher.group();
                // For a=, split leaves a single piece, so temp[1] throws and null is returned.
                String[] temp = trigger.split(symbol);
                tokens[0] = temp[0];
                tokens[1] = symbol;
                tokens[2] = temp[1];
                return tokens;
            }
        } catch (Exception ex) {
            // 无法拆分时返回null
        }
        return null;
    }
}
