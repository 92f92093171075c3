/*
 * Draws two white fade bands over the view, opaque at the top and bottom edges and clear toward a
 * middle strip that is left unpainted. onMeasure stores the size and the band limits from the
 * measured height, onSizeChanged builds the gradients and rectangles from those fields, and onDraw
 * paints them. The shaders and rectangles stay null until onSizeChanged has run.
 */
package com.cyvotix.basev2.ui.pickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class PickerMaskView extends View {

    private Paint mPaint;       //画笔
    private int mWidth;         //宽度
    private int mHeight;        //高度
    private Rect mStartRect;    //顶部区域
    private Rect mEndRect;      //底部区域
    private LinearGradient mStartGradient;          //顶部区域渐变
    private LinearGradient mEndGradient;            //底部区域渐变
    /**
     * Transparent white; the end color below is opaque white, so each band goes from opaque at its
     * outer edge to clear toward the middle.
     */
    private static final int mStartColor = 0x00ffffff;           //起始颜色
    private static final int mEndColor = 0xffffffff;             //渐变的终止颜色

    private int mTopStartHeight;
    private int mTopStopHeight;
    private int mBottomStartHeight;
    private int mBottomStopHeight;

    public PickerMaskView(Context context) {
        super(context);
        init();
    }

    public PickerMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PickerMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //初始化画笔
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //填充顶部
        mPaint.setShader(mStartGradient);
        // Switching the shader before each drawRect lets one paint fill each rectangle with its
        // own gradient.
        canvas.drawRect(mStartRect, mPaint);

        //填充底部
        mPaint.setShader(mEndGradient);
        canvas.drawRect(mEndRect, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);

        //根据控件的高，计算上部渐变色区域的位置
        mTopStartHeight = 0;
        // For a height of 300 this gives 150 - 30 = 120, and the bottom band starts at 180,
        // leaving a clear 60 px strip, about a fifth of the height, in the middle.
        mTopStopHeight = mHeight / 2 - mHeight / 10;
        //根据控件的高，计算下部渐变色区域的位置
        mBottomStartHeight = mHeight / 2 + mHeight / 10;
        mBottomStopHeight = mHeight;

        //设置控件最终的大小
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradients and rectangles read mWidth and the band limits stored by onMeasure rather
        // than w and h.
        super.onSizeChanged(w, h, oldw, oldh);
        //第一个Color色渐变--->>第二个Color色
        mStartGradient = new LinearGradient(mWidth / 2, mTopStartHeight, mWidth / 2, mTopStopHeight,
                mEndColor, mStartColor, Shader.TileMode.CLAMP);
        //第二个Color色渐变--->>第一个Color色
        mEndGradient = new LinearGradient(mWidth / 2, mBottomStartHeight, mWidth / 2, mBottomStopHeight,
                mStartColor, mEndColor, Shader.TileMode.CLAMP);
        //顶部填充区域
        mStartRect = new Rect(0, 0, mWidth, mHeight / 2 - mHeight / 10);

        //底部填充区域
        mEndRect = new Rect(0, mHeight / 2 + mHeight / 10, mWidth, mHeight);
    }
}
