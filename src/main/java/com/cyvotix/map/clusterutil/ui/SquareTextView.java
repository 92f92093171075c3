/*
 * Draws text in a square box. onMeasure widens the shorter side to match the longer one and
 * records the difference, and draw shifts the content by half that difference to center it.
 */
package com.cyvotix.map.clusterutil.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class SquareTextView extends TextView {
    public int offsetY = 0;
    public int offsetX = 0;

    public SquareTextView(Context context) {
        super(context);
    }

    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public final void draw(Canvas canvas) {
        canvas.translate(offsetX / 2, offsetY / 2);
        super.draw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int w = getMeasuredWidth();
        final int h = getMeasuredHeight();
        int width = Math.max(w, h);
        // Example: a measured 80x50 gives an 80x80 square with offsetY 30, so draw translates by
        // (0, 15). A difference of 31 also shifts by 15 because of integer division.
        if (w > h) {
            offsetY = w - h;
            offsetX = 0;
        } else {
            offsetY = 0;
            offsetX = h - w;
        }
        setMeasuredDimension(width, width);
    }
}
