/*
 * Draws a vertical connector: a circle centred in the view, with optional line segments from the
 * top edge down to the circle and from the circle down to the bottom edge. The constructor reads
 * the two line flags and the colour from XML attributes. onMeasure derives the radius from the
 * measured width, and onDraw uses those values. The setters change a flag or the paint style and
 * then request a redraw.
 */
package com.cyvotix.basev2.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyvotix.basev2.R;
import com.cyvotix.basev2.utils.StyleAttributesUtils;

/**
 * 圆形分割线
 */
public class CirCleLineView extends View {
    private Paint mPaint;

    private boolean isUpLineShow;
    private boolean isDownLineShow;
    private int width;
    private int height;
    private int radius;
    /**
     * Stroke width in pixels. It is also subtracted from half the width to get the radius, so the
     * circle's outline stays inside the view.
     */
    private int paintWidth = 2;

    public CirCleLineView(Context context) {
        this(context, null);
    }

    public CirCleLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public CirCleLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(StyleAttributesUtils.getAttrResourceId(context, R.attr.mainColor));
        mPaint.setStrokeWidth(paintWidth);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Circle_Line_View);
        isUpLineShow = typedArray.getBoolean(R.styleable.Circle_Line_View_upLineShow, true);
        isDownLineShow = typedArray.getBoolean(R.styleable.Circle_Line_View_downLineShow, true);
        mPaint.setColor(typedArray.getColor(R.styleable.Circle_Line_View_fillColor,Color.GRAY));
        typedArray.recycle();
    }

    /**
     * Both style setters only affect the next draw, because onDraw resets the paint to STROKE at
     * its end.
     */
    public void isSTROKE() {
        mPaint.setStyle(Paint.Style.STROKE);
        invalidate();
    }

    public void setFilled() {
        mPaint.setStyle(Paint.Style.FILL);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The upper segment stops at the top of the circle, height / 2 - radius. Integer division
        // applies, so odd sizes round down.
        if (isUpLineShow) {
            canvas.drawLine(width / 2, 0, width / 2, (height / 2 - radius), mPaint);
        }
        if (mPaint.getStyle().equals(Paint.Style.FILL)) {
            //解决这是FILL模式半径小了1的效果
            canvas.drawCircle(width / 2, height / 2, radius + (float) 1, mPaint);
        } else {
            canvas.drawCircle(width / 2, height / 2, radius, mPaint);
        }
        if (isDownLineShow) {
            canvas.drawLine(width / 2, (height / 2 + radius), width / 2, height, mPaint);

        }
        mPaint.setStyle(Paint.Style.STROKE);//把画笔重新变回，否则多个点不能链同一个分割线
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Width 40 gives radius 40 / 2 - 2 = 18, so the circle spans x 2 to 38 and its 2-pixel
        // stroke stays inside. Height does not affect the radius.
        radius = (width) / 2 - paintWidth;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /*****
     * 设置上下的line是否显示
     *****/
    public void setUpLineShow(boolean isUpLineShow) {
        this.isUpLineShow = isUpLineShow;
        invalidate();
    }

    public void setDownLineShow(boolean isDownLineShow) {
        this.isDownLineShow = isDownLineShow;
        invalidate();
    }
}
