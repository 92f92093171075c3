/*
 * Queries a trade and parses the result as TradeQueyInfoJson, using a more lenient parser than the
 * base one. ret may be a number or a numeric string, both 0 and 100 mean success, and a missing
 * msg does not fail parsing.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.bean.json.TradeQueyInfoJson;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.json.ResultJson;

import org.json.JSONObject;

/**
 *
 * 信e付查询交易接口
 *
 */
public class XYFPayQueryTradeREQ extends ApiRequest<TradeQueyInfoJson> {

    public XYFPayQueryTradeREQ(String url, ICallback iCallback) {
        super(url, iCallback);
    }

    @Override
    public String getConfigUrl() {
        return "/charging/v1/xyf/query_xyf_yunti_trade";
    }

    @Override
    public Class<TradeQueyInfoJson> getClassType() {
        return TradeQueyInfoJson.class;
    }

    /**
     * Returns Integer.MIN_VALUE for a missing, non-numeric or unparsable ret, which then falls
     * into the error branch; e.g. " 100 " trims to 100, and "ok" gives MIN_VALUE.
     */
    private int readRet(JSONObject json) {
        Object value = json.opt("ret");
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return Integer.MIN_VALUE;
            }
        }
        return Integer.MIN_VALUE;
    }

    @Override
    public ResultJson<TradeQueyInfoJson> parseNetworkResponse(String jsonData) {
        if (jsonData == null) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            int ret = readRet(jsonObject);
            if (ret != 100 && ret != 0) {
                ResultJson<TradeQueyInfoJson> resultJson = new ResultJson<TradeQueyInfoJson>();
                resultJson.ret = ret;
                // optString yields an empty string when msg is absent, which dealErrorByStatusCode
                // then maps to -1002 unless ret lies in 400–599.
                resultJson.msg = jsonObject.optString("msg");
                return resultJson;
            } else {
                ResultJson<TradeQueyInfoJson> resultJson = formatJsonToObject(jsonData);
                // A successful parse that reports 0 is rewritten to 100 so that dealResponse
                // treats it as success.
                if (resultJson != null && resultJson.ret == 0) {
                    resultJson.ret = 100;
                }
                return resultJson;
            }
        } catch (Exception e) {
            ResultJson<TradeQueyInfoJson> resultJson = new ResultJson<TradeQueyInfoJson>();
            resultJson.ret = -10000;
            resultJson.msg = "数据解析失败";
            return resultJson;
        }
    }

}
