package com.cyvotix.lspowerpile.upload;

import com.gartevex.net.sdk.callback.IDownloadListener;
import com.cyvotix.basev2.utils.LogUtils;

import apk.ApkInstaller;

/**
 * Connects the SDK's download events to DownloadService through its binder. Progress events update
 * the notification. A finished download installs the APK into the activity given to the binder,
 * and a failure is reported to the callback.
 */
public final class DownloadStatusListener implements IDownloadListener {
    public final DownloadService.DownloadBinder binder;

    public DownloadStatusListener(DownloadService.DownloadBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onDownloadStatus(String path, int status) {
        LogUtils.d("DownloadService", "下载apk onDownloadStatus() called with: path = [" + path + "], status = [" + status + "]");
        final DownloadService service = binder.getService();
        switch (status) {
            // Status 4 installs from the reported path and 5 reports failure. Every other status
            // is only logged.
            case 4:
                // download finished, install the apk
                ApkInstaller.installApk(service.context, path);
                break;
            case 5:
                if (service.callback != null) {
                    service.callback.downloadFailed();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgress(int percent, long current, long total, boolean done) {
        LogUtils.d("DownloadService", "下载apk onProgress() called with: percent = [" + percent + "], current = [" + current + "], total = [" + total + "], done = [" + done + "]");
        DownloadService.updateNotification(binder.getService(), "正在下载APK文件", percent);
        // Leaves the foreground state first, which removes the progress notification. It then
        // posts the final notice with -1 so the bar is left unchanged, and reports success.
        if (done) {
            final DownloadService serviceCopy = binder.getService();
            serviceCopy.stopForeground(true);
            DownloadService.updateNotification(serviceCopy, "下载完成", -1);
            if (serviceCopy.callback != null) {
                serviceCopy.callback.downloadSuccess();
            }
        }
    }
}
