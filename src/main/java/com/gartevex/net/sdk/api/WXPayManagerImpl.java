/*
 * Implements the payment calls on top of BaseManager. Each method builds a RequestJson body with
 * an interface name, the user from getUser() and its own fields. It binds the body to a request
 * class, starts it in the isSync mode given at construction, and returns it as a Cancelable. The
 * three trade queries receive a TradeQueyInfoJson, and an anonymous adapter passes only its state
 * string to the caller's callback. The guards differ: most methods need loginStatusByNeedLogin()
 * and a pass through CheckParamUtils.isParamEmpty, queryXyfYuntiTrade runs only the parameter
 * check, and queryZHTrade builds and sends with neither.
 */
package com.gartevex.net.sdk.api;

import com.gartevex.net.sdk.bean.CreditAccreditInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.WXTradePayment;
import com.gartevex.net.sdk.bean.json.TradeQueyInfoJson;
import com.gartevex.net.sdk.callback.ICallback;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.json.RequestJson;
import com.gartevex.net.sdk.request.BodyRequest;
import com.gartevex.net.sdk.request.CreditAccreditREQ;
import com.gartevex.net.sdk.request.CreditPreAccreditREQ;
import com.gartevex.net.sdk.request.WXPayQueryTradeREQ;
import com.gartevex.net.sdk.request.WXPaySetTradePaymentREQ;
import com.gartevex.net.sdk.request.XYFPayQueryTradeREQ;
import com.gartevex.net.sdk.request.ZHPayQueryTradeREQ;
import com.gartevex.net.sdk.util.CheckParamUtils;

public class WXPayManagerImpl extends BaseManager implements WXPayManager {

    public WXPayManagerImpl(boolean isSync) {
        super(isSync);
    }

    /**
     * Starts credit pre-authorisation of the given type. The int is boxed so that isParamEmpty can
     * inspect it along with the callback.
     */
    @Override
    public Cancelable creditPreAccredit(int type, ICallback<String> callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, new Object[]{Integer.valueOf(type)})) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("userCreditPreAccredit")
                    .putDataUser(getUser())
                    .putData("type", type)
                    .toString();

            BodyRequest<String> request = new CreditPreAccreditREQ(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }


    /**
     * Reads the credit authorisation state from the baseInfo interface as a CreditAccreditInfo,
     * sending only the user.
     */
    @Override
    public Cancelable queryCreditAccredit(ICallback<CreditAccreditInfo> callback) {
        if (loginStatusByNeedLogin() && callback != null) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("baseInfo")
                    .putDataUser(getUser())
                    .toString();

            BodyRequest<CreditAccreditInfo> request = new CreditAccreditREQ(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Queries a WeChat trade's state. platform is fixed at 2 in the body, the same as in
     * setTradePayment. Only wxAppId joins the callback in the parameter check.
     */
    @Override
    public Cancelable queryTrade(String wxAppId, String outTradeId, final ICallback<String> callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, new Object[]{wxAppId})) {
            String requestBody = RequestJson.create()
                    .setInterfaceName("wxTradeQuery")
                    .putDataUser(getUser())
                    .putData("outTradeId", outTradeId)
                    .putData("platform", 2)
                    .putData("wxAppId", wxAppId)
                    .toString();
            // The adapter unwraps the parsed response so the caller sees only the state string,
            // and it forwards errors unchanged.
            BodyRequest<TradeQueyInfoJson> request = new WXPayQueryTradeREQ(requestBody, new ICallback<TradeQueyInfoJson>() {
                @Override
                public void onError(ErrorMessage err) {
                    callback.onError(err);
                }

                @Override
                public void onSuccess(TradeQueyInfoJson resp) {
                    callback.onSuccess(resp.state);
                }
            });
            request.request(isSync);
            return request;
        }
        return null;
    }

    /**
     * Returns null when isParamEmpty flags the callback or outTradeId. Otherwise it sends the
     * request without consulting loginStatusByNeedLogin.
     */
    @Override
    public Cancelable queryXyfYuntiTrade(String outTradeId, final ICallback<String> callback) {
        if (CheckParamUtils.isParamEmpty(callback, new Object[]{outTradeId})) return null;
        String requestBody = RequestJson.create()
                .setInterfaceName("xyfYuntiTradeQuery")
                .putDataUser(getUser())
                .putData("outTradeId", outTradeId)
                .toString();
        BodyRequest<TradeQueyInfoJson> request = new XYFPayQueryTradeREQ(requestBody, new ICallback<TradeQueyInfoJson>() {
            @Override
            public void onError(ErrorMessage err) {
                callback.onError(err);
            }

            @Override
            public void onSuccess(TradeQueyInfoJson resp) {
                // A null response or a null state becomes an empty string, so the caller gets ""
                // instead of null.
                callback.onSuccess(resp == null || resp.state == null ? "" : resp.state);
            }
        });
        request.request(isSync);
        return request;
    }

    /**
     * Builds and sends the body on every call, with no login or parameter check first.
     */
    @Override
    public Cancelable queryZHTrade(String outTradeId, final ICallback<String> callback) {
        String requestBody = RequestJson.create()
                .setInterfaceName("zhWxTradeQuery")
                .putDataUser(getUser())
                .putData("outTradeId", outTradeId)
                .toString();
        // Forwards resp.state to the caller exactly as received, and passes errors through
        // unchanged.
        BodyRequest<TradeQueyInfoJson> request = new ZHPayQueryTradeREQ(requestBody, new ICallback<TradeQueyInfoJson>() {
            @Override
            public void onError(ErrorMessage err) {
                callback.onError(err);
            }

            @Override
            public void onSuccess(TradeQueyInfoJson resp) {
                callback.onSuccess(resp.state);
            }
        });
        request.request(isSync);
        return request;
    }


    /**
     * Creates a payment for price and returns the WXTradePayment through the callback. All five
     * string parameters go through isParamEmpty with the callback, while bonusId is sent as given.
     */
    @Override
    public Cancelable setTradePayment(int payType, String wxAppId, String price, String ipAddress, String phone, String zone, Integer bonusId, ICallback<WXTradePayment> callback) {
        if (loginStatusByNeedLogin() && !CheckParamUtils.isParamEmpty(callback, new Object[]{wxAppId, price, ipAddress, phone, zone})) {
            // Trimming first lets the sign test see the first real character. " -5.00 " becomes
            // "-5.00" and is refused, while " 5.00" is sent as "5.00".
            String payPrice = price.trim();
            // Negative amounts are rejected before sending
            if (payPrice.startsWith("-")) {
                // This path reports the error through the callback and also returns null, so the
                // caller gets an error callback and no Cancelable.
                callback.onError(ErrorMessage.create(-1004, "request parameter error"));
                return null;
            }
            String requestBody = RequestJson.create()
                    .setInterfaceName("wxTradePayment")
                    .putDataUser(getUser())
                    .putData("payType", payType)
                    .putData("price", payPrice)
                    .putData("platform", 2)
                    .putData("spbillCreateIp", ipAddress)
                    .putData("phone", phone)
                    .putData("zone", zone)
                    .putData("wxAppId", wxAppId)
                    .putData("bonusId", bonusId)
                    .toString();

            BodyRequest<WXTradePayment> request = new WXPaySetTradePaymentREQ(requestBody, callback);
            request.request(isSync);
            return request;
        }
        return null;
    }

}
