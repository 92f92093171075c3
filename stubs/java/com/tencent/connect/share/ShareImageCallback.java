package com.tencent.connect.share;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.open.utils.AsynLoadImgBack;

import app.auth.UiError;
import app.auth.UiListener;

/**
 * Stand-in for the QQ open SDK's step that continues a QQ share once its image is ready (an unnamed
 * class inside com.tencent.connect.share.QQShare), because the QQ open SDK can't be had here. A ready
 * image is shared as the local image; without one the share still goes ahead when it has a title or
 * summary, else it ends with listener.onError.
 */
public class ShareImageCallback implements AsynLoadImgBack {

    private final QQShare share;
    private final Bundle params;
    private final String title;
    private final String summary;
    private final UiListener listener;
    private final Activity activity;

    public ShareImageCallback(QQShare share, Bundle params, String title, String summary, UiListener listener,
            Activity activity) {
        this.share = share;
        this.params = params;
        this.title = title;
        this.summary = summary;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void saved(int code, String path) {
        if (code == 0 && path != null) {
            params.putString("imageLocalUrl", path);
        } else if (TextUtils.isEmpty(title) && TextUtils.isEmpty(summary)) {
            if (listener != null) {
                listener.onError(new UiError(-6, "获取分享图片失败!", null));
            }
            return;
        }
        share.doShareToQQ(activity, params, listener);
    }
}
