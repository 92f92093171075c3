/*
 * Drives QQ login through the Tencent SDK with one shared manager. login stores the caller's
 * listener and lazily creates the Tencent instance from the configured QQ app id. If no session is
 * valid yet it starts authorization through the SDK's AuthAgent; otherwise it goes straight to
 * fetching user info. The authorization result reaches mLoginListener once the host Activity
 * forwards its result through onLoginResultData. The listener parses the result into a
 * QQLoginBean, stores the token and openid, then requests user info for the saved listener.
 */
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

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.AuthAgent;
import com.tencent.connect.auth.QQAuth;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.BaseApi;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.ApkExternalInfoTool;
import com.tencent.open.utils.Util;

import java.io.File;

import app.auth.DefaultUiListener;
import app.auth.Tencent;
import app.auth.UiError;
import app.auth.UiListener;

public class QQLoginManager {
    private static final String TAG = "QQLoginManager";

    private static QQLoginManager sMQQManager;
    private Tencent mTencent;
    private static Context mContext;

    /**
     * Set by each login call; it gets the user info result or the authorization error.
     */
    private UiListener mListener;
    private UiListener mLoginListener = new DefaultUiListener() {
        @Override
        public void onComplete(Object value) {
            // expires_in goes back to text because initOpenidAndToken takes strings, e.g. 7776000
            // becomes "7776000"; if any of the three values is empty nothing is stored and the
            // following getUserInfo returns silently.
            QQLoginBean qqLoginBean = getGson().fromJson(value.toString(), QQLoginBean.class);
            initOpenidAndToken(qqLoginBean.access_token, String.valueOf(qqLoginBean.expires_in), qqLoginBean.openid);
            getUserInfo(mListener);
        }

        @Override
        public void onError(UiError e) {
            Toast.makeText(mContext, "授权失败", Toast.LENGTH_SHORT).show();
            if (mListener != null) {
                mListener.onError(e);
            }
        }

        @Override
        public void onWarning(int status) {
            super.onWarning(status);
        }
    };

    /**
     * The context is stored on the first call and replaced by any later Activity; other later
     * contexts are ignored, and login casts it to Activity, so the first caller must pass an Activity.
     */
    public static QQLoginManager getInstance(Context context) {
        if (sMQQManager == null) {
            mContext = context;
            sMQQManager = new QQLoginManager();
        } else if (context instanceof Activity) {
            mContext = context;
        }
        return sMQQManager;
    }

    /**
     * Creates the Tencent instance once, with the context held at that moment and the current QQ
     * app id; later changes to either do not reach it.
     */
    private Tencent getTencent() {
        if (mTencent == null) {
            String appId = ThirdpartLoginConfig.getInstance().getQQAppId();
            mTencent = Tencent.createInstance(mContext, appId);
        }
        return mTencent;
    }

    /**
     * A new Gson is built on every call; it writes nulls when serializing and leaves characters
     * such as < unescaped.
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
        // The token's openId reflects whatever initOpenidAndToken last stored on this Tencent
        // instance.
        String openId = mTencent.qqAuth.token.openId;
        SLog.info("openSDK_LOG.Tencent", "getOpenId() openid= " + openId);
        return openId;
    }

    /**
     * A null listener makes login a no-op; when mTencent.isSessionValid() is true the authorization step is
     * skipped and user info is requested directly.
     */
    public void login(UiListener listener) {
        if (listener == null) {
            return;
        }
        this.mListener = listener;
        getTencent();

        // Both authorization branches below end in authAgent.login with mLoginListener; they
        // differ only in the BaseApi channel fields set beforehand.
        if (!mTencent.isSessionValid()) {
            Activity activity = (Activity) mContext;
            SLog.info("openSDK_LOG.Tencent", "login() with activity, scope is snsapi_userinfo");
            QQAuth qqAuth = mTencent.qqAuth;
            AuthAgent authAgent = qqAuth.api;
            SLog.info("openSDK_LOG.QQAuth", "login()");
            SLog.info("openSDK_LOG.QQAuth", "-->login activity: " + activity);
            try {
                // a channel id read from the file marks an OEM login
                String filePath = Util.getApkPath(activity);
                if (filePath != null) {
                    String channelId = ApkExternalInfoTool.readChannelId(new File(filePath));
                    if (!TextUtils.isEmpty(channelId)) {
                        SLog.debug("openSDK_LOG.QQAuth", "-->login channelId: " + channelId);
                        SLog.info("openSDK_LOG.QQAuth", "loginWithOEM");
                        BaseApi.isOEM = true;
                        String channel = channelId.equals("") ? "null" : channelId;
                        BaseApi.installChannel = channelId.equals("") ? "null" : channelId;
                        BaseApi.registerChannel = channel;
                        BaseApi.businessId = "null";
                        authAgent.login(activity, mLoginListener);
                        return;
                    }
                }
            } catch (Throwable e) {
                SLog.exception("openSDK_LOG.QQAuth", "-->login get channel id exception.", e);
            }
            SLog.debug("openSDK_LOG.QQAuth", "-->login channelId is null ");
            // Reset here so an OEM flag left by an earlier login does not carry over.
            BaseApi.isOEM = false;
            authAgent.login(activity, mLoginListener);
        } else {
            getUserInfo(mListener);
        }
    }

    public void onLoginResultData(int requestCode, int resultCode, Intent data) {
        if (mTencent != null) {
            // Passing mLoginListener sends forwarded results down the same parse-and-fetch path;
            // results that arrive before getTencent has run are ignored.
            Tencent.onActivityResultData(requestCode, resultCode, data, mLoginListener);
        }
    }

    /**
     * Returns without calling the listener when it is null, when mTencent is absent or when
     * mTencent.isSessionValid() is false.
     */
    public void getUserInfo(UiListener listener) {
        if (listener == null) {
            return;
        }

        if (mTencent == null || !mTencent.isSessionValid()) {
            return;
        }

        SLog.info("openSDK_LOG.Tencent", "getQQToken()");
        QQToken qqToken = mTencent.qqAuth.token;
        UserInfo mInfo = new UserInfo(qqToken);
        mInfo.getUserInfo(listener);
    }

    public void initOpenidAndToken(String token, String expires, String openId) {
        try {
            // Stores nothing unless all three values are non-empty; any exception from the SDK,
            // including one from a still-null mTencent, is swallowed and leaves the session as it
            // was.
            if (!TextUtils.isEmpty(token)
                    && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception ignored) {
        }
    }

}
