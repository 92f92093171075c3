package com.cyvotix.lib_thirdparty_login.qqlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyvotix.lib_thirdparty_login.ThirdpartLoginConfig;
import com.cyvotix.lib_thirdparty_login.bean.QQLoginBean;

import g5.f_2;
import g5.j_2;

import i5.b_2;

import java.io.File;

import m5.k_2;

import app.auth.a_2;
import app.auth.c_2;
import app.auth.d_2;
import app.auth.e_2;

/**
 * Lazily holds one mTencent built from the configured QQ app ID and routes login, token setup and
 * user info requests through it.
 */
public class QQLoginManager {
    private static final String TAG = "QQLoginManager";

    private static QQLoginManager sMQQManager;
    private d_2 mTencent;
    private static Context mContext;

    private c_2 mListener;
    /**
     * Parses the login JSON, stores token, expiry and openid on mTencent, then requests user info
     * for the listener passed to login.
     */
    private c_2 mLoginListener = new a_2() {
        @Override
        public void onComplete(Object value) {
            QQLoginBean qqLoginBean = getGson().fromJson(value.toString(), QQLoginBean.class);
            initOpenidAndToken(qqLoginBean.access_token, String.valueOf(qqLoginBean.expires_in), qqLoginBean.openid);
            getUserInfo(mListener);
        }

        @Override
        public void onError(e_2 e) {
            Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onWarning(int status) {
            super.onWarning(status);
        }
    };

    /**
     * The context is stored only on the first call; later contexts are ignored, and login casts it
     * to Activity, so the first caller must pass an Activity.
     */
    public static QQLoginManager getInstance(Context context) {
        if (sMQQManager == null) {
            mContext = context;
            sMQQManager = new QQLoginManager();
        }
        return sMQQManager;
    }

    /**
     * Reads the QQ app ID at first use, so setQQAppId must run before this.
     */
    private d_2 getTencent() {
        if (mTencent == null) {
            String appId = ThirdpartLoginConfig.getInstance().getQQAppId();
            mTencent = d_2.b(mContext, appId);
        }
        return mTencent;
    }

    /**
     * A new Gson per call; serializes nulls and leaves HTML characters unescaped.
     */
    public Gson getGson() {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .serializeNulls()
                .create();
    }

    public String getOpenId() {
        if (mTencent == null) {
            getTencent();
        }
        String openId = mTencent.a.b.c;
        l5.a_2.f("openSDK_LOG.Tencent", "getOpenId() openid= " + openId);
        return openId;
    }

    /**
     * A null listener makes login a no-op; when mTencent.d() is true the authorization step is
     * skipped and user info is requested directly.
     */
    public void login(c_2 listener) {
        if (listener == null) {
            return;
        }
        this.mListener = listener;
        getTencent();

        if (!mTencent.d()) {
            Activity activity = (Activity) mContext;
            l5.a_2.f("openSDK_LOG.Tencent", "login() with activity, scope is snsapi_userinfo");
            j_2 qqAuth = mTencent.a;
            g5.e_2 authAgent = qqAuth.a;
            l5.a_2.f("openSDK_LOG.QQAuth", "login()");
            l5.a_2.f("openSDK_LOG.QQAuth", "-->login activity: " + activity);
            try {
                // a channel id read from the file marks an OEM login
                String filePath = k_2.c(activity);
                if (filePath != null) {
                    String channelId = m5.d_2.a(new File(filePath));
                    if (!TextUtils.isEmpty(channelId)) {
                        l5.a_2.h("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                        l5.a_2.f("openSDK_LOG.QQAuth", "loginWithOEM");
                        // Static flag; it is set on both paths so a previous call's value never
                        // carries over.
                        b_2.e = true;
                        String channel = channelId.equals("") ? "null" : channelId;
                        b_2.c = channelId.equals("") ? "null" : channelId;
                        b_2.b = channel;
                        b_2.d = "null";
                        authAgent.e(activity, mLoginListener);
                        return;
                    }
                }
            } catch (Throwable e) {
                l5.a_2.d("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
            }
            l5.a_2.b("openSDK_LOG.QQAuth", "-->login channelId is null ");
            b_2.e = false;
            authAgent.e(activity, mLoginListener);
        } else {
            getUserInfo(mListener);
        }
    }

    /**
     * Forward the hosting Activity's result here; ignored if mTencent was never created.
     */
    public void onLoginResultData(int requestCode, int resultCode, Intent data) {
        if (mTencent != null) {
            d_2.f(requestCode, resultCode, data, mLoginListener);
        }
    }

    /**
     * Returns without calling the listener when it is null, when mTencent is absent or when
     * mTencent.d() is false.
     */
    public void getUserInfo(c_2 listener) {
        if (listener == null) {
            return;
        }

        if (mTencent == null || !mTencent.d()) {
            return;
        }

        l5.a_2.f("openSDK_LOG.Tencent", "getQQToken()");
        f_2 qqToken = mTencent.a.b;
        e5.a_2 mInfo = new e5.a_2(qqToken);
        mInfo.e(listener);
    }

    /**
     * Applied only when all three values are non-empty; expires is expires_in as text, e.g. 7200
     * becomes "7200". Exceptions are swallowed.
     */
    public void initOpenidAndToken(String token, String expires, String openId) {
        try {
            if (!TextUtils.isEmpty(token)
                    && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.g(token, expires);
                mTencent.h(openId);
            }
        } catch (Exception ignored) {
        }
    }

}
