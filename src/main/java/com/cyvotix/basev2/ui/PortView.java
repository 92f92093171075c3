/*
 * Draws a rectangle in the background colour and cuts up to four semicircular notches out of its
 * edges. Attributes from XML, with defaults converted from dp to pixels, are read once in the
 * constructor. onMeasure sizes the view from the notch diameter unless the size is exact. onDraw
 * paints the background into an offscreen layer and then clears the notch shapes through
 * onDrawArc. The orientation decides whether notches sit on the left and right edges or on the top
 * and bottom edges, and bits of the type value decide which of the four are cut.
 */
package com.cyvotix.basev2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.cyvotix.basev2.R;

public class PortView extends View {
    private final int DEFAULT_BACKGROUP_COLOR = 0xffffffff;
    private final int DIVIDELINE_DEFAULT_COLOR = 0xff999999;
    private final int PORTSHAPE_DEFAULT_COLOR = 0xffe6e6e6;
    /**
     * These initialisers call dp2px, which needs getResources(). That works because field
     * initialisers run after the View super constructor. On a display with density 3.0, 18 dp
     * becomes 54 px.
     */
    private final int PORTSHAPE_DEFAULT_PADDING = dp2px(60);
    private final int PORTSHAPE_DEFAULT_DIAMETER = dp2px(18);
    private final int DIVIDELINE_DEFAULT_LENGTH = dp2px(3);
    private final int DIVIDELINE_DEFAULT_INTERVAL = dp2px(3);
    private final int DIVIDELINE_DEFAULT_ORIENTATION = LinearLayout.VERTICAL;
    /**
     * With type 0, none of the bits from 1 << 1 to 1 << 4 is set, so by default no notch is cut.
     */
    private final int DIVIDELINE_DEFAULT_TYPE = 0;


    private int mBackgroupColor;//背景色
    private int mDivideLineColor;//虚线颜色
    private int mPortShapeColor;//截图背景色
    private int mPortShapePadding;//齿口边距
    private int mPortShapeDiameter;//齿口直径
    private int mDivideLineLength;//虚线长度
    private int mDivideLineInterval;//虚线间隔
    private int mDivideLineOrientation;//虚线方向
    private int mDivideLineType;//虚线自动切割对象

    private Paint mPaint;//画笔
    /**
     * Half of the diameter, using integer division. It is used to centre each notch on the edge it
     * is cut from.
     */
    private int mPortShapeRadius;

    public PortView(Context context) {
        this(context, null);
    }

    public PortView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PortView, defStyleAttr, 0);
        mBackgroupColor = typedArray.getColor(R.styleable.PortView_backgroup_color, DEFAULT_BACKGROUP_COLOR);
        mDivideLineColor = typedArray.getColor(R.styleable.PortView_divide_line_color, DIVIDELINE_DEFAULT_COLOR);
        mPortShapeColor = typedArray.getColor(R.styleable.PortView_port_shape_color, PORTSHAPE_DEFAULT_COLOR);
        mPortShapePadding = (int) typedArray.getDimension(R.styleable.PortView_port_shape_padding, PORTSHAPE_DEFAULT_PADDING);
        mPortShapeDiameter = (int) typedArray.getDimension(R.styleable.PortView_port_shape_diameter, PORTSHAPE_DEFAULT_DIAMETER);
        mDivideLineLength = (int) typedArray.getDimension(R.styleable.PortView_divide_line_length, DIVIDELINE_DEFAULT_LENGTH);
        mDivideLineInterval = (int) typedArray.getDimension(R.styleable.PortView_divide_line_interval, DIVIDELINE_DEFAULT_INTERVAL);
        mDivideLineOrientation = typedArray.getInt(R.styleable.PortView_line_orientation, DIVIDELINE_DEFAULT_ORIENTATION);
        mDivideLineType = typedArray.getInt(R.styleable.PortView_port_shape_type, DIVIDELINE_DEFAULT_TYPE);

        //初始化参数
        mPortShapeRadius = mPortShapeDiameter / 2;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(dp2px(1));

        typedArray.recycle();


    }

    /**
     * dp转px
     *
     * @param dp
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 测量view的高度
     */
    private int measureHeight(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        // UNSPECIFIED is measured as AT_MOST. AT_MOST is not clamped to size, so large padding
        // can exceed the parent's limit. For example, padding 10+10 and diameter 54 give 74.
        int realHeight = 0;
        //精确模式，一般是用户设置了具体的值
        if (mode == MeasureSpec.EXACTLY) {
            //这里直接等于view的大小即可
            realHeight = size;


        }
        //至多模式，一般是用户设置的(wrap_content)
        else {
            //整体的高度为齿口直径加上上下的padding
            realHeight = getPaddingTop() + getPaddingBottom() + mPortShapeDiameter;
        }
        return realHeight;

    }

    /**
     * 测量view的宽度
     */
    private int measureWidth(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int realWidth = 0;
        //精确模式，一般是用户设置了具体的值
        if (mode == MeasureSpec.EXACTLY) {
            //这里直接等于view的宽度即可
            realWidth = size;
        }
        //至多模式，一般是用户设置的自适应（wrap_content）
        else {
            //整体的宽度为齿口直径加上左右的padding
            realWidth = getPaddingLeft() + getPaddingRight() + mPortShapeDiameter;
        }
        return realWidth;
    }

    /**
     * 用清除模式绘制半圆齿口
     */
    private void onDrawArc(Canvas canvas, float offsetX, float offsetY, int start) {
        //保存图层
        canvas.save();
        // CLEAR sets the covered pixels of the current layer to transparent whatever the paint
        // colour is, so the notch shows what lies behind the view.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The arc box is the notch circle placed at the origin, and translate then moves its
        // top-left corner. An offset of -radius therefore centres the circle on the left or top
        // edge.
        RectF rectF = new RectF(0, 0, mPortShapeDiameter, mPortShapeDiameter);
        canvas.translate(offsetX, offsetY);
        int sweepAngle = 180;
        //画弧形
        canvas.drawArc(rectF, start, sweepAngle, true, mPaint);
        //恢复图层
        canvas.restore();
        // The xfermode is reset so that later drawing with the shared paint, such as the
        // background on the next draw, paints normally.
        mPaint.setXfermode(null);
    }

    /**
     * 计算view的宽高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int realWidth = measureWidth(widthMeasureSpec);
        int realHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(realWidth, realHeight);
    }


    /**
     * 开始进行绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //保存图层
        int layer = canvas.saveLayer(0F, 0F, getWidth(), getHeight(), null);
        //绘制背景
        mPaint.setColor(mBackgroupColor);
        // The background and the clears go into the offscreen layer from saveLayer, so CLEAR only
        // erases this view's own pixels. restoreToCount then composites the layer onto the canvas.
        RectF rectF = new RectF(0F, 0F, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawRect(rectF, mPaint);
        if (mDivideLineOrientation == LinearLayout.VERTICAL) {
            //绘制截图部分背景色
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mPortShapeColor);
            // In vertical orientation, bit 2 cuts the left edge and bit 4 the right edge, with the
            // circle's top at mPortShapePadding. Bits 8 and 16 cut the left and right edges lower
            // down. For example, type 6 with padding 180 px and diameter 54 px cuts a half-disc on
            // each side whose top is 180 px down.
            if ((mDivideLineType & 1 << 1) == 1 << 1) {
                onDrawArc(canvas, -mPortShapeRadius, mPortShapePadding, 270);
            }
            if ((mDivideLineType & 1 << 2) == 1 << 2) {
                onDrawArc(canvas, getMeasuredWidth() - mPortShapeRadius, mPortShapePadding, 90);
            }
            if ((mDivideLineType & 1 << 3) == 1 << 3) {
                // For the lower notches the box top is height - radius - padding, so the circle's
                // centre lies padding above the bottom edge.
                onDrawArc(canvas, -mPortShapeRadius, getMeasuredHeight() - mPortShapeRadius - mPortShapePadding, 270);
            }
            if ((mDivideLineType & 1 << 4) == 1 << 4) {
                onDrawArc(canvas, getMeasuredWidth() - mPortShapeRadius, getMeasuredHeight() - mPortShapeRadius - mPortShapePadding, 90);
            }
        } else {
            //绘制截图部分背景色
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mPortShapeColor);
            // In horizontal orientation the same bits cut the top edge (2 at the left, 4 at the
            // right) and the bottom edge (8 at the left, 16 at the right).
            if ((mDivideLineType & 1 << 1) == 1 << 1) {
                onDrawArc(canvas, mPortShapePadding, -mPortShapeRadius, 0);
            }
            if ((mDivideLineType & 1 << 2) == 1 << 2) {
                // Right-hand notches start at width - radius - padding, so their centre sits
                // padding in from the right edge, while left-hand ones start at padding.
                onDrawArc(canvas, getMeasuredWidth() - mPortShapeRadius - mPortShapePadding, -mPortShapeRadius, 0);
            }
            if ((mDivideLineType & 1 << 3) == 1 << 3) {
                onDrawArc(canvas, mPortShapePadding, getMeasuredHeight() - mPortShapeRadius, 180);
            }
            if ((mDivideLineType & 1 << 4) == 1 << 4) {
                onDrawArc(canvas, getMeasuredWidth() - mPortShapeRadius - mPortShapePadding, getMeasuredHeight() - mPortShapeRadius, 180);
            }
        }
        canvas.restoreToCount(layer);
    }

}
