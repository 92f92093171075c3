/*
 * A NestedScrollView that stretches a header view when the user drags down while already at the
 * top, and springs it back on release. onTouchEvent scales the drag into a pixel amount for
 * setZoom, which grows the header's height in proportion to its original width; replyView animates
 * that amount back to zero through setZoom. The header's original size is captured on the first
 * touch after it has been measured, and the header comes from setZoomView or from onFinishInflate.
 */
package com.cyvotix.basev2.ui.scrolloview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * 实现顶部图片的滚动放大并回弹效果
 */
public class ImageScrollView extends NestedScrollView {

    // 开始缩放时记录的触摸Y坐标
    private float y = 0;
    // 放大的ImageView宽度
    private int zoomViewWidth = 0;
    // 放大的ImageView高度
    private int zoomViewHeight = 0;
    // 放大的ImageView
    private View zoomView;
    // 是否正在缩放
    private boolean mScaling = false;
    // 最大滑动值
    private int defaultMaxValue = 150;
    //滚动比例
    private float mScaleRatio = 0.25f;
    //最大的缩放比例
    private float mScaleTimes = 2;
    //回弹比例(值越大，回弹速度越慢)
    private float mReplyRatio = 0.5f;
    //图片滚动回弹监听
    private OnScrollListener mScrollListener;
    //最大滚动回弹标识
    private boolean maxScollFlag;

    //拦截事件
    private float mLastInterceptX;
    private float mLastInterceptY;


    public ImageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageScrollView(Context context) {
        super(context);
    }

    /**
     * 回弹图片
     */
    private void replyView() {
        // onScrollMax fires only if the drag reached defaultMaxValue, and clearing the flag keeps
        // the next release from reporting it again.
        if (maxScollFlag){
            if (null != mScrollListener) {
                mScrollListener.onScrollMax();
            }
            maxScollFlag = false;
        }
        // The excess width over the original is animated down to 0 over distance times mReplyRatio
        // milliseconds, e.g. 100 px at 0.5 takes 50 ms.
        final float distance = zoomView.getMeasuredWidth() - zoomViewWidth;
        // 设置动画
        ValueAnimator anim = ValueAnimator.ofFloat(distance, 0.0F).setDuration((long) (distance * mReplyRatio));
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                setZoom((float) arg0.getAnimatedValue());
            }
        });
        anim.start();
    }

    /**
     * 缩放图片
     */
    private void setZoom(float scale) {
        //已经缩放倍数
        float scalTimes = (float)((zoomViewWidth + scale)/(zoomViewWidth * 1.0));
        // Stretch ratio: width 400 and scale 100 give 1.25; past mScaleTimes (default 2, so a
        // scale above 400 here) the call returns and the header keeps its last size.
        if (scalTimes > mScaleTimes) return;

        // 返回缩放后的ImageView布局参数
        ViewGroup.LayoutParams layoutParams = zoomView.getLayoutParams();
        // 放大后的控件宽度
        layoutParams.width = zoomViewWidth;
        // Height grows by the same ratio, so a 400x300 header with scale 100 becomes 375 px tall
        // while its width stays 400.
        layoutParams.height = (int) ((zoomViewWidth + scale) / zoomViewWidth
                * zoomViewHeight);
        // The parent must give the header margin-capable layout params, or this cast throws
        // ClassCastException.
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) layoutParams;
        // With width just set to zoomViewWidth, this left margin works out to 0.
        marginLayoutParams.setMargins(-(layoutParams.width-zoomViewWidth)/2, 0, 0, 0);
        // 重新设置ImageView布局
        zoomView.setLayoutParams(layoutParams);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setOverScrollMode(OVER_SCROLL_NEVER);
        // A header set through setZoomView before inflation ends is kept; otherwise the first
        // child of the content container is used, if it has one.
        if (null != getChildAt(0) && getChildAt(0) instanceof ViewGroup
                && null == zoomView) {
            ViewGroup viewGroup = (ViewGroup) getChildAt(0);
            if (viewGroup.getChildCount() > 0) {
                zoomView = viewGroup.getChildAt(0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float y = ev.getY();
        float x = ev.getX();
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float absY = Math.abs(y - mLastInterceptY);
            float absX = Math.abs(x - mLastInterceptX);
            // A move whose vertical change since the last recorded event exceeds the horizontal
            // one is taken over here, and the saved coordinates are not updated on this path.
            if ( absY > absX){
                //滚动距离大的拦截事件
                return true;
            }
        }
        mLastInterceptX = x;
        mLastInterceptY = y;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomView != null && (zoomViewWidth <= 0 || zoomViewHeight <= 0)) {
            zoomViewWidth = zoomView.getMeasuredWidth();
            zoomViewHeight = zoomView.getMeasuredHeight();
        }
        if (zoomView == null || zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!mScaling) {
                    // The first move seen at the top becomes the anchor, giving distance 0 and
                    // entering the scaling state; later moves are measured from it.
                    if (getScrollY() == 0) {
                        y = event.getY(); // 滚动到顶部时记录位置，否则正常返回
                    } else {
                        break;
                    }
                }
                // Example: a 400 px pull with ratio 0.25 gives 100; with defaultMaxValue 150 the
                // max flag needs a 600 px pull.
                int distance = (int) ((event.getY() - y) * mScaleRatio); // 滚动距离乘以一个系数
                if (distance >= 0) { // 向下拉伸时进行缩放
                    if (distance >= defaultMaxValue){ //达到最大滑动值时记录标识
                        maxScollFlag = true;
                    }
                    // 处于拉伸状态
                    mScaling = true;
                    // 放大ImageView
                    setZoom(distance);
                    // Consuming the event stops normal scrolling while stretching; a negative
                    // distance falls through and scrolls as usual.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                mScaling = false;
                // 手指放开回弹ImageView
                replyView();
                break;
            default:
                break;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置最大滚动距离
     */
    public void setMaxValue(int maxValue) {
        // Zero or negative values keep the current limit.
        this.defaultMaxValue = maxValue <= 0 ? defaultMaxValue : maxValue;
    }

    /**
     * 设置图片最大缩放比例
     */
    public void setmScaleTimes(int mScaleTimes) {
        this.mScaleTimes = mScaleTimes;
    }

    /**
     * 设置滚动比例(建议0.2 - 0.6间的浮点数)
     */
    public void setmScaleRatio(float mScaleRatio) {
        this.mScaleRatio = mScaleRatio;

    }

    /**
     * 设置回弹比例(建议0.2 -0.8间的浮点数)
     */
    public void setmReplyRatio(float mReplyRatio) {
        this.mReplyRatio = mReplyRatio;
    }

    /**
     * 设置放大的ImageView
     */
    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    /**
     * 下拉图片放大监听
     */
    public interface OnScrollListener{
        void onScrollMax();
    }

    /**
     * 滚动到最大值的回调监听器
     */
    public void setScrollListener(OnScrollListener mScrollListener) {
        this.mScrollListener = mScrollListener;
    }
}
