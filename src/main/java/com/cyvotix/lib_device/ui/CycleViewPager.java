/*
 * Shows a list of rotation adverts as swipeable full-size images, with one dot per advert that
 * marks the current one. setData loads the list, builds the dots, sets a new adapter, picks the
 * start page and starts the timer. Every pager position maps to an advert by position modulo the
 * list size, both in the adapter and in the dots. The timer is a self-reposting runnable on the
 * main looper, guarded by isWheeling, so pauseWheel stops it at once. The host calls
 * changeStatusByVisible on scroll to start or stop it.
 */
package com.cyvotix.lib_device.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.lib_device.bean.ActivityRotationInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of rotation adverts: a ViewPager of images with a row of indicator dots at the bottom.
 * With cycle on, paging wraps around; with wheel on, it turns to the next page every 3 s while
 * the banner is on screen.
 */
public class CycleViewPager extends FrameLayout {
    private static final long WHEEL_DELAY = 3000L;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicatorLayout;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<ActivityRotationInfoBean> mData = new ArrayList<>();
    private ImageCycleViewListener mListener;
    private boolean isWheel;
    private boolean isCycle;
    private boolean isWheeling;
    private int mSelectRes;
    private int mUnselectRes;

    /**
     * Steps one page forward and reposts itself, so exactly one chain runs while isWheeling holds.
     * Without cycle it wraps at the end, e.g. 3 adverts at page 2 gives next 3, which is not below
     * 3, so it jumps back to 0. With cycle the count is Integer.MAX_VALUE, so next just grows.
     */
    private final Runnable mWheelRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isWheeling || mData.size() <= 1) {
                return;
            }
            int next = mViewPager.getCurrentItem() + 1;
            if (!isCycle && next >= mData.size()) {
                next = 0;
            }
            mViewPager.setCurrentItem(next, true);
            mHandler.postDelayed(this, WHEEL_DELAY);
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        // The pager is added first and the dot row second, so the dots are drawn over the images.
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorLayout = new LinearLayout(context);
        mIndicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = ScreenUtil.dp2px(8);
        addView(mIndicatorLayout, lp);
        // Swipes and timer steps both come through here, so the dots follow either one.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
            }
        });
    }

    /**
     * Read by startWheel, so a change takes effect at the next setData or the next time the banner
     * becomes visible.
     */
    public void setWheel(boolean wheel) {
        isWheel = wheel;
    }

    /**
     * Read both by setData for the start page and live by the adapter's getCount, so set it before
     * setData.
     */
    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    /** Drawables of the selected and the other indicator dots. */
    public void setIndicators(int selectRes, int unselectRes) {
        // Used by updateIndicators, which setData calls, so set these before setData or the first
        // dots get no drawable.
        mSelectRes = selectRes;
        mUnselectRes = unselectRes;
    }

    public void setData(List<ActivityRotationInfoBean> data, ImageCycleViewListener listener) {
        // Cancels any pending step first, so the old runnable cannot move the pager while the list
        // is being swapped.
        pauseWheel();
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mListener = listener;
        mIndicatorLayout.removeAllViews();
        int size = ScreenUtil.dp2px(6);
        // The size check in the condition means no dots at all for zero or one advert, since there
        // is nothing to switch between. Each dot is 6 dp with 3 dp on each side.
        for (int i = 0; i < mData.size() && mData.size() > 1; i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            mIndicatorLayout.addView(dot, lp);
        }
        mViewPager.setAdapter(new BannerAdapter());
        // In cycle mode the pager starts in the middle of a long run of pages, at a page showing
        // the first item, so it can be swiped both ways.
        int start = 0;
        if (isCycle && mData.size() > 1) {
            // Rounds the midpoint down to a multiple of the size, so position modulo size is 0.
            // With 4 adverts: 1073741823 % 4 = 3, so start is 1073741820.
            start = (Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % mData.size());
        }
        mViewPager.setCurrentItem(start, false);
        updateIndicators(start);
        startWheel();
    }

    /** Stops the wheel and forgets the adverts. */
    public void destoryData() {
        pauseWheel();
        mData.clear();
        mIndicatorLayout.removeAllViews();
        mViewPager.setAdapter(null);
    }

    public void pauseWheel() {
        isWheeling = false;
        mHandler.removeCallbacks(mWheelRunnable);
    }

    /** Turns the wheel on while the banner is visible on screen, off while it is scrolled away. */
    public void changeStatusByVisible() {
        Rect rect = new Rect();
        // isShown is false when this view or an ancestor is hidden, and getLocalVisibleRect is
        // false when the view is scrolled fully out of its parent.
        boolean visible = isShown() && getLocalVisibleRect(rect);
        if (visible) {
            if (!isWheeling) {
                startWheel();
            }
        } else {
            pauseWheel();
        }
    }

    private void startWheel() {
        // Removing the pending post first keeps a second chain from starting when the wheel is
        // started twice.
        pauseWheel();
        if (isWheel && mData.size() > 1) {
            isWheeling = true;
            mHandler.postDelayed(mWheelRunnable, WHEEL_DELAY);
        }
    }

    private void updateIndicators(int position) {
        // Guards the modulo below against a division by zero once the list is empty.
        if (mData.isEmpty()) {
            return;
        }
        int current = position % mData.size();
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            ((ImageView) mIndicatorLayout.getChildAt(i)).setImageResource(i == current ? mSelectRes : mUnselectRes);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so the handler no longer steps a view that has left the window.
        pauseWheel();
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // A huge count lets the user swipe far in both directions from the middle start page;
            // with one advert there is nothing to cycle, so the real size is used.
            if (isCycle && mData.size() > 1) {
                return Integer.MAX_VALUE;
            }
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Click reports the advert's index in the list, not the pager position, e.g. position
            // 1073741821 with 4 adverts gives 1.
            final int index = position % mData.size();
            final ActivityRotationInfoBean info = mData.get(index);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadCenterCropImage(container.getContext(), info.imgUrl, 0, imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onImageClick(info, index, v);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page object is the ImageView itself, as isViewFromObject expects, so it can be
            // removed directly.
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {
        void onImageClick(ActivityRotationInfoBean info, int position, View imageView);
    }
}
