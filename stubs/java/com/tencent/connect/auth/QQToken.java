package com.tencent.connect.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.open.utils.Global;

/**
 * Stand-in for the QQ open SDK's login token (com.tencent.connect.auth.QQToken), because the QQ open
 * SDK can't be had here. Holds the app id, the open id and the access token with its expiry.
 */
public class QQToken {

    private static final String PREFS = "openSdk.pref";

    public final String appId;
    public String openId;
    public String accessToken;
    /** Expiry on the elapsed-realtime clock, 0 when no token is held. */
    private long expiresAt;

    public QQToken(String appId) {
        this.appId = appId;
    }

    /**
     * expiresIn is the lifetime in seconds as text ("7200"); a null token clears the session.
     */
    public void setAccessToken(String token, String expiresIn) {
        accessToken = token;
        expiresAt = 0;
        if (token != null && !TextUtils.isEmpty(expiresIn)) {
            try {
                expiresAt = SystemClock.elapsedRealtime() + Long.parseLong(expiresIn.trim()) * 1000L;
            } catch (NumberFormatException ignored) {
                expiresAt = 0;
            }
        }
    }

    public boolean isSessionValid() {
        return accessToken != null && expiresAt > SystemClock.elapsedRealtime();
    }

    public static SharedPreferences getPreferences() {
        return Global.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String sessionKey(String appId) {
        return "session_" + appId;
    }

    public static String sessionInfoKey(String appId) {
        return "session_info_" + appId;
    }
}
