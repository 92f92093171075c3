package com.cyvotix.lspowerpile.upload;

import com.gartevex.net.sdk.callback.IDownloadListener;
import com.cyvotix.basev2.utils.LogUtils;

import apk.ApkInstaller;

public final class DownloadStatusListener implements IDownloadListener {
    public final DownloadService.DownloadBinder binder;

    public DownloadStatusListener(DownloadService.DownloadBinder binder) {
        this.binder = binder;
    }

    @Override
    public void onDownloadStatus(String s, int i) {
        LogUtils.d("DownloadService", "下载apk onDownloadStatus() called with: s = [" + s + "], i = [" + i + "]");
        final DownloadService service = binder.getService();
        switch (i) {
            case 4:
                // download finished, install the apk
                ApkInstaller.installApk(service.context, s);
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
    public void onProgress(int i, long l, long l1, boolean b) {
        LogUtils.d("DownloadService", "下载apk onProgress() called with: i = [" + i + "], l = [" + l + "], l1 = [" + l1 + "], b = [" + b + "]");
        DownloadService.updateNotification(binder.getService(), "正在下载APK文件", i);
        if (b) {
            final DownloadService serviceCopy = binder.getService();
            serviceCopy.stopForeground(true);
            DownloadService.updateNotification(serviceCopy, "下载完成", -1);
            if (serviceCopy.callback != null) {
                serviceCopy.callback.downloadSuccess();
            }
        }
    }
}
