/*
 * Runs the Alipay authorization flow. login first fetches an auth info string from the network
 * SDK's user manager, then calls AuthTask.authV2 on a new background thread. It hands the result
 * map to mHandler in a message, and the handler wraps it in an AuthResult and posts an
 * AlibabaLoginEvent on the default EventBus. The success and error paths both end in such an
 * event, so callers learn the outcome by subscribing, not from a return value.
 */
package com.cyvotix.lib_thirdparty_login.alibaba;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.config.bean.AuthResult;
import com.cyvotix.lib_thirdparty_login.event.ThirdpartLoginEvent;

import java.util.Collections;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlibabaLogin {

    private static AlibabaLogin mInstance;
    private static final Object mLock = new Object();

    private static final int SDK_AUTH_FLAG = 2;

    private static final String TAG = "AlibabaLogin";

    @SuppressLint("HandlerLeak")
    public static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // The map arrives exactly as authV2 returned it, and AuthResult gets true as
                    // its second argument, just as in the error path below.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    AuthResult authResult = new AuthResult(result, true);
                    // publish the auth result to subscribers
                    EventBus.getDefault().post(new ThirdpartLoginEvent.AlibabaLoginEvent(authResult));
                    break;
                }
            }
        }
    };

    public static AlibabaLogin getInstance() {
        if (mInstance == null) {
            synchronized (mLock) {
                if (mInstance == null) {
                    mInstance = new AlibabaLogin();
                }
            }
        }
        return mInstance;
    }

    /**
     * Fetches the auth info string first, and only on success starts the Alipay step; an error
     * from getAlipayAuthInfo produces an event with status 4000.
     */
    public void login(Activity context) {
        GarteVexNetSDK.getUserManager().getAlipayAuthInfo(new ICallback<String>() {
            @Override
            public void onSuccess(String authInfo) {
                // authV2 blocks until the Alipay step finishes, so it runs off the calling thread,
                // and its result returns through mHandler instead of being posted from this
                // thread.
                Runnable authRunnable = () -> {
                    AuthTask authTask = new AuthTask(context);
                    Map<String, String> result = authTask.authV2(authInfo, true);
                    Message msg = new Message();
                    msg.what = SDK_AUTH_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                };
                Thread authThread = new Thread(authRunnable);
                authThread.start();
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                // published as Alipay's own system error, so the subscribers show it
                EventBus.getDefault().post(new ThirdpartLoginEvent.AlibabaLoginEvent(
                        new AuthResult(Collections.singletonMap("resultStatus", "4000"), true)));
            }
        });
    }

}
