/*
 * Starts Alipay trades and queries their state for the logged-in user. Both pre-order methods
 * check the login and parameters, then trim the price and reject a negative one before building
 * the JSON body, so such a price never goes into a request. queryTrade adapts the caller's String
 * callback to the TradeQueyInfoJson reply. Each method returns the started request as its
 * Cancelable, or null when it stops early.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.AliTradePayment;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.json.TradeQueyInfoJson;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.request.AliPayQueryTradeREQ;
import com.gartevex.net.sdk.request.AliPaySetTradePaymentREQ;
import com.gartevex.net.sdk.request.BodyRequest;
import com.gartevex.net.sdk.request.ZHAliPaySetTradePaymentREQ;
import com.gartevex.net.sdk.util.CheckParamUtils;

public class AliPayManagerImpl extends BaseManager implements AliPayManager {
    public AliPayManagerImpl(boolean isSync) {
        super(isSync);
    }

    @Override
    public Cancelable queryTrade(String outTradeId, ICallback<String> callback) {
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, new Object[]{outTradeId}))
            return null;

        String json = RequestJson.create()
                .setInterfaceName("aliTradeQuery")
                .putDataUser(getUser())
                .putData("outTradeId", outTradeId)
                .toString();

        // The inner callback forwards errors unchanged but passes only the state field on success,
        // so the caller receives the trade state string rather than the whole reply.
        BodyRequest<TradeQueyInfoJson> mRequest = new AliPayQueryTradeREQ(json, new ICallback<TradeQueyInfoJson>() {
            @Override
            public void onError(ErrorMessage errorMessage) {
                callback.onError(errorMessage);
            }

            @Override
            public void onSuccess(TradeQueyInfoJson t) {
                callback.onSuccess(t.state);
            }
        });

        mRequest.request(isSync);

        return mRequest;
    }

    @Override
    public Cancelable setTradePayment(int payType, String price, String phone, String zone, Integer bonusId, ICallback<AliTradePayment> callback) {
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, new Object[]{price, phone, zone}))
            return null;

        // Trimming comes before the sign check: " -5.00" becomes "-5.00" and is caught by
        // startsWith, while the untrimmed string starts with a space and would pass. The trimmed
        // value is also the one that is sent.
        price = price.trim();

        if (price.startsWith("-")) {
            // Login and empty-parameter failures return null with no callback. A negative price is
            // different: it is reported through onError with code -1004 before null is returned.
            callback.onError(ErrorMessage.create(-1004, "request parameter error"));
            return null;
        }

        // bonusId is a boxed Integer and is not part of the parameter check, so it may be null and
        // is passed to putData as is.
        String json = RequestJson.create()
                .setInterfaceName("aliTradePayment")
                .putData("payType", payType)
                .putData("price", price)
                .putData("phone", phone)
                .putData("zone", zone)
                .putData("bonusId", bonusId)
                .putDataUser(getUser())
                .toString();

        BodyRequest<AliTradePayment> mRequest = new AliPaySetTradePaymentREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }

    /**
     * The steps are the same as in setTradePayment. Only the interface name zhAliTradePayment and
     * the request class ZHAliPaySetTradePaymentREQ differ.
     */
    @Override
    public Cancelable setZHTradePayment(int payType, String price, String phone, String zone, Integer bonusId, ICallback<AliTradePayment> callback) {
        if (!loginStatusByNeedLogin() || CheckParamUtils.isParamEmpty(callback, new Object[]{price, phone, zone}))
            return null;

        price = price.trim();

        if (price.startsWith("-")){
            callback.onError(ErrorMessage.create(-1004, "request parameter error"));
            return null;
        }

        String json = RequestJson.create()
                .setInterfaceName("zhAliTradePayment")
                .putData("payType", payType)
                .putData("price", price)
                .putData("phone", phone)
                .putData("zone", zone)
                .putData("bonusId", bonusId)
                .putDataUser(getUser())
                .toString();
        BodyRequest<AliTradePayment> mRequest = new ZHAliPaySetTradePaymentREQ(json, callback);
        mRequest.request(isSync);
        return mRequest;
    }
}
