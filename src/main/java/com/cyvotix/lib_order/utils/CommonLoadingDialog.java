/*
 * An AlertDialog whose title text is read and written through a TextView found in the view given
 * to setView, which also makes the dialog non-cancelable.
 */
package com.cyvotix.lib_order.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvotix.lib_order.R;

public class CommonLoadingDialog extends AlertDialog {

    private TextView mTvTitle;

    public CommonLoadingDialog(Context context) {
        super(context);
    }

    public CommonLoadingDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CommonLoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Throws NullPointerException before setView has run, or if that view has no
     * dialog_tv_loading, since mTvTitle is then null.
     */
    public String getTitleText() {
        return mTvTitle.getText().toString();
    }

    public void setTitleText(String str) {
        mTvTitle.setText(str);
    }

    @Override
    public void setView(View view) {
        setCancelable(false);
        mTvTitle = view.findViewById(R.id.dialog_tv_loading);
        super.setView(view);
    }
}
