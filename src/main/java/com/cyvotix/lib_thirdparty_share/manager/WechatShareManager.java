/*
 * Builds web page messages and sends them to WeChat. A single shared instance holds one client,
 * registered once with the app id from the share config. getShareContentWebpag produces a message
 * that shareByWebchat then sends to the chosen scene.
 */
package com.cyvotix.lib_thirdparty_share.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyvotix.lib_thirdparty_share.config.ThirdpartyShareConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a web page to WeChat through the WeChat open SDK: scene 0 a friend (session), scene 1
 * the moments (timeline).
 */
public class WechatShareManager {
    private static WechatShareManager sInstance;
    private final Context mContext;
    private final IWXAPI mWXApi;

    private WechatShareManager(Context context) {
        // Keeps the application context when there is one, so the shared instance does not hold on
        // to the activity it was first built from.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String appId = ThirdpartyShareConfig.getInstance().getWxAppId();
        mWXApi = WXAPIFactory.createWXAPI(mContext, appId, true);
        mWXApi.registerApp(appId);
    }

    public static WechatShareManager getInstance(Context context) {
        // Created on first use from whatever context comes first; later contexts are ignored.
        if (sInstance == null) {
            sInstance = new WechatShareManager(context);
        }
        return sInstance;
    }

    public boolean installWXClient() {
        return mWXApi.isWXAppInstalled();
    }

    /**
     * The web page message: title, description, link and the picture resource as thumbnail.
     */
    public WXMediaMessage getShareContentWebpag(String title, String summary, String url, int pictureResource) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = summary;
        // Resource 0 means no thumbnail, and a resource that cannot be decoded to a bitmap leaves
        // the thumbnail out as well.
        Bitmap thumb = pictureResource == 0 ? null
                : BitmapFactory.decodeResource(mContext.getResources(), pictureResource);
        if (thumb != null) {
            // The thumbnail is shrunk to 150 x 150 pixels and sent as JPEG at quality 85, which
            // keeps the bytes small.
            Bitmap scaled = Bitmap.createScaledBitmap(thumb, 150, 150, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
            message.thumbData = out.toByteArray();
        }
        return message;
    }

    /**
     * @param scene 0 a friend, 1 the moments
     */
    public boolean shareByWebchat(WXMediaMessage message, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time suffix gives each request its own transaction id, so WeChat's reply can be
        // matched to it.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1 goes to a friend chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return mWXApi.sendReq(req);
    }
}
