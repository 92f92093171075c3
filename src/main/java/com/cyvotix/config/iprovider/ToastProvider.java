/*
 * Shows long-duration toasts centered on screen. Because the context is static, calling init on
 * any instance sets it for every instance.
 */
package com.cyvotix.config.iprovider;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.cyvotix.basev2.iprovider.IToastProvider;

public class ToastProvider implements IToastProvider {
    private static Context mContext;

    @Override
    public void init(Context context) {
        mContext  = context;
    }

    @Override
    public void show(String msg) {
        Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
