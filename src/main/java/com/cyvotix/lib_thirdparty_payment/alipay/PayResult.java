/*
 * Copies the three entries of the map that Alipay's payV2 returns into fields, and toString prints
 * them for logging.
 */
package com.cyvotix.lib_thirdparty_payment.alipay;

import java.util.Map;

/**
 * Result of Alipay's PayTask.payV2: the resultStatus, result and memo entries of its map.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null rather than failing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
