/*
 * Pins section headers at the top of a scroll view. After each layout the tagged descendants are
 * collected again from the first child. On each layout and scroll, the one with the greatest top
 * not below the scroll position is moved down to the visible top by translation. Every other
 * tagged view is returned to its place.
 */
package com.cyvotix.basev2.ui.scrolloview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView whose descendants tagged "sticky" (android:tag) stay at its top once scrolled
 * past: the last one passed is shifted down by the distance scrolled beyond it, so it keeps
 * taking touches where it is drawn.
 */
public class StickyScrollView extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    private final List<View> mStickyViews = new ArrayList<>();

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilt on every layout, so views added, removed or re-tagged since the last pass are
        // picked up.
        mStickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        updateStickyViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews();
    }

    private void findStickyViews(View view) {
        Object tag = view.getTag();
        // This is a substring match, so a tag such as "sticky-header" counts too. The search stops
        // at a tagged view, so tagged views inside it are not found.
        if (tag instanceof String && ((String) tag).contains(STICKY_TAG)) {
            mStickyViews.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    private void updateStickyViews() {
        int scrollY = getScrollY();
        View stuck = null;
        int stuckTop = 0;
        for (View view : mStickyViews) {
            int top = getTopInContent(view);
            // Picks the last header passed. Example: with tops 100 and 500, scrollY 600 chooses
            // the second, shifted by 100; scrollY 300 chooses the first, shifted by 200; below 100
            // none moves.
            if (top <= scrollY && (stuck == null || top > stuckTop)) {
                stuck = view;
                stuckTop = top;
            }
        }
        for (View view : mStickyViews) {
            if (view == stuck) {
                view.setTranslationY(scrollY - stuckTop);
                // Raises it above its siblings in the same parent, so content scrolling under it
                // does not draw over it.
                view.setTranslationZ(1f);
            } else {
                view.setTranslationY(0);
                view.setTranslationZ(0);
            }
        }
    }

    private int getTopInContent(View view) {
        int top = 0;
        View current = view;
        // Sums getTop up to, but not including, the scroll view's direct child, giving the top in
        // content coordinates. getTop ignores translation, so the shift applied here never feeds
        // back into the next computation.
        while (current != null && current.getParent() != this) {
            top += current.getTop();
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        return top;
    }
}
