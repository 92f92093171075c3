/*
 * Starts an APK download, once a permission check run through an SDK helper resolves, and installs
 * the file when it completes. onStartCommand validates the "url" extra and registers a completion
 * receiver. It then subscribes to the permission result, and a true value enqueues the download
 * with the system DownloadManager and stores its id. DownloadCompleteReceiver compares each
 * completion broadcast against that id, calls installApk and stops the service. The download step
 * and installApk must build the same fixed file path in the public Downloads folder.
 */
package com.cyvotix.lspowerpile.service;

import adapter.ChargeStatisticalAdapter;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.util.func.ValueCallback;

import com.cyvotix.lspowerpile.R;

import observer.ErrorHandlers;
import observer.SingleValueSource;
import observer.ValueObserver;

import result.SdkResult;

import sdk.SdkHelper;

import java.io.File;
import java.util.HashMap;

/**
 * 后台下载APK的服务，广播监听下载成功后自动安装
 */
public class DownLoadService extends Service {
    public long downloadId;
    public DownloadManager downloadManager;
    public DownloadCompleteReceiver receiver;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Returns null, so the service can only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Unregisters the completion receiver so the registration does not outlive the service.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //下载地址
        String intentStringExtra = intent == null ? null : intent.getStringExtra("url");
        // Accepts both "http" and "https" URLs. After a START_STICKY restart the intent can be
        // null, which lands here and stops the service.
        if (TextUtils.isEmpty(intentStringExtra) || !intentStringExtra.startsWith("http")) {
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }
        // Drops any receiver left by an earlier start so completion broadcasts are handled by one
        // receiver. A failed unregister is ignored.
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
                receiver = null;
            } catch (Exception e) {
                receiver = null;
            }
        }
        receiver = new DownloadCompleteReceiver(); //注册下载完成广播
        registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // create the shared helper on first use
        if (SdkHelper.instance == null) {
            Context applicationContext = getApplicationContext();
            SdkHelper helper = new SdkHelper();
            helper.requestMap = new HashMap<>();
            helper.context = applicationContext;
            SdkHelper.instance = helper;
        }
        SdkHelper sdkHelper = SdkHelper.instance;
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        SingleValueSource source = new SingleValueSource<>(null);
        SdkResult permissionResult = (SdkResult) new ChargeStatisticalAdapter(sdkHelper, permissions).call(source);
        // Runs when the permission result arrives. True enqueues the download and false stops the
        // service.
        ValueCallback onPermissionResult = result -> {
            if ((Boolean) result) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                //设置下载路径和文件名
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(intentStringExtra));
                request.setMimeType("application/vnd.android.package-archive");
                File oldApk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getString(R.string.app_name) + ".apk");
                // Removes an earlier copy, because the new download is written to this same name
                // and installApk opens exactly this path.
                if (oldApk.exists()) oldApk.delete();
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getString(R.string.app_name) + ".apk");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setTitle(getString(R.string.app_name) + ".apk");
                // The returned id is what DownloadCompleteReceiver matches against.
                downloadId = downloadManager.enqueue(request); //将下载请求放入队列
            } else stopSelf();
        };
        ErrorHandlers.DefaultErrorHandler errorHandler = ErrorHandlers.DEFAULT_ERROR_HANDLER;
        permissionResult.subscribe(new ValueObserver<>(onPermissionResult, errorHandler));
        // Asks the system to recreate the service if it is killed. A recreated start has no
        // intent, so it stops at the URL check.
        return START_STICKY;
    }


    /**
     * 下载完成的广播监听器
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any completion broadcast without an id yields -1. Completions of other downloads do
            // not match downloadId and are ignored.
            long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (downloadId == downId) {
                installApk(context);
                stopSelf();
            }

        }
    }

    /**
     * 安装下载完成的apk
     */
    private void installApk(Context context) {
        // Must stay identical to the destination set in onStartCommand.
        File refFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                , context.getString(R.string.app_name) + ".apk");

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the activity is started from a service context, not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 24) {
            // From API 24 a file URI cannot be shared with another app, so a content URI is used.
            // This authority must match the FileProvider declared for the app.
            Uri contentUri = FileProvider.getUriForFile(context, "com.cyvotix.lspowerpile.fileprovider", refFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(refFile), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }


}
