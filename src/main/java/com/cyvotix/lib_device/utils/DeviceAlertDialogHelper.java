/*
 * Builds, shows and returns a non-cancelable loading dialog with a message and an animated image.
 * The frame animation starts before the dialog is shown and stops in the dismiss listener, so it
 * runs only while the dialog is up. The width is set after show() to 70% of the display width.
 */
package com.cyvotix.lib_device.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotix.basev2.utils.AlertDialogHelper;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_order.utils.CommonLoadingDialog;

public class DeviceAlertDialogHelper {
    public static CommonLoadingDialog generateCommonLoadingDialog(Activity context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_common_loading, null, false);
        TextView textView = view.findViewById(R.id.dialog_tv_loading);
        ImageView img = view.findViewById(R.id.dialog_iv_loading);
        // The image's background in the layout must be an AnimationDrawable, otherwise this cast
        // throws.
        final AnimationDrawable animationDrawable = (AnimationDrawable) img.getBackground();
        textView.setText(msg);
        CommonLoadingDialog mCommonLoadingDialog = new CommonLoadingDialog(context);
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }
        mCommonLoadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                }
            }
        });
        mCommonLoadingDialog.setCancelable(false);
        mCommonLoadingDialog.setView(view);
        mCommonLoadingDialog.show();
        // On a 1080-pixel-wide display the dialog becomes 756 pixels wide, and its height wraps
        // its content.
        AlertDialogHelper.setWidthHeight(mCommonLoadingDialog, (int) (context.getWindowManager().getDefaultDisplay().getWidth() * .7), WindowManager.LayoutParams.WRAP_CONTENT);
        return mCommonLoadingDialog;
    }
}
