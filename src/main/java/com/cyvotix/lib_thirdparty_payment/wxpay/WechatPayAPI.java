/*
 * Sends WeChat requests by either forwarding a prebuilt WechatPayReq or launching a mini program
 * whose page path carries the payment parameters. For the mini-program case,
 * sendWeChatAppletPayReq validates its input and registers the configured app ID. It then builds a
 * query path with buildPayPath, which URL-encodes each value through encode and formats the price
 * with formatPriceYuan. Paths longer than MAX_PATH_BYTES in UTF-8 are rejected, and the rest are
 * sent as a WXLaunchMiniProgram request. The class is a lazily created singleton and keeps no
 * state between calls.
 */
package com.cyvotix.lib_thirdparty_payment.wxpay;

import android.app.Activity;
import android.text.TextUtils;

import com.cyvotix.lib_thirdparty_payment.ThirdpartPayConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class WechatPayAPI {

    private static final String MINI_PROGRAM_ORIGINAL_ID = "gh_xxxxxxxxxxxx";//目标小程序的原始id
    private static final int MINI_PROGRAM_TYPE = 0;//拉起的小程序版本类型
    /**
     * Paths whose UTF-8 encoding exceeds this many bytes are rejected before sending.
     */
    private static final int MAX_PATH_BYTES = 1024;//路径字节上限
    private static WechatPayAPI mInstance;
    private static final Object mLock = new Object();

    /**
     * bonusId is appended only when it is positive, so null, zero or a negative value omits it,
     * and a null phone yields an empty value. Example: price 9.5, phone 138, userId 7 and token
     * abc give pages/h5/pay/index?price=9.5&phone=138&userid=7&usertoken=abc.
     */
    private String buildPayPath(double price, String phone, int userId, String userToken, Integer bonusId) {
        StringBuilder path = new StringBuilder();
        path.append("pages/h5/pay/index?")
                .append("price=").append(encode(formatPriceYuan(price))).append("&")
                .append("phone=").append(encode(phone)).append("&")
                .append("userid=").append(encode(String.valueOf(userId))).append("&")
                .append("usertoken=").append(encode(userToken));
        if (bonusId != null && bonusId > 0) {
            path.append("&bonusId=").append(encode(String.valueOf(bonusId)));
        }
        return path.toString();
    }

    /**
     * Null becomes an empty string. URLEncoder turns spaces into +, which is replaced by %20, and
     * an encoded tilde is restored, so "a b~" yields a%20b~.
     */
    private String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8")
                    .replace("+", "%20")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Keeps up to four decimals, rounds half-up, uses no grouping and always uses a dot: 12.34567
     * gives 12.3457 and 10.0 gives 10.
     */
    private String formatPriceYuan(double price) {
        DecimalFormat df = new DecimalFormat("0.####", DecimalFormatSymbols.getInstance(Locale.US));
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(price);
    }

    public static WechatPayAPI getInstance() {
        if (mInstance == null) {
            synchronized (mLock) {
                if (mInstance == null) {
                    mInstance = new WechatPayAPI();
                }
            }
        }
        return mInstance;
    }

    public void sendPayReq(WechatPayReq req) {
        req.send();
    }

    /**
     * Falls back to the character count if the UTF-8 charset is reported as unavailable.
     */
    private int utf8Length(String text) {
        try {
            return text.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            return text.length();
        }
    }

    public boolean sendWeChatAppletPayReq(Activity activity, double price, String phone, int userId, String userToken, Integer bonusId) {
        // Bad input returns false before any WeChat handle is created; price and phone are not
        // checked here.
        if (activity == null || userId <= 0 || TextUtils.isEmpty(userToken)) {
            return false;
        }
        String appId = ThirdpartPayConfig.getInstance().getWXAppId();
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, appId);
        iwxapi.registerApp(appId);
        String path = buildPayPath(price, phone, userId, userToken, bonusId);
        // The length is measured after encoding, so every percent-escape counts as three bytes
        // toward the limit.
        if (TextUtils.isEmpty(path) || utf8Length(path) > MAX_PATH_BYTES) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ORIGINAL_ID; // 填写微信小程序原始id
        req.path = path; // 拉起小程序页面的可带参路径
        req.miniprogramType = MINI_PROGRAM_TYPE;// 使用拉起的目标小程序版本
        // Returns the SDK's send result directly.
        return iwxapi.sendReq(req);
    }

}
