/*
 * Entry point for WeChat payments, exposed as a lazily created singleton. The app-payment path
 * builds a WechatPayReq from the configured app ID and partner ID plus the caller's prepay fields,
 * then hands it to WechatPayAPI. The mini-program path passes its arguments unchanged to
 * WechatPayAPI.sendWeChatAppletPayReq. The installed-app check is static and needs no instance.
 */
package com.cyvotix.lib_thirdparty_payment.wxpay;

import android.app.Activity;

import com.cyvotix.lib_thirdparty_payment.ThirdpartPayConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayAPI {

    private static WXPayAPI mInstance;
    private static final Object mLock = new Object();

    /**
     * Creates the instance on the first call, checking for null again inside the lock so that two
     * racing threads build only one.
     */
    public static WXPayAPI getInstance() {
        if (mInstance == null) {
            synchronized (mLock) {
                if (mInstance == null) {
                    mInstance = new WXPayAPI();
                }
            }
        }
        return mInstance;
    }

    /**
     * Queries installation through a fresh handle created with a null app ID and never registered.
     */
    public static boolean isWXAppInstalled(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
        return api.isWXAppInstalled();
    }

    public boolean sendAppletPayRequest(Activity activity, double price, String phone, int userId, String userToken, Integer bonusId) {
        return WechatPayAPI.getInstance().sendWeChatAppletPayReq(activity, price, phone, userId, userToken, bonusId);
    }

    public void sendPayRequest(Activity activity,
                               String prepayId, String nonceStr, String timeStamp, String sign) {
        // The caller's prepayId, nonceStr, timeStamp and sign pass through unchanged, the package
        // value is the fixed literal Sign=WXPay, and the app ID and partner ID are read from
        // ThirdpartPayConfig on each call.
        WechatPayReq req = new WechatPayReq.Builder()
                .with(activity)                                     // 当前用于启动微信支付的 Activity
                .setAppId(ThirdpartPayConfig.getInstance().getWXAppId())                         // 微信应用 APPID
                .setPartnerId(ThirdpartPayConfig.getInstance().getWxPartnerid())                       // 微信支付商户号
                .setPrepayId(prepayId)                            //  预支付订单号
                .setPackageValue("Sign=WXPay")
                .setNonceStr(nonceStr)     // 随机串
                .setTimeStamp(timeStamp)       // 时间戳
                .setSign(sign)                         // 签名
                .create();
        sendPayRequest(req);
    }

    public void sendPayRequest(WechatPayReq req) {
        WechatPayAPI.getInstance().sendPayReq(req);
    }

}
