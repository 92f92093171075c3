/*
 * Wraps the QQ open SDK's Tencent object in a process-wide singleton for reading the login token,
 * fetching user info and sharing a link to QQ. getInstance must come first: it stores the first
 * Context in a static field, and the other methods read that field for toasts, the process name
 * and SDK creation. shareToQQ builds a link Bundle, creates the SDK instance on the calling
 * thread, and posts validation and dispatch to the SDK's main handler. Share outcomes reach
 * mShareIUiListener, either straight from the failed checks in that runnable or later through
 * onShareResultData. getUserInfo and onShareResultData do nothing until getTencent, shareToQQ or
 * getOpenId has created the instance.
 */
package com.cyvotix.lib_thirdparty_share.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyvotix.basev2.utils.ToastUtils;
import com.cyvotix.lib_thirdparty_share.config.ThirdpartyShareConfig;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.ShareImageCallback;
import com.tencent.open.TDialog;
import com.tencent.open.log.SLog;
import com.tencent.open.stat.StatReporter;
import com.tencent.open.utils.AsynLoadImg;
import com.tencent.open.utils.AsynScaleCompressImage;
import com.tencent.open.utils.Global;
import com.tencent.open.utils.SystemUtils;
import com.tencent.open.utils.ThreadManager;
import com.tencent.open.utils.Util;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import app.auth.DefaultUiListener;
import app.auth.Tencent;
import app.auth.UiError;
import app.auth.UiListener;

/**
 * One instance is shared by every caller. mContext is static, and mTencent is filled lazily on
 * that single instance.
 */
public class QQManager {
    private final static String TAG = "QQManager";
    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static QQManager sMQQManager;
    /**
     * Assigned only when the singleton is created, so Context arguments to later getInstance calls
     * are ignored.
     */
    private static Context mContext;
    /**
     * Stays null until getTencent succeeds. getUserInfo and onShareResultData test it but never
     * create it.
     */
    private Tencent mTencent;

    private UiListener mListener;
    /**
     * Receives both the early validation errors raised inside shareToQQ's runnable and the results
     * forwarded by onShareResultData. Each callback shows a long toast through the static
     * mContext.
     */
    private UiListener mShareIUiListener = new DefaultUiListener() {
        @Override
        public void onCancel() {
            ToastUtils.showLongToastByString(mContext, "取消分享");
        }

        @Override
        public void onComplete(Object response) {
            ToastUtils.showLongToastByString(mContext, "分享成功");
        }

        @Override
        public void onError(UiError error) {
            ToastUtils.showLongToastByString(mContext, "分享异常");
        }
    };

    /**
     * Example: getInstance(activityA) followed by getInstance(activityB) returns the same object,
     * and mContext keeps activityA.
     */
    public static QQManager getInstance(Context context) {
        if (null == sMQQManager) {
            mContext = context;
            sMQQManager = new QQManager();
        }
        return sMQQManager;
    }

    /**
     * Created lazily and cached. If Tencent.createInstance returns null, mTencent stays null and
     * the next call tries again.
     */
    private Tencent getTencent() {
        if (mTencent == null) {
            // The app id is read on every creation attempt, so a null result here leads to a fresh
            // read on the next call.
            String appId = ThirdpartyShareConfig.getInstance().getQqAppId();
            Context context = mContext;
            // The authority is derived from the process name. For example, process "app.demo"
            // gives "app.demo.share.fileprovider".
            String authorities = mContext.getApplicationInfo().processName + ".share.fileprovider";

            Tencent instance;
            // Creation and the authorities assignment happen under the Tencent class lock, so another
            // thread cannot see the instance before authorities is set.
            synchronized (Tencent.class) {
                instance = Tencent.createInstance(context, appId);
                SLog.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = " + appId + ", authorities=" + authorities);
                if (null != instance) {
                    instance.authorities = authorities;
                } else {
                    SLog.info("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail");
                }
            }

            // Assigned outside the lock. If createInstance returned null, this writes null and a
            // later call retries.
            mTencent = instance;
        }

        return mTencent;
    }

    /**
     * Builds a new Gson on each call. Characters such as < and = are written unescaped, and null
     * fields are written out instead of being skipped.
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
        // Uses getTencent to create the instance when none exists yet, so this call can trigger
        // SDK creation.
        if (null == mTencent) {
            getTencent();
        }
        // Reads the openId held in the instance's qqAuth token, as set by initOpenidAndToken or by
        // an earlier login.
        String openid = mTencent.qqAuth.token.openId;
        SLog.info("openSDK_LOG.Tencent", "getOpenId() openid= " + openid);
        return openid;
    }

    /**
     * 获取QQ用户信息
     */
    public void getUserInfo(final UiListener listener) {
        // Returns silently without a listener, without an instance, or when isSessionValid() is
        // false. This method never creates the instance itself.
        if (listener == null || mTencent == null || !mTencent.isSessionValid()) {
            return;
        }
        SLog.info("openSDK_LOG.Tencent", "getQQToken()");
        // A new UserInfo is built from the current token on each call, and the SDK delivers the
        // result to the caller's listener.
        UserInfo userInfoFetcher = new UserInfo(mTencent.qqAuth.token);
        userInfoFetcher.getUserInfo(listener);
    }

    /**
     * Applies the values only when all three strings are non-empty; if any one is empty the token
     * stays unchanged. Anything thrown by the setters is caught and dropped, so the caller gets no
     * signal either way.
     */
    public void initOpenidAndToken(String accessToken, String expiresIn, String openId) {
        try {
            if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(expiresIn)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(accessToken, expiresIn);
                mTencent.setOpenId(openId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing before an instance exists. Otherwise the result is dispatched once to
     * mShareIUiListener through Tencent.onActivityResultData.
     */
    public void onShareResultData(int resultCode, int requestCode, Intent data) {
        if (mTencent != null) {
            // The codes and Intent are forwarded in the order they arrived, resultCode first. The
            // outcome goes to mShareIUiListener and not to any caller-supplied listener.
            Tencent.onActivityResultData(resultCode, requestCode, data, mShareIUiListener);
            // The log records only whether data and the listener are null, not the result itself.
            UiListener listener = mShareIUiListener;
            SLog.info("openSDK_LOG.Tencent", "handleResultData() data = null ? " + (data
                    == null) + ", listener = null ? " + (listener == null));
        }
    }

    public void shareToQQ(Activity activity, String title, String desc, String link, String appName) {
        // Only five keys are set. The runnable therefore reads req_type as its default 1, which
        // takes the plain link path, and it reads imageUrl, imageLocalUrl and both mini program
        // keys as null.
        final Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", desc);
        params.putString("targetUrl", link);
        params.putString("appName", appName);

        // Passed to QQ as-is; its value is not inspected again in this method.
        params.putInt("cflag", 2);

        final Activity activityFinal = activity;

        // Runs on the caller's thread before posting, so mTencent is already assigned when the
        // runnable reads it.
        getTencent();
        // Everything below runs later on the SDK's main handler, and shareToQQ returns before any
        // of it happens. Failures therefore surface only through mShareIUiListener's toasts.
        ThreadManager.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                Tencent tencent = mTencent;
                Bundle bundle = params;
                UiListener listener = mShareIUiListener;
                SLog.info("openSDK_LOG.Tencent", "shareToQQ()");
                // An empty file-provider authority only raises warning -19 on the listener. The
                // share goes on without returning.
                if (TextUtils.isEmpty(tencent.authorities)) {
                    listener.onWarning(-19);
                }
                QQToken token = tencent.qqAuth.token;
                // A fresh QQShare is created on each share from the current token, and its share
                // type starts as the empty string.
                QQShare qqShare = new QQShare(token);
                qqShare.mViaShareQQType = "";
                SLog.info("openSDK_LOG.QQShare", "shareToQQ() -- start.");
                String imageUrl = bundle.getString("imageUrl");
                String shareTitle = bundle.getString("title");
                String shareSummary = bundle.getString("summary");
                String targetUrl = bundle.getString("targetUrl");
                String imageLocalUrl = bundle.getString("imageLocalUrl");
                String miniProgramAppId = bundle.getString("mini_program_appid");
                String miniProgramPath = bundle.getString("mini_program_path");
                // Defaults to 1 when the key is absent, which is always the case for the Bundle
                // built in this method.
                int reqType = bundle.getInt("req_type", 1);
                SLog.info("openSDK_LOG.QQShare", "shareToQQ -- type: " + reqType);
                // Only req_type 1, 2, 5 and 7 set qqShare.mViaShareQQType. Any other value keeps the empty
                // string set above.
                switch (reqType) {
                    case 1:
                        qqShare.mViaShareQQType = "1";
                        break;
                    case 2:
                        qqShare.mViaShareQQType = "3";
                        break;
                    case 5:
                        qqShare.mViaShareQQType = "2";
                        break;
                    case 7:
                        qqShare.mViaShareQQType = "9";
                        break;
                    default:
                        break;
                }

                // Validate the share parameters before handing off to QQ
                if (!Util.hasSDCard() && Util.isQQVersionBelow(activityFinal, "4.5.0")) {
                    listener.onError(new UiError(-6, "分享图片失败，检测不到SD卡!", null));
                    SLog.error("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end");
                    StatReporter.reportShareCheck(1, "SHARE_CHECK_SDK", token.appId, String.valueOf(0),
                            SystemClock.elapsedRealtime(), "shareToQQ sdcard is null");
                    return;
                }
                // Type 5 needs QQ 4.3.0 or later and an imageLocalUrl that names an existing file.
                // A null path fails here before File is constructed.
                if (reqType == 5) {
                    if (Util.isQQVersionBelow(activityFinal, "4.3.0")) {
                        listener.onError(new UiError(-6, "低版本手Q不支持该项功能!", null));
                        SLog.error("openSDK_LOG.QQShare", "shareToQQ, version below 4.3 is not support.");
                        StatReporter.reportShareCheck(1, "SHARE_CHECK_SDK", token.appId, String.valueOf(0),
                                SystemClock.elapsedRealtime(), "shareToQQ, version below 4.3 is not support.");
                        return;
                    }
                    if (imageLocalUrl == null || !new File(imageLocalUrl).exists()) {
                        listener.onError(new UiError(-6, "非法的图片地址!", null));
                        SLog.error("openSDK_LOG.QQShare", "shareToQQ -- error: 非法的图片地址!");
                        StatReporter.reportShareCheck(1, "SHARE_CHECK_SDK", token.appId, String.valueOf(0),
                                SystemClock.elapsedRealtime(), "非法的图片地址!");
                        return;
                    }
                }
                if (reqType != 5 && reqType != 7) {
                    if (TextUtils.isEmpty(targetUrl)
                            || !targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
                        listener.onError(new UiError(-6, "传入参数有误!", null));
                        SLog.error("openSDK_LOG.QQShare", "shareToQQ, targetUrl is empty or illegal..");
                        StatReporter.reportShareCheck(1, "SHARE_CHECK_SDK", token.appId, String.valueOf(0),
                                SystemClock.elapsedRealtime(), "shareToQQ, targetUrl is empty or illegal..");
                        return;
                    }
                    if (TextUtils.isEmpty(shareTitle)) {
                        listener.onError(new UiError(-6, "title不能为空!", null));
                        SLog.error("openSDK_LOG.QQShare", "shareToQQ, title is empty.");
                        StatReporter.reportShareCheck(1, "SHARE_CHECK_SDK", token.appId, String.valueOf(0),
                                SystemClock.elapsedRealtime(), "shareToQQ, title is empty.");
                        return;
                    }
                }
                // Mini program shares report -5 with a detail string, and they return without
                // logging or calling StatReporter.
                if (reqType == 7) {
                    if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)
                            || TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(token.appId)) {
                        listener.onError(new UiError(-5, "传入参数有误!", "appid || path || url empty."));
                        return;
                    }
                    // Rejected only when all three conditions hold: mobileqq is below 8.0.8, tim
                    // is below 3.1, and qqlite is not installed. Any one of those apps at a high
                    // enough version lets the share continue.
                    if (SystemUtils.compareVersion(SystemUtils.getAppVersionName(activityFinal, "com.tencent.mobileqq"), "8.0.8") < 0
                            && SystemUtils.compareVersion(SystemUtils.getAppVersionName(activityFinal, "com.tencent.tim"), "3.1") < 0
                            && SystemUtils.getAppVersionName(activityFinal, "com.tencent.qqlite") == null) {
                        listener.onError(new UiError(-5, "低版本手Q不支持该项功能!", "版本过低，不支持分享小程序"));
                        return;
                    }
                    if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareSummary)) {
                        listener.onError(new UiError(-5, "传入参数有误!", "title || summary empty."));
                        return;
                    }
                }
                // An empty imageUrl passes, as does any http or https URL. Any other value must be
                // an existing local file.
                if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http://") && !imageUrl.startsWith("https://")
                        && !new File(imageUrl).exists()) {
                    listener.onError(new UiError(-6, "非法的图片地址!", null));
                    SLog.error("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.");
                    StatReporter.reportShareCheck(1, "SHARE_CHECK_SDK", token.appId, String.valueOf(0),
                            SystemClock.elapsedRealtime(), "shareToQQ, image url is emprty or illegal.");
                    return;
                }

                // Truncate overly long title and summary
                if (!TextUtils.isEmpty(shareTitle) && shareTitle.length() > 128) {
                    bundle.putString("title", Util.subString(128, shareTitle));
                }
                if (!TextUtils.isEmpty(shareSummary) && shareSummary.length() > 512) {
                    bundle.putString("summary", Util.subString(512, shareSummary));
                }
                bundle.getInt("cflag", 0);

                // && binds tighter than ||. The condition reads (Util.isTablet and the minihd package
                // installed) or mobileqq at 4.1 or later or tim installed or qqlite installed. Any
                // other case falls through to the download dialog.
                if (Util.isTablet(activityFinal) && SystemUtils.getAppVersionName(activityFinal, "com.tencent.minihd.qq") != null
                        || SystemUtils.compareVersion(SystemUtils.getAppVersionName(activityFinal, "com.tencent.mobileqq"), "4.1") >= 0
                        || SystemUtils.getAppVersionName(activityFinal, "com.tencent.tim") != null
                        || SystemUtils.getAppVersionName(activityFinal, "com.tencent.qqlite") != null) {
                    SLog.info("openSDK_LOG.QQShare", "shareToQQ, support share");
                    SLog.info("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");
                    // Reread from the Bundle after truncation, so the shortened title and summary
                    // are the values handed to ShareImageCallback.
                    String mobileImageUrl = bundle.getString("imageUrl");
                    String mobileTitle = bundle.getString("title");
                    String mobileSummary = bundle.getString("summary");
                    SLog.verbose("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + mobileImageUrl);
                    // The label lets the storage-directory check deep in the remote-image branch
                    // jump straight to the end log after reporting its failure.
                    shareToMobileQQ:
                    {
                        // There are three routes: a non-empty imageUrl, then type 5 with a local
                        // image array, then a plain share. shareToQQ's own Bundle has no imageUrl
                        // and type 1, so it takes the last route.
                        if (!TextUtils.isEmpty(mobileImageUrl)) {
                            if (mobileImageUrl == null
                                    || !mobileImageUrl.startsWith("http://") && !mobileImageUrl.startsWith("https://")) {
                                // Local image: scale and compress before sharing
                                bundle.putString("imageUrl", null);
                                if (Util.isQQVersionBelow(activityFinal, "4.3.0")) {
                                    SLog.debug("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                                    // Below 4.3.0 the share goes out without an image, because
                                    // imageUrl was just cleared.
                                    qqShare.doShareToQQ(activityFinal, bundle, listener);
                                } else {
                                    SLog.debug("openSDK_LOG.QQShare",
                                            "shareToMobileQQ -- QQ Version is > 4.3.0:isAppSpecificDir="
                                                    + Util.isAppSpecificDir(mobileImageUrl) + ",hasSDPermission:" + Util.hasSDPermission());
                                    ShareImageCallback scaleCallback = new ShareImageCallback(qqShare, bundle, mobileTitle, mobileSummary,
                                            listener, activityFinal);
                                    SLog.info("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage()");
                                    // Codes passed to the callback: 1 for an empty URL, 2 when
                                    // Util.hasSDCard() is false. Otherwise scaling runs on a new thread and
                                    // reports back through a handler on the activity's main
                                    // looper.
                                    if (TextUtils.isEmpty(mobileImageUrl)) {
                                        scaleCallback.saved(1, null);
                                    } else if (!Util.hasSDCard()) {
                                        scaleCallback.saved(2, null);
                                    } else {
                                        AsynScaleCompressImage.ResultHandler scaleHandler = new AsynScaleCompressImage.ResultHandler(activityFinal.getMainLooper(), scaleCallback);
                                        new Thread(new AsynScaleCompressImage.ScaleTask(mobileImageUrl, scaleHandler, activityFinal)).start();
                                    }
                                }
                            } else if (!Util.isQQVersionBelow(activityFinal, "4.3.0")) {
                                qqShare.doShareToQQ(activityFinal, bundle, listener);
                            } else {
                                // Remote image: download it to a temporary directory first
                                AsynLoadImg imageLoader = new AsynLoadImg();
                                // SaveTask runs on its own thread, and ResultHandler on the
                                // activity's main looper carries the outcome back to loadCallback.
                                imageLoader.saveFileRunnable = new AsynLoadImg.SaveTask(imageLoader);
                                // Held weakly, so a collected activity skips the directory setup.
                                // AsynLoadImg.archivePath is static, so in that case it keeps
                                // whatever value it had before.
                                Reference<Activity> reference = new WeakReference<>(activityFinal);
                                imageLoader.handler = new AsynLoadImg.ResultHandler(imageLoader, activityFinal.getMainLooper());
                                ShareImageCallback loadCallback = new ShareImageCallback(qqShare, bundle, mobileTitle, mobileSummary,
                                        listener, activityFinal);
                                SLog.verbose("AsynLoadImg", "--save---");
                                if (mobileImageUrl.equals("")) {
                                    loadCallback.saved(1, null);
                                } else if (!Util.hasSDCard()) {
                                    loadCallback.saved(2, null);
                                } else {
                                    if (reference.get() != null) {
                                        Context context = reference.get();
                                        File[] externalFilesDirs;
                                        File externalImageDir;
                                        if (context != null
                                                && (externalFilesDirs = context.getExternalFilesDirs("Images")) != null
                                                && externalFilesDirs.length > 0) {
                                            // Only the first external Images directory is used.
                                            externalImageDir = externalFilesDirs[0];
                                        } else {
                                            externalImageDir = null;
                                        }
                                        File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                        // With no external Images directory, the callback gets
                                        // code 2, and the break skips the download and the
                                        // remaining branches.
                                        if (externalImageDir == null) {
                                            SLog.error("AsynLoadImg", "externalImageFile is null");
                                            loadCallback.saved(2, null);
                                            break shareToMobileQQ;
                                        }
                                        // Scoped storage without legacy mode must use the app specific directory
                                        boolean useAppSpecificDir = false;
                                        // The app-specific directory is chosen only when both the
                                        // target SDK and the device are at 29 or higher and the
                                        // device does not report legacy external storage.
                                        if (context != null && context.getApplicationInfo().targetSdkVersion >= 29
                                                && Build.VERSION.SDK_INT >= 29) {
                                            boolean isLegacy = false;
                                            try {
                                                // The legacy flag is read by reflection. If the
                                                // lookup or call throws one of the caught
                                                // exceptions, isLegacy stays false and the
                                                // app-specific directory is used.
                                                isLegacy = (Boolean) Environment.class
                                                        .getMethod("isExternalStorageLegacy", (Class<?>[]) null)
                                                        .invoke(Environment.class, (Object[]) null);
                                            } catch (NoSuchMethodException | IllegalAccessException
                                                    | InvocationTargetException e) {
                                            }
                                            useAppSpecificDir = !isLegacy;
                                        }
                                        // Examples: targetSdk 30 on a non-legacy API 30 device
                                        // gives "<first Images dir>/tmp/", and targetSdk 28 gives
                                        // "<external storage root>/tmp/".
                                        AsynLoadImg.archivePath = (useAppSpecificDir ? externalImageDir.getAbsolutePath()
                                                        : externalStorageDirectory.getAbsolutePath()) + "/tmp/";
                                    }
                                    // The loader's fields are filled before its thread starts,
                                    // since SaveTask runs on that new thread.
                                    imageLoader.startTime = System.currentTimeMillis();
                                    imageLoader.url = mobileImageUrl;
                                    imageLoader.callback = loadCallback;
                                    new Thread(imageLoader.saveFileRunnable).start();
                                }
                            }
                        } else if (bundle.getInt("req_type", 1) == 5) {
                            String localImagePath = bundle.getString("imageLocalUrl");
                            // 5242880 is 5 × 1024 × 1024 bytes. The comparison is >=, so a file of
                            // exactly 5242880 bytes is rejected with -16 and nothing is shared.
                            if (new File(localImagePath).length() >= 5242880L) {
                                if (listener != null) {
                                    listener.onError(new UiError(-16, "图片太大，请压缩到5M内再分享!", null));
                                }
                                SLog.error("openSDK_LOG.QQShare", "doShareImageToQQ -- error: 图片太大，请压缩到5M内再分享!");
                            } else {
                                // Uses the SDK's Global.context rather than the activity to locate
                                // the app-specific directory.
                                Context appContext = Global.context;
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
                                    // The copy target is the first external Images directory plus
                                    // Constants.SHARE_IMAGE_DIR. It is null when no such directory
                                    // exists, and then no copy is attempted.
                                    appSpecificDir = externalImageDir.getAbsolutePath() + File.separator + Constants.SHARE_IMAGE_DIR;
                                } else {
                                    SLog.info("openSDK_LOG.QQShare", "doShareImageToQQ() getExternalFilesDir return null");
                                    appSpecificDir = null;
                                }
                                File localFile = new File(localImagePath);
                                String absolutePath = localFile.getAbsolutePath();
                                String name = localFile.getName();
                                boolean isAppSpecificDir = Util.isAppSpecificDir(absolutePath);
                                SLog.info("openSDK_LOG.QQShare",
                                        "doShareImageToQQ() check file: isAppSpecificDir=" + isAppSpecificDir
                                                + ",hasSDPermission=" + Util.hasSDPermission() + ",fileDir=" + absolutePath);
                                // The list always gets two entries: index 0 is the original
                                // absolute path, and index 1 is the copy if one succeeded,
                                // otherwise the original again.
                                ArrayList<String> destFilePaths = new ArrayList<>(2);
                                String destPath;
                                // A copy is tried only when the file is outside the app-specific
                                // directory and a target directory is known.
                                if (!isAppSpecificDir && !TextUtils.isEmpty(appSpecificDir)) {
                                    // Copy the image into the app specific directory so QQ can read it
                                    destPath = appSpecificDir + File.separator + name;
                                    File sourceFile = new File(absolutePath);
                                    boolean copied;
                                    if (sourceFile.exists()) {
                                        try {
                                            // Util.getTargetFile supplies the destination File. An
                                            // IOException here is logged and counted as a failed
                                            // copy, so the share continues.
                                            copied = Util.copyFile(sourceFile, Util.getTargetFile(destPath));
                                        } catch (IOException e) {
                                            String message = "copy fail from " + absolutePath + " to " + destPath + " ";
                                            SLog.exception("openSDK_LOG.Util", message, e);
                                            copied = false;
                                        }
                                    } else {
                                        copied = false;
                                    }
                                    SLog.info("openSDK_LOG.Util", "copyFileByCheckPermission() copy success:" + copied);
                                    SLog.info("openSDK_LOG.QQShare",
                                            "doShareImageToQQ() sd permission not denied. copy to app specific:" + destPath
                                                    + ",isSuccess=" + copied);
                                    if (!copied) {
                                        // On a failed copy or a missing source, index 1 falls back
                                        // to the original. For example, /sdcard/p.jpg gives
                                        // [/sdcard/p.jpg, /sdcard/p.jpg].
                                        destPath = absolutePath;
                                    }
                                } else {
                                    destPath = absolutePath;
                                }
                                destFilePaths.add(absolutePath);
                                destFilePaths.add(destPath);
                                SLog.info("openSDK_LOG.QQShare",
                                        "doShareImageToQQ() destFilePaths=[" + destFilePaths.get(0) + ","
                                                + destFilePaths.get(1) + "]");
                                // Both paths travel under imageLocalUrlArray, and the single
                                // imageLocalUrl key stays in the Bundle as well.
                                bundle.putStringArrayList("imageLocalUrlArray", destFilePaths);
                                qqShare.doShareToQQ(activityFinal, bundle, listener);
                            }
                        } else {
                            // A link share with no image goes straight to QQ; this is where
                            // shareToQQ's own Bundle ends up once it passes the checks.
                            qqShare.doShareToQQ(activityFinal, bundle, listener);
                        }
                    }
                    SLog.info("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
                } else {
                    try {
                        SLog.warn("openSDK_LOG.QQShare", "shareToQQ, don't support share, will show download dialog");
                        // No supported client was found, so a dialog pointing at the SDK's
                        // download URL is shown instead of sharing.
                        new TDialog(activityFinal, qqShare.getCommonDownloadQQUrl(), null, token).show();
                    } catch (RuntimeException e) {
                        SLog.exception("openSDK_LOG.QQShare", " shareToQQ, TDialog.show not in main thread", e);
                        // A RuntimeException from showing the dialog becomes error -6 on the
                        // listener, and the method still reaches its end log.
                        listener.onError(new UiError(-6, "没有在主线程调用！", null));
                    }
                }
                SLog.info("openSDK_LOG.QQShare", "shareToQQ() -- end.");
            }
        });

    }
}
