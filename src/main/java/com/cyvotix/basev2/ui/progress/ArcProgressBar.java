/*
 * Draws a 270-degree ring gauge: a faint track along the whole arc, with a coloured arc over it
 * whose length follows the progress. setProgress stores the value and asks for a redraw. onDraw
 * fits the largest centred square into the padded area and strokes both arcs inside it with round
 * caps.
 */
package com.cyvotix.basev2.ui.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;

/**
 * Open arc (270 degrees, gap at the bottom) filled clockwise in proportion to the progress,
 * 0 to 100 (the battery state of charge on the charging screen).
 */
public class ArcProgressBar extends View {

    /**
     * Canvas angles run clockwise from three o'clock, so 135 is lower left and a 270 sweep ends at
     * 45, lower right, leaving the bottom quarter open.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final int MAX = 100;

    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = ScreenUtil.dp2px(10);
        mBgPaint.setStyle(Paint.Style.STROKE);
        mBgPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgPaint.setStrokeWidth(strokeWidth);
        // White with alpha 0x33, about one fifth opacity, so the track shows faintly beneath the
        // progress arc.
        mBgPaint.setColor(0x33FFFFFF);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(strokeWidth);
        // The theme's mainColor, white where the theme has none.
        int mainColor = StyleAttributesUtils.getAttrData(context, R.attr.mainColor);
        mProgressPaint.setColor(mainColor != 0 ? mainColor : Color.WHITE);
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the path, so insetting the oval by half the stroke keeps it
        // inside the square. Example: a 300x200 view without padding and a 20 px stroke gives a
        // 200 px square at left 50, top 0, and an oval from (60, 10) to (240, 190).
        float half = mBgPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mOval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE, false, mBgPaint);
        // At zero only the track is drawn. Progress 50 sweeps 135 degrees, ending straight up at
        // 270.
        if (mProgress > 0) {
            canvas.drawArc(mOval, START_ANGLE, SWEEP_ANGLE * mProgress / MAX, false, mProgressPaint);
        }
    }
}
