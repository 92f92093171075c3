package com.gartevex.net.sdk.callback;

/**
 * 下载回调. Status: 0 start, 1 downloading, 2 pause, 3 cancelled, 4 completed (path is the saved
 * file), 5 failed.
 */
public interface IDownloadListener {

    void onDownloadStatus(String path, int status);

    void onProgress(int percent, long current, long total, boolean done);
}
