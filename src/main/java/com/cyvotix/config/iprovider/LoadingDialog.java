/*
 * Shows a non-cancelable flower-style loading dialog and hides it either on request or when a
 * delayed Handler message fires. Every show overload ends in show(time, message): plain show uses
 * a waiting message and a 60-second timeout, and a time of -1 means no timeout. The dialog is
 * built lazily from the Context given to init, so init must run before the first show. hide
 * discards the dialog, so the next show builds a new one.
 */
package com.cyvotix.config.iprovider;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.ui.loading.ACProgressBaseDialog;
import com.cyvotix.basev2.ui.loading.ACProgressFlower;
import com.cyvotix.basev2.utils.ScreenUtil;

public class LoadingDialog implements ILoadingProvider {
    private Context mContext;
    private ACProgressBaseDialog mLoadingDialog;
    /**
     * The what-code of the timeout message; hide removes pending messages by this value.
     */
    private static int WHAT_TIMEOUT = 0x0301;
    //默认超时自动隐藏时间：60秒
    private static int DELAY_MILLIS = 60*1000;
    //不自动隐藏
    private static int ALLWAYS_MILLIS = -1;
    /**
     * Messages run on the looper of the thread that created this object, and the timeout only
     * hides the dialog if it is still showing.
     */
    private Handler mHandler = new Handler(Looper.myLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what== WHAT_TIMEOUT){
                if(mLoadingDialog != null && mLoadingDialog.isShowing()){
                    hide();
                }
            }
        }
    };

    @Override
    public void hide() {
        // Removing the pending timeout first stops an old timer from closing a dialog shown later.
        mHandler.removeMessages(WHAT_TIMEOUT);
        try {
            if(mLoadingDialog!=null){
                mLoadingDialog.dismiss();
                mLoadingDialog  = null;
            }
        }catch (Exception e){
            // A second attempt runs if the first dismiss throws; if that also throws, the error is
            // swallowed and the reference kept.
            try {
                if(mLoadingDialog!=null){
                    mLoadingDialog.dismiss();
                    mLoadingDialog  = null;
                }
            }catch (Exception e2){

            }
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public ILoadingProvider newInstance() {
        // The new provider has no Context until init is called on it.
        return new LoadingDialog();
    }

    @Override
    public void show() {
        show("请耐心等待");
    }

    @Override
    public void toggle(boolean isShow) {
        if(isShow){
            show();
        }else{
            hide();
        }
    }

    @Override
    public void show(long time) {

        show(time,"请耐心等待");
    }


    @Override
    public void show(long time, String message) {
        try{
            // The message is only applied when the dialog is built, so a later call with different
            // text reuses the old text until hide clears the dialog.
            if (mLoadingDialog == null) {
                mLoadingDialog = new ACProgressFlower.Builder(mContext)
                        .direction(100)
                        .themeColor(Color.WHITE)
                        .text(message)
                        .textSize(ScreenUtil.dp2px(12))
                        .fadeColor(Color.DKGRAY).build();
                mLoadingDialog.setCancelable(false);
            }
            if(mLoadingDialog!=null){
                // When the dialog is already showing, no new timer is queued, so the first timeout
                // keeps running.
                if(!mLoadingDialog.isShowing()){
                    mLoadingDialog.show();
                    if(time!=ALLWAYS_MILLIS){
                        // For example, show(5000) hides the dialog 5 seconds after it appears.
                        mHandler.sendEmptyMessageDelayed(WHAT_TIMEOUT,time);
                    }

                }
            }
        }catch (Exception e){
            // Any failure while building or showing is swallowed after a best-effort dismiss.
            try{
                mLoadingDialog.dismiss();
            }catch (Exception e1){

            }
        }
    }

    @Override
    public void show(String message) {
        show(DELAY_MILLIS,message);
    }
}
