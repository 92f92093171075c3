/*
 * ViewPager with a switch for swipe paging. While paging is off, the pager neither intercepts nor
 * handles touches, so they reach its pages.
 */
package com.cyvotix.basev2.ui.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off; pages are then changed only by setCurrentItem, which
 * jumps without the slide.
 */
public class NoSlideViewPager extends ViewPager {

    private boolean mPagingEnabled = true;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        // Animates only when swiping is on. The two-argument setCurrentItem is not overridden and
        // keeps the caller's choice.
        super.setCurrentItem(item, mPagingEnabled);
    }
}
