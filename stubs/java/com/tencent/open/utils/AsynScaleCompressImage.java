package com.tencent.open.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tencent.open.log.SLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Stand-in for the QQ open SDK's share-image shrinker (com.tencent.open.utils.AsynScaleCompressImage),
 * because the QQ open SDK can't be had here. ScaleTask reads a local image, scales it so its longer
 * side is at most MAX_SIDE pixels, writes it as JPEG into the app's cache and reports the new path (or
 * a failure code) through ResultHandler to the callback.
 */
public final class AsynScaleCompressImage {

    public static final int MAX_SIDE = 640;
    public static final int SCALE_FAILED = 3;

    private AsynScaleCompressImage() {
    }

    /** Hands what == 0 (obj: scaled path) or a failure code to the callback. */
    public static class ResultHandler extends Handler {

        private final AsynLoadImgBack callback;

        public ResultHandler(Looper looper, AsynLoadImgBack callback) {
            super(looper);
            this.callback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                callback.saved(0, (String) msg.obj);
            } else {
                callback.saved(msg.what, null);
            }
        }
    }

    public static class ScaleTask implements Runnable {

        private final String path;
        private final Handler handler;
        private final Context context;

        public ScaleTask(String path, Handler handler, Context context) {
            this.path = path;
            this.handler = handler;
            this.context = context;
        }

        @Override
        public void run() {
            String scaled = null;
            try {
                scaled = scale();
            } catch (Exception e) {
                SLog.exception("openSDK_LOG.AsynScaleCompressImage", "scale failed: " + path, e);
            }
            if (scaled != null) {
                handler.obtainMessage(0, scaled).sendToTarget();
            } else {
                handler.obtainMessage(SCALE_FAILED).sendToTarget();
            }
        }

        private String scale() throws Exception {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            if (longer <= 0) {
                return null;
            }
            if (longer <= MAX_SIDE) {
                return path;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }
            float ratio = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (ratio < 1f) {
                Bitmap resized = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                        Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
                if (resized != bitmap) {
                    bitmap.recycle();
                }
                bitmap = resized;
            }
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            File out = new File(dir, "qq_share_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            } finally {
                bitmap.recycle();
            }
            return out.getAbsolutePath();
        }
    }
}
