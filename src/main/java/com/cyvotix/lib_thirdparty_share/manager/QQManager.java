package com.cyvotix.lib_thirdparty_share.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.widget.g0_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyvotix.basev2.utils.ToastUtils;
import com.cyvotix.lib_thirdparty_share.config.ThirdpartyShareConfig;
import com.tencent.open.TDialog;

import g5.f_2;

import m5.h_2;
import m5.k_2;
import m5.o_2;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import app.auth.a_2;
import app.auth.c_2;
import app.auth.d_2;
import app.auth.e_2;

public class QQManager {
    private final static String TAG = "QQManager";
    private static QQManager sMQQManager;
    private static Context mContext;
    private d_2 mTencent;

    private c_2 mListener;
    /**
     * Toasts use the static context captured in getInstance. Share results always go through this
     * listener, not mListener.
     */
    private c_2 mShareIUiListener = new a_2() {
        @Override
        public void onCancel() {
            ToastUtils.showLongToastByString(mContext, "取消分享");
        }

        @Override
        public void onComplete(Object response) {
            ToastUtils.showLongToastByString(mContext, "分享成功");
        }

        @Override
        public void onError(e_2 error) {
            ToastUtils.showLongToastByString(mContext, "分享异常");
        }
    };

    /**
     * The context is stored only on the first call. Later calls return the same instance and
     * ignore their argument, so an application context avoids holding an activity.
     */
    public static QQManager getInstance(Context context) {
        if (null == sMQQManager) {
            mContext = context;
            sMQQManager = new QQManager();
        }
        return sMQQManager;
    }

    /**
     * Created lazily and cached. If d_2.b returns null, mTencent stays null and the next call
     * tries again.
     */
    private d_2 getTencent() {
        if (mTencent == null) {
            String appId = ThirdpartyShareConfig.getInstance().getQqAppId();
            Context context = mContext;
            // Derived from the process name. Process "com.example" gives
            // "com.example.share.fileprovider".
            String authorities = mContext.getApplicationInfo().processName + ".share.fileprovider";

            d_2 instance;
            // Creation and the authorities assignment happen under the d_2 class lock, so another
            // thread cannot see the instance before b is set.
            synchronized (d_2.class) {
                instance = d_2.b(context, appId);
                l5.a_2.f("openSDK_LOG.Tencent", "createInstance()  -- start, appId = " + appId + ", authorities=" + authorities);
                if (null != instance) {
                    instance.b = authorities;
                } else {
                    l5.a_2.f("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail");
                }
            }

            mTencent = instance;
        }

        return mTencent;
    }

    /**
     * A new Gson is built on every call. It writes characters like < and > unescaped and keeps
     * null fields in the output.
     */
    public Gson getGson() {
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .serializeNulls()
                .create();
        return gson;
    }

    /**
     * 获取openid
     */
    public String getOpenId() {
        // Reads the openid through the instance's token. This relies on getTencent having produced
        // a non-null instance.
        if (null == mTencent) {
            getTencent();
        }
        String openid = mTencent.a.b.c;
        l5.a_2.f("openSDK_LOG.Tencent", "getOpenId() openid= " + openid);
        return openid;
    }

    /**
     * 获取QQ用户信息
     */
    public void getUserInfo(final c_2 listener) {
        // Returns silently without a listener, without an instance, or when d() is false. This
        // method never creates the instance itself.
        if (listener == null || mTencent == null || !mTencent.d()) {
            return;
        }
        l5.a_2.f("openSDK_LOG.Tencent", "getQQToken()");
        e5.a_2 userInfoFetcher = new e5.a_2(mTencent.a.b);
        userInfoFetcher.e(listener);
    }

    /**
     * Nothing is stored unless all three values are non-empty. Any exception is swallowed,
     * including the one thrown when no instance exists yet.
     */
    public void initOpenidAndToken(String accessToken, String expiresIn, String openId) {
        try {
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.g(accessToken, expiresIn);
                mTencent.h(openId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing before an instance exists. Otherwise the result is dispatched to
     * mShareIUiListener twice, first through d_2.f and then through i5.d_2.c.
     */
    public void onShareResultData(int resultCode, int requestCode, Intent data) {
        if (mTencent != null) {
            d_2.f(resultCode, requestCode, data, mShareIUiListener);
            c_2 listener = mShareIUiListener;
            l5.a_2.f("openSDK_LOG.Tencent", "handleResultData() data = null ? " + (data
                    == null) + ", listener = null ? " + (listener == null));
            i5.d_2.a();
            i5.d_2.c(data, listener);
        }
    }

    public void shareToQQ(Activity activity, String title, String desc, String link, String appName) {
        final Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", desc);
        params.putString("targetUrl", link);
        params.putString("appName", appName);

        params.putInt("cflag", 2);

        final Activity activityFinal = activity;

        // Called before posting so the runnable can read mTencent directly. If creation returns
        // null, the runnable dereferences a null instance on the main thread.
        getTencent();
        // The whole share runs on the main handler. TDialog.show below needs the main thread, and
        // its RuntimeException is reported as "not in main thread".
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                d_2 tencent = mTencent;
                Bundle bundle = params;
                c_2 listener = mShareIUiListener;
                l5.a_2.f("openSDK_LOG.Tencent", "shareToQQ()");
                // An empty authorities string only produces warning -19. The share still
                // continues.
                if (TextUtils.isEmpty(tencent.b)) {
                    listener.onWarning(-19);
                }
                f_2 token = tencent.a.b;
                j5.c_2 qqShare = new j5.c_2(token);
                qqShare.f = "";
                l5.a_2.f("openSDK_LOG.QQShare", "shareToQQ() -- start.");
                String imageUrl = bundle.getString("imageUrl");
                String shareTitle = bundle.getString("title");
                String shareSummary = bundle.getString("summary");
                String targetUrl = bundle.getString("targetUrl");
                String imageLocalUrl = bundle.getString("imageLocalUrl");
                String miniProgramAppId = bundle.getString("mini_program_appid");
                String miniProgramPath = bundle.getString("mini_program_path");
                int reqType = bundle.getInt("req_type", 1);
                l5.a_2.f("openSDK_LOG.QQShare", "shareToQQ -- type: " + reqType);
                // Only req_type 1, 2, 5 and 7 set qqShare.f. Any other value keeps the empty
                // string set above.
                switch (reqType) {
                    case 1:
                        qqShare.f = "1";
                        break;
                    case 2:
                        qqShare.f = "3";
                        break;
                    case 5:
                        qqShare.f = "2";
                        break;
                    case 7:
                        qqShare.f = "9";
                        break;
                    default:
                        break;
                }

                // Validate the share parameters before handing off to QQ
                if (!o_2.h() && o_2.r(activityFinal, "4.5.0")) {
                    listener.onError(new e_2(-6, "分享图片失败，检测不到SD卡!", null));
                    l5.a_2.c("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end");
                    k5.d_2.e();
                    k5.d_2.f(1, "SHARE_CHECK_SDK", token.a, String.valueOf(0),
                            SystemClock.elapsedRealtime(), "shareToQQ sdcard is null");
                    return;
                }
                if (reqType == 5) {
                    if (o_2.r(activityFinal, "4.3.0")) {
                        listener.onError(new e_2(-6, "低版本手Q不支持该项功能!", null));
                        l5.a_2.c("openSDK_LOG.QQShare", "shareToQQ, version below 4.3 is not support.");
                        k5.d_2.e();
                        k5.d_2.f(1, "SHARE_CHECK_SDK", token.a, String.valueOf(0),
                                SystemClock.elapsedRealtime(), "shareToQQ, version below 4.3 is not support.");
                        return;
                    }
                    if (imageLocalUrl == null || !new File(imageLocalUrl).exists()) {
                        listener.onError(new e_2(-6, "非法的图片地址!", null));
                        l5.a_2.c("openSDK_LOG.QQShare", "shareToQQ -- error: 非法的图片地址!");
                        k5.d_2.e();
                        k5.d_2.f(1, "SHARE_CHECK_SDK", token.a, String.valueOf(0),
                                SystemClock.elapsedRealtime(), "非法的图片地址!");
                        return;
                    }
                }
                // Types 5 and 7 skip the URL and title checks. Type 5 instead needs an existing
                // local file, and type 7 has its own checks below.
                if (reqType != 5 && reqType != 7) {
                    if (TextUtils.isEmpty(targetUrl)
                            || !targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
                        listener.onError(new e_2(-6, "传入参数有误!", null));
                        l5.a_2.c("openSDK_LOG.QQShare", "shareToQQ, targetUrl is empty or illegal..");
                        k5.d_2.e();
                        k5.d_2.f(1, "SHARE_CHECK_SDK", token.a, String.valueOf(0),
                                SystemClock.elapsedRealtime(), "shareToQQ, targetUrl is empty or illegal..");
                        return;
                    }
                    if (TextUtils.isEmpty(shareTitle)) {
                        listener.onError(new e_2(-6, "title不能为空!", null));
                        l5.a_2.c("openSDK_LOG.QQShare", "shareToQQ, title is empty.");
                        k5.d_2.e();
                        k5.d_2.f(1, "SHARE_CHECK_SDK", token.a, String.valueOf(0),
                                SystemClock.elapsedRealtime(), "shareToQQ, title is empty.");
                        return;
                    }
                }
                // Mini-program failures report -5 and return without the log and SHARE_CHECK_SDK
                // report the other checks make.
                if (reqType == 7) {
                    if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)
                            || TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(token.a)) {
                        listener.onError(new e_2(-5, "传入参数有误!", "appid || path || url empty."));
                        return;
                    }
                    // Rejected only when mobileqq is older than 8.0.8, tim is older than 3.1 and
                    // qqlite is absent. Any one of them satisfying its rule is enough.
                    if (k_2.a(k_2.d(activityFinal, "com.tencent.mobileqq"), "8.0.8") < 0
                            && k_2.a(k_2.d(activityFinal, "com.tencent.tim"), "3.1") < 0
                            && k_2.d(activityFinal, "com.tencent.qqlite") == null) {
                        listener.onError(new e_2(-5, "低版本手Q不支持该项功能!", "版本过低，不支持分享小程序"));
                        return;
                    }
                    if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareSummary)) {
                        listener.onError(new e_2(-5, "传入参数有误!", "title || summary empty."));
                        return;
                    }
                }
                // A non-empty imageUrl must be an http(s) URL or an existing file. An empty one is
                // allowed.
                if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")
                        && !new File(imageUrl).exists()) {
                    listener.onError(new e_2(-6, "非法的图片地址!", null));
                    l5.a_2.c("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.");
                    k5.d_2.e();
                    k5.d_2.f(1, "SHARE_CHECK_SDK", token.a, String.valueOf(0),
                            SystemClock.elapsedRealtime(), "shareToQQ, image url is emprty or illegal.");
                    return;
                }

                // Truncate overly long title and summary
                if (!TextUtils.isEmpty(shareTitle) && shareTitle.length() > 128) {
                    bundle.putString("title", o_2.d(128, shareTitle));
                }
                if (!TextUtils.isEmpty(shareSummary) && shareSummary.length() > 512) {
                    bundle.putString("summary", o_2.d(512, shareSummary));
                }
                bundle.getInt("cflag", 0);

                // && binds tighter than ||. The condition reads (o_2.o and the minihd package
                // installed) or mobileqq at 4.1 or later or tim installed or qqlite installed. Any
                // other case falls through to the download dialog.
                if (o_2.o(activityFinal) && k_2.d(activityFinal, "com.tencent.minihd.qq") != null
                        || k_2.a(k_2.d(activityFinal, "com.tencent.mobileqq"), "4.1") >= 0
                        || k_2.d(activityFinal, "com.tencent.tim") != null
                        || k_2.d(activityFinal, "com.tencent.qqlite") != null) {
                    l5.a_2.f("openSDK_LOG.QQShare", "shareToQQ, support share");
                    l5.a_2.f("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");
                    String mobileImageUrl = bundle.getString("imageUrl");
                    String mobileTitle = bundle.getString("title");
                    String mobileSummary = bundle.getString("summary");
                    l5.a_2.h("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + mobileImageUrl);
                    shareToMobileQQ:
                    {
                        if (!TextUtils.isEmpty(mobileImageUrl)) {
                            if (mobileImageUrl == null
                                    || !mobileImageUrl.startsWith("http://") && !mobileImageUrl.startsWith("https://")) {
                                // Local image: scale and compress before sharing
                                bundle.putString("imageUrl", null);
                                if (o_2.r(activityFinal, "4.3.0")) {
                                    l5.a_2.b("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                                    qqShare.e(activityFinal, bundle, listener);
                                } else {
                                    l5.a_2.b("openSDK_LOG.QQShare",
                                            "shareToMobileQQ -- QQ Version is > 4.3.0:isAppSpecificDir="
                                                    + o_2.w(mobileImageUrl) + ",hasSDPermission:" + o_2.n());
                                    j5.b_2 scaleCallback = new j5.b_2(qqShare, bundle, mobileTitle, mobileSummary,
                                            listener, activityFinal);
                                    l5.a_2.f("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage()");
                                    // Codes passed to the callback: 1 for an empty URL, 2 when
                                    // o_2.h() is false. Otherwise scaling runs on a new thread and
                                    // reports back through a handler on the activity's main
                                    // looper.
                                    if (TextUtils.isEmpty(mobileImageUrl)) {
                                        scaleCallback.a(1, null);
                                    } else if (!o_2.h()) {
                                        scaleCallback.a(2, null);
                                    } else {
                                        j5.d_2 scaleHandler = new j5.d_2(activityFinal.getMainLooper(), scaleCallback);
                                        new Thread(new g0_2(mobileImageUrl, scaleHandler, activityFinal)).start();
                                    }
                                }
                            } else if (!o_2.r(activityFinal, "4.3.0")) {
                                qqShare.e(activityFinal, bundle, listener);
                            } else {
                                // Remote image: download it to a temporary directory first
                                m5.f_2 imageLoader = new m5.f_2();
                                imageLoader.e = new m5.f_2.a(imageLoader);
                                Reference<Activity> reference = new WeakReference<>(activityFinal);
                                imageLoader.d = new m5.e_2(imageLoader, activityFinal.getMainLooper());
                                j5.a_2 loadCallback = new j5.a_2(qqShare, bundle, mobileTitle, mobileSummary,
                                        listener, activityFinal);
                                l5.a_2.h("AsynLoadImg", "--save---");
                                if (mobileImageUrl.equals("")) {
                                    loadCallback.a(1, null);
                                } else if (!o_2.h()) {
                                    loadCallback.a(2, null);
                                } else {
                                    if (reference.get() != null) {
                                        Context context = reference.get();
                                        File[] externalFilesDirs;
                                        File externalImageDir;
                                        if (context != null
                                                && (externalFilesDirs = context.getExternalFilesDirs("Images")) != null
                                                && externalFilesDirs.length > 0) {
                                            externalImageDir = externalFilesDirs[0];
                                        } else {
                                            externalImageDir = null;
                                        }
                                        File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                        // Without an Images external files dir, the load reports
                                        // code 2 and the share stops here.
                                        if (externalImageDir == null) {
                                            l5.a_2.c("AsynLoadImg", "externalImageFile is null");
                                            loadCallback.a(2, null);
                                            break shareToMobileQQ;
                                        }
                                        // Scoped storage without legacy mode must use the app specific directory
                                        boolean useAppSpecificDir = false;
                                        // With targetSdk and device both at 29 or above, the temp
                                        // dir is app-specific unless the app runs in legacy
                                        // external storage. If the reflective lookup of
                                        // isExternalStorageLegacy fails, isLegacy stays false, so
                                        // the app-specific dir is used.
                                        if (context != null && context.getApplicationInfo().targetSdkVersion >= 29
                                                && Build.VERSION.SDK_INT >= 29) {
                                            boolean isLegacy = false;
                                            try {
                                                isLegacy = (Boolean) Environment.class
                                                        .getMethod("isExternalStorageLegacy", (Class<?>[]) null)
                                                        .invoke(Environment.class, (Object[]) null);
                                            } catch (NoSuchMethodException | IllegalAccessException
                                                    | InvocationTargetException e) {
                                            }
                                            useAppSpecificDir = !isLegacy;
                                        }
                                        // This is a static field. The resulting path is e.g.
                                        // ".../files/Images/tmp/" or "<external storage>/tmp/".
                                        // When the weak reference is already cleared, it keeps
                                        // whatever value an earlier share left.
                                        m5.f_2.f = (useAppSpecificDir ? externalImageDir.getAbsolutePath()
                                                        : externalStorageDirectory.getAbsolutePath()) + "/tmp/";
                                    }
                                    imageLoader.c = System.currentTimeMillis();
                                    imageLoader.a = mobileImageUrl;
                                    imageLoader.b = loadCallback;
                                    new Thread(imageLoader.e).start();
                                }
                            }
                        } else if (bundle.getInt("req_type", 1) == 5) {
                            String localImagePath = bundle.getString("imageLocalUrl");
                            // 5242880 is 5 * 1024 * 1024 bytes. A file of exactly 5 MiB is already
                            // rejected. A missing file has length 0 and passes this check.
                            if (new File(localImagePath).length() >= 5242880L) {
                                if (listener != null) {
                                    listener.onError(new e_2(-16, "图片太大，请压缩到5M内再分享!", null));
                                }
                                l5.a_2.c("openSDK_LOG.QQShare", "doShareImageToQQ -- error: 图片太大，请压缩到5M内再分享!");
                            } else {
                                Context appContext = h_2.a;
                                File[] externalFilesDirs;
                                File externalImageDir;
                                if (appContext != null
                                        && (externalFilesDirs = appContext.getExternalFilesDirs("Images")) != null
                                        && externalFilesDirs.length > 0) {
                                    externalImageDir = externalFilesDirs[0];
                                } else {
                                    externalImageDir = null;
                                }
                                String appSpecificDir;
                                if (externalImageDir != null) {
                                    appSpecificDir = externalImageDir.getAbsolutePath() + File.separator + i5.c_2.b;
                                } else {
                                    l5.a_2.f("openSDK_LOG.QQShare", "doShareImageToQQ() getExternalFilesDir return null");
                                    appSpecificDir = null;
                                }
                                File localFile = new File(localImagePath);
                                String absolutePath = localFile.getAbsolutePath();
                                String name = localFile.getName();
                                boolean isAppSpecificDir = o_2.w(absolutePath);
                                l5.a_2.f("openSDK_LOG.QQShare",
                                        "doShareImageToQQ() check file: isAppSpecificDir=" + isAppSpecificDir
                                                + ",hasSDPermission=" + o_2.n() + ",fileDir=" + absolutePath);
                                // Capacity 2 matches the exactly two entries added below.
                                ArrayList<String> destFilePaths = new ArrayList<>(2);
                                String destPath;
                                if (!isAppSpecificDir && !TextUtils.isEmpty(appSpecificDir)) {
                                    // Copy the image into the app specific directory so QQ can read it
                                    destPath = appSpecificDir + File.separator + name;
                                    File sourceFile = new File(absolutePath);
                                    boolean copied;
                                    if (sourceFile.exists()) {
                                        try {
                                            copied = o_2.j(sourceFile, o_2.v(destPath));
                                        } catch (IOException e) {
                                            String message = "copy fail from " + absolutePath + " to " + destPath + " ";
                                            l5.a_2.e().a(2, "openSDK_LOG.Util", message, e);
                                            copied = false;
                                        }
                                    } else {
                                        copied = false;
                                    }
                                    l5.a_2.f("openSDK_LOG.Util", "copyFileByCheckPermission() copy success:" + copied);
                                    l5.a_2.f("openSDK_LOG.QQShare",
                                            "doShareImageToQQ() sd permission not denied. copy to app specific:" + destPath
                                                    + ",isSuccess=" + copied);
                                    // A failed copy falls back to sharing the original path rather
                                    // than aborting.
                                    if (!copied) {
                                        destPath = absolutePath;
                                    }
                                } else {
                                    destPath = absolutePath;
                                }
                                // Index 0 is always the original path. Index 1 is the app-specific
                                // copy, or the original again when no copy was made or the copy
                                // failed.
                                destFilePaths.add(absolutePath);
                                destFilePaths.add(destPath);
                                l5.a_2.f("openSDK_LOG.QQShare",
                                        "doShareImageToQQ() destFilePaths=[" + destFilePaths.get(0) + ","
                                                + destFilePaths.get(1) + "]");
                                bundle.putStringArrayList("imageLocalUrlArray", destFilePaths);
                                qqShare.e(activityFinal, bundle, listener);
                            }
                        } else {
                            qqShare.e(activityFinal, bundle, listener);
                        }
                    }
                    l5.a_2.f("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
                } else {
                    try {
                        l5.a_2.i("openSDK_LOG.QQShare", "shareToQQ, don't support share, will show download dialog");
                        new TDialog(activityFinal, qqShare.c(), null, token).show();
                    } catch (RuntimeException e) {
                        l5.a_2.d("openSDK_LOG.QQShare", " shareToQQ, TDialog.show not in main thread", e);
                        listener.onError(new e_2(-6, "没有在主线程调用！", null));
                    }
                }
                l5.a_2.f("openSDK_LOG.QQShare", "shareToQQ() -- end.");
            }
        });

    }
}
