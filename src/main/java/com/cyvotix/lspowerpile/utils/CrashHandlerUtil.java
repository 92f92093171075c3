/*
 * Replaces the default uncaught-exception handler once init is called. On a crash it shows a
 * toast, hands the exception to the network SDK's upload and kills the process after a short wait.
 * The previous handler is kept only as a fallback for a null throwable.
 */
package com.cyvotix.lspowerpile.utils;

import android.content.Context;
import android.os.Looper;
import android.os.Process;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.cyvotix.basev2.utils.ToastUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class CrashHandlerUtil implements Thread.UncaughtExceptionHandler {
    private static CrashHandlerUtil mCrashHandlerUtil = new CrashHandlerUtil();
    private DateFormat formatter;
    private Context mContext;
    private Thread.UncaughtExceptionHandler mExceptionHandler;

    private CrashHandlerUtil() {
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    public static CrashHandlerUtil getInstance() {
        return mCrashHandlerUtil;
    }

    public void init(Context context) {
        mContext = context;
        // Saves the earlier handler before installing this one, so it can still be delegated to.
        mExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // handleException returns false only for a null throwable. In every other case, and when
        // no earlier handler exists, this process is killed.
        if (!handleException(e) && mExceptionHandler != null) {
            mExceptionHandler.uncaughtException(t, e);
        } else {
            try {
                // Gives the toast thread time to display the message before the process ends.
                Thread.sleep(2000L);
            } catch (InterruptedException e1) {
            }
            Process.killProcess(Process.myPid());
        }
    }

    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return false;
        }
        new Thread(new Runnable() {
            public void run() {
                // Toasts need a Looper on the calling thread, so this thread prepares one and
                // loops to keep the message alive.
                Looper.prepare();
                ToastUtils.showShortToastByString(mContext, "程序出现异常，即将退出");
                Looper.loop();
            }
        }).start();
        uploadExceptionToServer(ex);
        return true;
    }

    private void uploadExceptionToServer(Throwable ex) {
        GarteVexNetSDK.uploadException(ex);
    }
}
