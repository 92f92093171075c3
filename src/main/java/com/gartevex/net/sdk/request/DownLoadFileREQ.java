/*
 * Downloads one file from a URL into a path and filename, reporting progress and integer statuses
 * to an IDownloadListener. The constructor builds a DownloadInfo holding a DefaultHttpListener and
 * packs it into a Response. request() then schedules a DownloadRunnable for that entry on
 * DownloadManager.executor. Callbacks report through setStatus, which forwards a status only when
 * it differs from the last one. cancel() clears the listener under mLock so nothing later reaches
 * it. request() reads mListener without a check, so it needs a non-null listener and must run
 * before cancel.
 */
package com.gartevex.net.sdk.request;

import com.gartevex.net.sdk.callback.IDownloadListener;
import com.gartevex.net.sdk.callback.base.Cancelable;
import com.gartevex.net.sdk.util.LogUtils;

import java.util.ArrayList;

import httpclient.DownloadManager;
import httpclient.DownloadRunnable;
import app.net.Response;

import app.http.CallCancelRegistry;
import app.http.DefaultHttpListener;
import app.task.model.DownloadInfo;

public class DownLoadFileREQ implements Cancelable {

    private final Object mLock = new Object();

    /**
     * The single DownloadInfo; on success its etag picks the final status through convertStatus.
     */
    private DownloadInfo mFileInfo;
    /**
     * Built once in the constructor; request() reads its download list and interval from it.
     */
    private Response mHttpInfo;
    private IDownloadListener mListener;
    /**
     * -1 means nothing has been forwarded yet, so the first status from 0 to 5 differs from it and
     * is passed on.
     */
    private int mStatus = -1;
    /**
     * Guarded by mLock together with the listener swap in cancel.
     */
    private boolean mCanceled = false;

    public DownLoadFileREQ(String url, String path, String filename,
                           IDownloadListener listener) {
        // Defaults isSupportResume to false.
        this(url, path, filename, false, listener);
    }

    public DownLoadFileREQ(String url, String path, String filename,
                           boolean isSupportResume, IDownloadListener listener) {
        this.mListener = listener;

        DefaultHttpListener httpCallback = new DefaultHttpListener() {
            @Override
            public void onResponseMain(String url, Response httpInfo) {
                // resultCode 1 counts as success. The status then comes from etag through convertStatus,
                // and message is passed on as the path.
                if (httpInfo.resultCode == 1) {
                    setStatus(httpInfo.message, convertStatus(mFileInfo.etag));
                } else {
                    LogUtils.e("下载文件失败 ：" + httpInfo.message);
                    // 5 marks failure and carries no path.
                    setStatus(null, 5);
                }
            }

            @Override
            public void onProgressMain(int percent, long speed, long speedFormat, boolean done) {
                // Each tick reports 1, but setStatus forwards it only on the first tick after a
                // different status, so repeated ticks don't repeat onDownloadStatus.
                setStatus(null, 1);
                // The local copy keeps the null check and the call on the same listener even if
                // cancel nulls mListener in between.
                final IDownloadListener listener = mListener;
                if (listener != null) {
                    // Equal speed and speedFormat is reported as done whatever the done flag says;
                    // for example, 0 and 0 gives done true.
                    if (speed == speedFormat) {
                        listener.onProgress(percent, speed, speedFormat, true);
                    } else {
                        listener.onProgress(percent, speed, speedFormat, done);
                    }
                }
            }
        };
        DownloadInfo fileInfo = new DownloadInfo();
        // INIT maps to status 0 in convertStatus.
        fileInfo.etag = "INIT";
        fileInfo.url = url;
        fileInfo.name = filename;
        fileInfo.path = path;
        fileInfo.state = httpCallback;
        mFileInfo = fileInfo;

        Response.Builder builder = Response.builder();
        DownloadInfo obj = mFileInfo;
        // obj was just assigned, so the list ends up holding exactly this one entry.
        if (obj != null) {
            if (builder.downloadInfos == null) {
                builder.downloadInfos = new ArrayList<>();
            }
            builder.downloadInfos.add(obj);
        }

        mHttpInfo = builder.build();
    }

    private void setStatus(String path, int status) {
        final IDownloadListener listener = mListener;
        // Duplicates are dropped: two calls with 1 produce one onDownloadStatus. With no listener
        // nothing is recorded, so mStatus keeps its old value.
        if (mStatus != status && listener != null) {
            mStatus = status;
            listener.onDownloadStatus(path, status);
        }
    }

    // 将下载阶段转换为状态码
    private int convertStatus(String phase) {
        // phase must be non-null because equals is called on it. Any phase not listed maps to -1.
        if (phase.equals("COMPLETED")) {
            return 4;
        }

        if (phase.equals("PAUSE")) {
            return 2;
        }

        if (phase.equals("DOWNLOADING")) {
            return 1;
        }

        if (phase.equals("INIT")) {
            return 0;
        }

        return -1;
    }

    @Override
    public void cancel() {
        final IDownloadListener listener;
        // Only the first cancel finds a listener, so mCanceled is set and status 3 is sent once.
        synchronized (mLock) {
            listener = mListener;
            if (listener != null) {
                mCanceled = true;
                mListener = null;
            }
        }
        if (listener != null) {
            // Status 3 is sent at most once. Clearing mListener stops all later status and
            // progress callbacks.
            listener.onDownloadStatus(null, 3);
        }
        new DownloadManager.Builder(false).build(null);
        // Cancels calls registered under the tag DownloadManager.tagOf gives for this request.
        // This step runs on every cancel, repeated ones included.
        CallCancelRegistry.cancelCalls(null, DownloadManager.tagOf(this));
    }

    @Override
    public boolean isCanceled() {
        // Reads under mLock to pair with the write in cancel.
        synchronized (mLock) {
            return mCanceled;
        }
    }

    public void request() {
        // Status 0 goes straight to the listener and skips setStatus, so mStatus stays -1 and a
        // later 0 from convertStatus is forwarded again.
        mListener.onDownloadStatus(null, 0);

        DownloadManager manager = new DownloadManager.Builder(false).build(this);
        Response info = mHttpInfo;

        long delayTime = 0;
        // intervalMillis from the built Response becomes the schedule frequency, and every entry
        // starts with zero delay.
        long frequecy = info.intervalMillis;
        ArrayList<DownloadInfo> downloadInfos = info.downloadInfos;
        // The list holds only the entry added in the constructor, so one runnable is scheduled.
        for (DownloadInfo fileInfo : downloadInfos) {
            DownloadRunnable runnable = new DownloadRunnable(manager, info, fileInfo);
            DownloadManager.executor.schedule(runnable, delayTime, frequecy);
        }
    }
}
