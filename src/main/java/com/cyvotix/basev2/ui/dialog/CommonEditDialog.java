/*
 * Dialog that takes a caller-supplied layout through setView, finds two text buttons and an edit
 * field in it, and exposes chained setters for button text, listeners, visibility and the field's
 * text. setView must be called before any setter or getter, because the view fields stay null
 * until it runs. Unless the three-argument constructor was used, setView also makes the dialog
 * cancelable with a listener that just dismisses it.
 */
package com.cyvotix.basev2.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.utils.QLTextUtils;

public class CommonEditDialog extends AlertDialog {

    private TextView mTvDetermine;//确定
    private TextView mTvCancel;//取消

    private EditText mEtContent;

    /**
     * Set to true only by the three-argument constructor, so setView keeps the cancelable flag and
     * cancel listener passed there instead of installing its defaults.
     */
    private boolean mCancelSettingsGiven;

    public CommonEditDialog(Context context) {
        super(context);
    }

    public CommonEditDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonEditDialog(Context context, boolean cancelable,
                            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mCancelSettingsGiven = true;
    }

    @Override
    public void setView(View view) {
        // This makes the dialog cancelable with a default cancel listener, unless the
        // constructor was given its own cancelable flag and cancel listener.
        if (!mCancelSettingsGiven) {
            setCancelable(true);
            setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }
        // The inflated view must contain all three ids; a missing one leaves its field null, and
        // the matching setter then throws a NullPointerException.
        mTvDetermine = (TextView) view.findViewById(R.id.dialog_common_edit_tv_determine);
        mTvCancel = (TextView) view.findViewById(R.id.dialog_common_edit_tv_cancel);
        mEtContent = (EditText) view.findViewById(R.id.dialog_common_edit_et_device_name);
        super.setView(view);

    }

    /**
     * 获取输入内容
     *
     * @return
     */
    public String getEditContent() {
        // Reads the field's current text through QLTextUtils, so the result reflects any edits the
        // user made after setEditContent.
        return QLTextUtils.getStringfromTextView(mEtContent);
    }

    /**
     * 设置初始显示内容
     *
     * @param content
     * @return
     */
    public CommonEditDialog setEditContent(String content) {
        mEtContent.setText(content);
        // Puts the cursor after the last character, so for "abc" the selection lands at index 3
        // and typing appends.
        mEtContent.setSelection(mEtContent.getText().length());
        return this;
    }

    /**
     * 设置EditText可见性
     *
     * @param visibility
     */
    public void setEditContentVisibility(int visibility) {
        mEtContent.setVisibility(visibility);
    }

    /**
     * 设置右侧按钮，即确定
     *
     * @param content
     * @param clickListener
     * @return
     */
    public CommonEditDialog setPositiveButtonListener(String content, View.OnClickListener clickListener) {
        mTvDetermine.setText(content);
        // Replaces any earlier listener on this button; a click does not close the dialog unless
        // the listener dismisses it.
        mTvDetermine.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置左侧按钮，即取消
     *
     * @param content
     * @param clickListener
     * @return
     */
    public CommonEditDialog setNegativeButtonListener(String content, View.OnClickListener clickListener) {
        mTvCancel.setText(content);
        // Like the positive button, a click here leaves the dialog open unless the given listener
        // dismisses it.
        mTvCancel.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置右侧按钮可见性
     *
     * @param visibility
     * @return
     */
    public CommonEditDialog setPositiveButtonVisibility(int visibility) {
        mTvDetermine.setVisibility(visibility);
        return this;
    }

    /**
     * 设置左侧按钮可见性
     *
     * @param visibility
     * @return
     */
    public CommonEditDialog setNegativeButtonVisibility(int visibility) {
        mTvCancel.setVisibility(visibility);
        return this;
    }
}
