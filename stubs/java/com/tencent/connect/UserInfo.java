package com.tencent.connect;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.Util;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.auth.UiError;
import app.auth.UiListener;

/**
 * Stand-in for the QQ open SDK's user-profile request (com.tencent.connect.UserInfo), because the QQ
 * open SDK can't be had here. Asks QQ's open API for the signed-in user's profile with the token's
 * access token and open id; the JSON answer (ret 0) goes to onComplete, anything else to onError. The
 * listener is called on the main thread.
 */
public class UserInfo {

    public static final String GRAPH_URL = "https://graph.qq.com/user/get_user_info";

    private final QQToken token;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UserInfo(QQToken token) {
        this.token = token;
    }

    public void getUserInfo(final UiListener listener) {
        if (listener == null) {
            return;
        }
        final String url = Uri.parse(GRAPH_URL).buildUpon()
                .appendQueryParameter("access_token", token.accessToken)
                .appendQueryParameter("oauth_consumer_key", token.appId)
                .appendQueryParameter("openid", token.openId)
                .appendQueryParameter("format", "json")
                .build().toString();
        new Thread(() -> {
            try {
                final JSONObject json = Util.parseJson(get(url));
                final int ret = json.optInt("ret", -1);
                mainHandler.post(() -> {
                    if (ret == 0) {
                        listener.onComplete(json);
                    } else {
                        listener.onError(new UiError(ret, json.optString("msg"), json.toString()));
                    }
                });
            } catch (final Exception e) {
                SLog.exception("openSDK_LOG.UserInfo", "get_user_info failed", e);
                mainHandler.post(() -> listener.onError(new UiError(-2, "网络连接异常", String.valueOf(e.getMessage()))));
            }
        }, "qq-user-info").start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while (in != null && (read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
