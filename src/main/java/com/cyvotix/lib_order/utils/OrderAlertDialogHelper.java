/*
 * Builds, shows and returns a non-cancelable dialog from a layout with a commit text and a close
 * image; commit runs the caller's listener then dismisses, and close only dismisses.
 */
package com.cyvotix.lib_order.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotix.lib_order.R;

import java.util.Objects;

public class OrderAlertDialogHelper {
    public static CommonLoadingDialog generateCommonCommitDialog(Activity activity, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_payset_commit, null, false);
        TextView tvCommit = view.findViewById(R.id.commit);
        ImageView ivClose = view.findViewById(R.id.dialog_iv_cancel);
        final CommonLoadingDialog builder = new CommonLoadingDialog(activity);
        builder.setCancelable(false);
        // setView looks up dialog_tv_loading, so this layout must contain it for the returned
        // dialog's title methods to work.
        builder.setView(view);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before dismiss, so the listener sees the dialog still showing.
                onClickListener.onClick(v);
                builder.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
        //背景透明
        Window window = builder.getWindow();
        Objects.requireNonNull(window);
        // A transparent window background leaves only the layout's own drawing visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        builder.show();
        return builder;
    }
}
