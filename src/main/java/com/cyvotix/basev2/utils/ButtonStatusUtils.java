/*
 * Enables a text view, typically a submit button, only while every watched field holds non-blank
 * text, and switches its text colour to match. setEdits stores the fields, applies the current
 * state at once and attaches a watcher to each field. Each watcher re-runs the same check after
 * every edit.
 */
package com.cyvotix.basev2.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

public class ButtonStatusUtils {
    private EditText[] mEdits;
    private TextView mView;
    private int mEnableTextColor;
    private int mDisableTextColor;

    public ButtonStatusUtils(EditText[] edits, TextView view, int enableTextColor, int disableTextColor) {
        this.setEdits(edits, view, enableTextColor, disableTextColor);
    }

    /**
     * Trims each field, so text made only of spaces counts as empty. An empty array passes and
     * enables the view.
     */
    private boolean isAllInputed(){
        for (EditText edit : mEdits){
            if (TextUtils.isEmpty(edit.getText().toString().trim())){
                return false;
            }
        }
        return true;
    }

    public void setEdits(EditText[] edits, TextView view, int enableTextColor, int disableTextColor) {
        this.mEdits = edits;
        this.mView = view;
        this.mEnableTextColor = enableTextColor;
        this.mDisableTextColor = disableTextColor;

        if (isAllInputed()) {
           mView.setEnabled(true);
           mView.setTextColor(enableTextColor);
        } else {
            mView.setEnabled(false);
            mView.setTextColor(disableTextColor);
        }

        // Each call adds new watchers. Watchers added earlier stay attached and read the current
        // fields, so they update whichever view and colours were set last.
        for (EditText edit : edits){
            edit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (isAllInputed()) {
                        mView.setEnabled(true);
                        mView.setTextColor(mEnableTextColor);
                    } else {
                        mView.setEnabled(false);
                        mView.setTextColor(mDisableTextColor);
                    }
                }
            });
        }
    }
}
