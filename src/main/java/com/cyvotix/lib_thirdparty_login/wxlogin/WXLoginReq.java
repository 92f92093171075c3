/*
 * Builds and sends WeChat requests through the opensdk IWXAPI. The Builder collects the Activity,
 * the app id and an optional state. sendReq issues an auth request with the userinfo scope, and
 * startWx parses a JSON token into a query string and opens the pay score business view. Each send
 * method creates and registers a new IWXAPI and stops with a toast when WeChat is not installed.
 * The two static helpers compute a Base64 HMAC-SHA256 and a random alphanumeric string and share
 * no state with the rest.
 */
package com.cyvotix.lib_thirdparty_login.wxlogin;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvotix.lib_thirdparty_login.ThirdpartLoginConfig;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class WXLoginReq {

    private IWXAPI mWXApi;
    private Activity mActivity;
    private String appId;
    private String state;

    public static class Builder {
        private Activity mActivity;
        private String appId;
        private String state;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder with(Activity context) {
            this.mActivity = context;
            return this;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public WXLoginReq create() {
            if (mActivity == null
                    || TextUtils.isEmpty(appId)) {
                // A null Activity and an empty app id both raise this NullPointerException; state
                // is not checked and may stay null.
                throw new NullPointerException("参数不能为空");
            }

            WXLoginReq wxLoginReq = new WXLoginReq(this);
            return wxLoginReq;
        }
    }

    private WXLoginReq(Builder builder) {
        mActivity = builder.mActivity;
        appId = builder.appId;
        state = builder.state;
    }

    public void sendReq() {
        mWXApi = WXAPIFactory.createWXAPI(mActivity, null);
        boolean wxInstalled = mWXApi.isWXAppInstalled();
        if (!wxInstalled) {
            Toast.makeText(mActivity, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // The app must be registered before sendReq; WeChat hands the state back with its auth
        // response, so the caller can match the reply to this request.
        mWXApi.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = ThirdpartLoginConfig.WX_SCOPE;
        req.state = state;
        mWXApi.sendReq(req);
    }

    public void startWx(String associationToken) {
        Gson gson = new Gson();
        // The token must be a JSON object of string values; a key missing from it appears as the
        // text "null" in the query, e.g. a missing sign gives sign=null.
        Map<String,String> map =gson.fromJson(associationToken, new TypeToken<Map<String,String>>(){}.getType());

        mWXApi = WXAPIFactory.createWXAPI(mActivity, null);
        boolean wxInstalled = mWXApi.isWXAppInstalled();
        if (!wxInstalled) {
            Toast.makeText(mActivity, "您的设备未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        mWXApi.registerApp(appId);

        int wxSdkVersion = mWXApi.getWXAppSupportAPI();
        // minimum WeChat API level for the pay score business view
        if (wxSdkVersion >= 620889344) {
            // Joins the six fields in this fixed order as key=value pairs separated by &, without
            // URL encoding.
            String jumpData = "mch_id=" +map.get("mch_id")+ "&" +
                    "package=" + map.get("package") + "&" +
                    "timestamp=" + map.get("timestamp") + "&" +
                    "nonce_str=" + map.get("nonce_str") + "&" +
                    "sign_type=" + map.get("sign_type") + "&" +
                    "sign=" + map.get("sign") + ""  ;
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "wxpayScoreUse";
            req.query = jumpData;
            req.extInfo = "{\"miniProgramType\": 0}";
            // A false return means WeChat did not accept the request; what the user then does
            // inside WeChat is not reported back to this method.
            boolean flag = mWXApi.sendReq(req);
            if (!flag){
                Toast.makeText(mActivity, "发送失败",Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mActivity, "微信版本太低,请升级微信版本",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * HMAC-SHA256算法计算签名
     */
    public static String calculateHmacSha256Signature(String content, String secretKey) {
        try {
            Mac sha256Hmac = Mac.getInstance("HmacSHA256");
            // Key and content are both encoded as UTF-8; the 32-byte digest is Base64 encoded
            // without line breaks, giving 44 characters, and any crypto or encoding exception
            // yields null.
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getBytes("UTF-8"), "HmacSHA256");
            sha256Hmac.init(secretKeySpec);
            byte[] hash = sha256Hmac.doFinal(content.getBytes("UTF-8"));
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException | InvalidKeyException | UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String generateRandomSignature(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new SecureRandom();
        // Each character is drawn on its own from the 62 letters and digits by SecureRandom; a
        // length of 0 gives an empty string, and a negative length makes this constructor throw.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(chars.length());
            char randomChar = chars.charAt(index);
            sb.append(randomChar);
        }
        return sb.toString();
    }


}
