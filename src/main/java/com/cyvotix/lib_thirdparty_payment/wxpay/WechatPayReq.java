/*
 * Builds and sends a WeChat app payment. The Builder fills the fields of one instance, and send
 * copies all of them into a PayReq and passes it to a WeChat client made for the activity and app
 * id.
 */
package com.cyvotix.lib_thirdparty_payment.wxpay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * An app payment request for WeChat: the order fields of PayReq, sent through a client registered
 * under the app id.
 */
public class WechatPayReq {

    private Activity activity;
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageValue;
    private String nonceStr;
    private String timeStamp;
    private String sign;

    /**
     * @return whether WeChat accepted the request
     */
    public boolean send() {
        // A new client is created and registered with the app id on each send, so the request goes
        // out under the app id set on this request.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // True only says WeChat took the request; the payment result arrives later through
        // WeChat's own callback.
        return api.sendReq(req);
    }

    public static class Builder {
        /**
         * Every setter writes into this one instance, and create hands it out without copying, so
         * setters called after create still change that request.
         */
        private final WechatPayReq req = new WechatPayReq();

        public Builder with(Activity activity) {
            req.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            req.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            req.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            req.prepayId = prepayId;
            return this;
        }

        public Builder setPackageValue(String packageValue) {
            req.packageValue = packageValue;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            req.nonceStr = nonceStr;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            req.timeStamp = timeStamp;
            return this;
        }

        public Builder setSign(String sign) {
            req.sign = sign;
            return this;
        }

        public WechatPayReq create() {
            return req;
        }
    }
}
