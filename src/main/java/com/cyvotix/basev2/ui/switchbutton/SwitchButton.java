package com.cyvotix.basev2.ui.switchbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch whose listener hears the user's toggles; setCheckStatus can set the state from
 * data without calling it.
 */
public class SwitchButton extends SwitchCompat {

    private OnCallCheckedChangeListener mListener;
    private boolean mSilent;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!mSilent && mListener != null) {
                mListener.onCheckedChanged(this, isChecked);
            }
        });
    }

    public void setCallOnCheckedChangeListener(OnCallCheckedChangeListener listener) {
        mListener = listener;
    }

    /**
     * @param noEvent true sets the state without calling the listener (state loaded from data)
     */
    public void setCheckStatus(boolean checked, boolean noEvent) {
        mSilent = noEvent;
        setChecked(checked);
        mSilent = false;
    }

    public interface OnCallCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean isChecked);
    }
}
