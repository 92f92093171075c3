/*
 * Dialog that takes a caller-supplied layout through setView, finds two text buttons in it, and
 * exposes setters for their text, click listeners, visibility and text color. setView must run
 * before any setter, since the button fields stay null until then. setView always makes the dialog
 * cancelable with a dismissing cancel listener.
 */
package com.cyvotix.basev2.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cyvotix.basev2.R;

public class CommonInfoDialog extends AlertDialog {

    private TextView mTvDetermine;//确定
    private TextView mTvCancel;//取消

    public CommonInfoDialog(Context context) {
        super(context);
    }

    public CommonInfoDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonInfoDialog(Context context, boolean cancelable,
                            DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void setView(View view) {
        // Runs on every call, so the cancelable flag and cancel listener given to the
        // three-argument constructor are replaced here.
        setCancelable(true);
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        // Both ids must exist in the given view; otherwise the field is null and the setters for
        // that button throw.
        mTvDetermine = (TextView) view.findViewById(R.id.dialog_common_info_tv_determine);
        mTvCancel = (TextView) view.findViewById(R.id.dialog_common_info_tv_cancel);
        super.setView(view);

    }


    /**
     * 设置右侧按钮，即确定
     *
     * @param content
     * @param clickListener
     * @return
     */
    public CommonInfoDialog setPositiveButtonListener(String content, View.OnClickListener clickListener) {
        mTvDetermine.setText(content);
        // A click does not close the dialog unless the given listener dismisses it.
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
    public CommonInfoDialog setNegativeButtonListener(String content, View.OnClickListener clickListener) {
        mTvCancel.setText(content);
        mTvCancel.setOnClickListener(clickListener);
        return this;
    }

    /**
     * 设置右侧按钮可见性
     *
     * @param visibility
     * @return
     */
    public CommonInfoDialog setPositiveButtonVisibility(int visibility) {
        mTvDetermine.setVisibility(visibility);
        return this;
    }

    /**
     * 设置左侧按钮可见性
     *
     * @param visibility
     * @return
     */
    public CommonInfoDialog setNegativeButtonVisibility(int visibility) {
        mTvCancel.setVisibility(visibility);
        return this;
    }

    /**
     * Takes a packed color int as TextView.setTextColor does; unlike the other setters it returns
     * nothing, so it cannot be chained.
     */
    public void setNegativeColor(int col)
    {
        mTvCancel.setTextColor(col);
    }

    public void setPositiveColor(int col)
    {
        mTvDetermine.setTextColor(col);
    }

}
