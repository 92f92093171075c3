/*
 * Entry point for WeChat login and the pay score view. Each call builds a fresh WXLoginReq from
 * the given Activity and the configured WeChat app id, so the id must be set first. The request
 * object checks that WeChat is installed and sends the request.
 */
package com.cyvotix.lib_thirdparty_login.wxlogin;

import android.app.Activity;

import com.cyvotix.lib_thirdparty_login.ThirdpartLoginConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLoginAPI {

    private static WXLoginAPI mInstance;
    private static final Object mLock = new Object();

    public static WXLoginAPI getInstance() {
        if (mInstance == null) {
            synchronized (mLock) {
                if (mInstance == null) {
                    mInstance = new WXLoginAPI();
                }
            }
        }
        return mInstance;
    }

    /**
     * Creates a temporary API object with no app id just to ask about installation; nothing is
     * registered.
     */
    public static boolean isWXAppInstalled(Activity context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null);
        return iwxapi.isWXAppInstalled();
    }

    public void sendLoginReq(Activity context, String state) {
        WXLoginReq.Builder builder = new WXLoginReq.Builder();
        WXLoginReq wxLoginReq = builder
                .with(context)
                .setAppId(ThirdpartLoginConfig.getInstance().getWXAppId())
                .setState(state)
                .create();
        wxLoginReq.sendReq();
    }

    public void startWx(Activity context, String associationToken) {
        WXLoginReq.Builder builder = new WXLoginReq.Builder();
        WXLoginReq wxLoginReq = builder
                .with(context)
                .setAppId(ThirdpartLoginConfig.getInstance().getWXAppId())
                .create();
        // associationToken is a JSON object string whose fields WXLoginReq.startWx turns into the
        // business view query.
        wxLoginReq.startWx(associationToken);
    }


}
