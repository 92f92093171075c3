/*
 * Keeps the clear icon in the end compound-drawable slot only while the field has focus and text,
 * swapping it in or out on every focus change and text change. A tap released over that slot
 * empties the text and is consumed.
 */
package com.cyvotix.basev2.ui.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear icon at its end, shown while it has focus and text; a tap on the icon
 * empties the field. The icon is the layout's drawableRight/End, else the platform's clear icon.
 */
public class DJEditText extends AppCompatEditText {

    private Drawable mClearDrawable;

    public DJEditText(Context context) {
        super(context);
        init(context);
    }

    public DJEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Index 2 of the relative drawables is the end slot; the absolute right drawable is the
        // fallback when the layout set drawableRight.
        mClearDrawable = drawables[2] != null ? drawables[2] : getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            mClearDrawable = context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, context.getTheme());
        }
        // setCompoundDrawablesRelative draws drawables with their own bounds, so without this the
        // icon would have no size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Sets the starting state, so the icon stays hidden until the field is focused and has
        // text, even when the layout gave it.
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // The icon's strip lies between the plain right padding and the total right padding,
            // which adds the drawable's width; only x is tested, so a tap at any height in that
            // strip clears.
            boolean onIcon = event.getX() > getWidth() - getTotalPaddingRight()
                    && event.getX() < getWidth() - getPaddingRight();
            if (onIcon) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
