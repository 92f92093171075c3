/*
 * Turns the string map from an authorization call into a value object: the three raw entries are
 * kept as given, and the result string is scanned once, in the constructor, for two codes that the
 * getters and toString expose afterwards.
 */
package com.cyvotix.config.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of Alipay's AuthTask.authV2: resultStatus, result and memo from the map, and result_code
 * and auth_code read from the '&'-separated key=value pairs of result.
 */
public class AuthResult {

    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets strips the quotes around each value of result ("\"200\"" gives "200")
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves every field null.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        // With no result string, resultCode and authCode stay null while status and memo are kept.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String pair : result.split("&")) {
            // Each pair splits at its first '=', so "auth_code=a=b" yields "a=b"; a piece with no
            // '=' is skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // The length check keeps a lone quote, which both starts and ends with '"', from
            // reaching substring(1, 0).
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Other keys are ignored, and a repeated key keeps its last value.
            if ("result_code".equals(key)) {
                resultCode = value;
            } else if ("auth_code".equals(key)) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}; resultCode={" + resultCode + "}";
    }
}
