/*
 * Fills an oval with the background colour from XML, sized from the measured view so that only its
 * lower arc falls inside the view. onMeasure keeps the standard measurement except when the height
 * is unconstrained. onDraw rebuilds the oval bounds from the measured size on every draw.
 */
package com.cyvotix.basev2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cyvotix.basev2.R;

/*******
 * 动态得到控件的大小
 ********/
public class OvalView extends View {
    private Paint paint;
    private float widthScre;
    private RectF oval;

    public OvalView(Context context) {
        this(context, null);
    }

    public OvalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OvalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OvalView);
        int bgColor = typedArray.getColor(R.styleable.OvalView_bgColor, Color.GRAY);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);//设置填充样式
        paint.setColor(bgColor);//设置画笔颜色
        typedArray.recycle();

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getMeasuredHeight();//获取布局的高度
        widthScre = getMeasuredWidth();//获取布局的宽度
        // The bounds are twice the width wide, centred horizontally, and run from one width above
        // the top down to the bottom edge. Width 100 and height 200 give (-50, -100, 150, 200), so
        // the sides and top are clipped and the lower curve meets the bottom.
        oval = new RectF(-widthScre * 1.0f / 2, -widthScre,
                widthScre + widthScre * 1.0f / 2, height);  //设置RectF对象
        canvas.drawOval(oval, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int hightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With no height limit the height becomes twice the width, so width 100 measures as 100 x
        // 200.
        if (hightMode == MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(widthSize, widthSize * 2);
        }

    }
}
