package com.tencent.connect.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.UIListenerManager;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.SystemUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.auth.UiError;
import app.auth.UiListener;

/**
 * Stand-in for the QQ open SDK's share to a QQ friend (com.tencent.connect.share.QQShare), because
 * the QQ open SDK can't be had here. doShareToQQ hands the share to an installed QQ app by its
 * mqqapi:// share address; QQ's answer comes back through the activity result. When no app takes
 * the address (as here), the share ends with listener.onError.
 */
public class QQShare {

    public static final String SHARE_URI = "mqqapi://share/to_fri";
    /** The page a user without QQ is sent to; only shown as text by the TDialog stand-in. */
    public static final String DOWNLOAD_QQ_URL = "https://im.qq.com/";

    private final QQToken token;
    /** How the share was made ("1" link, "3" audio, "2" image, "9" mini program), for reports. */
    public String mViaShareQQType = "";

    public QQShare(QQToken token) {
        this.token = token;
    }

    public String getCommonDownloadQQUrl() {
        return DOWNLOAD_QQ_URL;
    }

    public void doShareToQQ(Activity activity, Bundle params, UiListener listener) {
        Uri.Builder uri = Uri.parse(SHARE_URI).buildUpon()
                .appendQueryParameter("src_type", "app")
                .appendQueryParameter("version", "1")
                .appendQueryParameter("share_id", token.appId)
                .appendQueryParameter("req_type", encode(String.valueOf(params.getInt("req_type", 1))))
                .appendQueryParameter("cflag", encode(String.valueOf(params.getInt("cflag", 0))));
        addEncoded(uri, "title", params.getString("title"));
        addEncoded(uri, "description", params.getString("summary"));
        addEncoded(uri, "url", params.getString("targetUrl"));
        addEncoded(uri, "image_url", params.getString("imageUrl"));
        addEncoded(uri, "app_name", params.getString("appName"));
        ArrayList<String> localImages = params.getStringArrayList("imageLocalUrlArray");
        addEncoded(uri, "file_data", localImages != null && localImages.size() > 1 ? localImages.get(1)
                : params.getString("imageLocalUrl"));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.setPackage(SystemUtils.QQ_PACKAGE);
        SLog.info("openSDK_LOG.QQShare", "doShareToQQ() type=" + mViaShareQQType);
        if (activity == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            SLog.error("openSDK_LOG.QQShare", "doShareToQQ() no app takes the QQ share");
            if (listener != null) {
                listener.onError(new UiError(-6, "没有安装手机QQ", null));
            }
            return;
        }
        UIListenerManager.getInstance().setListener("action_share", listener);
        activity.startActivityForResult(intent, SystemUtils.REQUEST_QQ_SHARE);
    }

    private static void addEncoded(Uri.Builder uri, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            uri.appendQueryParameter(key, encode(value));
        }
    }

    private static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
