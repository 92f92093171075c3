/*
 * Image view that shows one of two drawables, a normal and a checked one, chosen from a checked
 * flag. The constructor reads both resource ids and the initial flag from XML attributes and
 * applies an image only if both ids are present. initCheckImageResId sets the ids in code and
 * picks the image by that flag.
 */
package com.cyvotix.basev2.ui.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyvotix.basev2.R;

public class CheckboxImageView extends AppCompatImageView {
    /**
     * getResourceId returns this value when an attribute is absent, so -1 marks an id that was not
     * given.
     */
    private static final int DEFALUT_RESID = -1;

    private int normalResId;
    private int checkedResId;

    private boolean checkedStatus;

    public CheckboxImageView(Context context) {
        this(context, null);
    }

    public CheckboxImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckboxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CheckboxImageView);
        normalResId = ta.getResourceId(R.styleable.CheckboxImageView_normalResId, DEFALUT_RESID);
        checkedResId = ta.getResourceId(R.styleable.CheckboxImageView_checkedResId, DEFALUT_RESID);
        checkedStatus = ta.getBoolean(R.styleable.CheckboxImageView_checkedStatus, false);
        ta.recycle();

        if (normalResId != DEFALUT_RESID && checkedResId != DEFALUT_RESID) {
            setImageResource(checkedStatus ? checkedResId : normalResId);
        }
    }

    public void initCheckImageResId(int normalResId, int checkedResId) {
        this.normalResId = normalResId;
        this.checkedResId = checkedResId;
        // Uses checkedStatus from the XML attributes, defaulting to false, since the two change
        // methods below swap the image without updating that flag.
        setImageResource(checkedStatus ? checkedResId : normalResId);
    }

    /**
     * Only swaps the drawable; checkedStatus is left as it was.
     */
    public void changeStatustoNormal() {
        setImageResource(normalResId);
    }

    public void changeStatusToChecked() {
        setImageResource(checkedResId);
    }
}
