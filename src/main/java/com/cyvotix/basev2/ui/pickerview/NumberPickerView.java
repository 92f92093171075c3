/*
 * Number scroll wheel that hands its own subclass type to value-change callbacks. The nested
 * listener is wrapped in a platform listener that passes this view in place of the plain picker.
 */
package com.cyvotix.basev2.ui.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Scroll wheel picker of displayed values (the platform NumberPicker) whose listener receives
 * this view.
 */
public class NumberPickerView extends NumberPicker {

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This overloads the platform setter rather than overriding it, because the nested interface
     * shadows the platform one by name inside this class. Passing null clears the callback.
     */
    public void setOnValueChangedListener(OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
