package com.tencent.open.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.open.log.SLog;

/**
 * Stand-in for the QQ open SDK's loader that saves a remote share image into archivePath
 * (com.tencent.open.utils.AsynLoadImg), because the QQ open SDK can't be had here. The caller fills
 * the fields and starts saveFileRunnable on a thread. This app makes no calls to outside hosts, so
 * the image is never fetched: the load ends as failed (code LOAD_FAILED) and the callback gets it on
 * the handler's thread.
 */
public class AsynLoadImg {

    public static final int LOAD_FAILED = 3;

    /** Folder (ending in "/") the images would be saved into. */
    public static String archivePath;

    public String url;
    public AsynLoadImgBack callback;
    public long startTime;
    public Handler handler;
    public Runnable saveFileRunnable;

    public static class SaveTask implements Runnable {

        private final AsynLoadImg loader;

        public SaveTask(AsynLoadImg loader) {
            this.loader = loader;
        }

        @Override
        public void run() {
            SLog.warn("AsynLoadImg", "remote image not fetched here: " + loader.url);
            loader.handler.obtainMessage(LOAD_FAILED).sendToTarget();
        }
    }

    /** Hands what == 0 (obj: saved path) or a failure code to the loader's callback. */
    public static class ResultHandler extends Handler {

        private final AsynLoadImg loader;

        public ResultHandler(AsynLoadImg loader, Looper looper) {
            super(looper);
            this.loader = loader;
        }

        @Override
        public void handleMessage(Message msg) {
            SLog.verbose("AsynLoadImg", "load done in " + (System.currentTimeMillis() - loader.startTime) + " ms, code " + msg.what);
            if (msg.what == 0) {
                loader.callback.saved(0, (String) msg.obj);
            } else {
                loader.callback.saved(msg.what, null);
            }
        }
    }
}
