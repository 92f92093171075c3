/*
 * Replaces a run of text with the same characters, drawn so that their vertical center matches the
 * line's center, optionally at a custom size in sp; -1 keeps the source paint's size.
 */
package com.cyvotix.basev2.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * 重新设置span  用于文字垂直居中对齐、字号自定义
 */

public class VerticalAlignTextSpan extends ReplacementSpan {
    private int fontSizeSp;

    public VerticalAlignTextSpan() {
        this.fontSizeSp = -1;
    }

    public VerticalAlignTextSpan(int sp) {
        this.fontSizeSp = sp;
    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        if (this.fontSizeSp != -1) {
            paint.setTextSize(paint.density * (float) this.fontSizeSp);
        }

        return paint;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint customPaint = this.getCustomTextPaint(paint);
        Paint.FontMetricsInt fm = customPaint.getFontMetricsInt();
        // Text center is y + (ascent+descent)/2 and line center is (top+bottom)/2; with ascent
        // -30, descent 8, y 40, top 0 and bottom 50, the offset is 29 - 25 = 4, so the baseline
        // moves to 36 and the text spans 6–44, centered at 25.
        int offset = (fm.ascent + y + y + fm.descent) / 2 - (top + bottom) / 2;
        canvas.drawText(text, start, end, x, (float)(y - offset), customPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        TextPaint p = this.getCustomTextPaint(paint);
        // Only the width is returned and fm is left unchanged, so the line height comes from the
        // surrounding text.
        return (int)p.measureText(text, start, end);
    }
}
