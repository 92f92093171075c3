/*
 * Animates the scale and elevation of card views from page-scroll callbacks. It registers itself
 * on the pager, and onPageScrolled works out which card is leaving and which arriving, then sets
 * both from the scroll offset. Cards come from the adapter by position. The last offset is kept
 * between calls to tell the scroll direction.
 */
package com.cyvotix.basev2.ui.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer for card pages: while the pager scrolls, the card leaving shrinks and loses
 * elevation and the card arriving grows and gains it (base elevation up to
 * base * MAX_ELEVATION_FACTOR, scale 1.0 up to 1.1).
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private static final float SCALE_STEP = 0.1f;

    private final ICardAdapter mAdapter;
    private float mLastOffset;

    public ShadowTransformer(ViewPager viewPager, ICardAdapter adapter) {
        mAdapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int realCurrentPosition;
        int nextPosition;
        float realOffset;
        // mLastOffset starts at 0, so the first callback counts as moving forward.
        boolean goingLeft = mLastOffset > positionOffset;
        // Scrolling back, the page at position + 1 is the one leaving.
        if (goingLeft) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            // Example: an offset falling from 0.6 to 0.4 at position 2 makes page 3 current with
            // realOffset 0.6, scaled to 1.04, and page 2 next, scaled to 1.06.
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }
        if (nextPosition > mAdapter.getCount() - 1 || realCurrentPosition > mAdapter.getCount() - 1) {
            // Past the last card there is no page to grow. Returning here also leaves mLastOffset
            // untouched.
            return;
        }
        float baseElevation = mAdapter.getBaseElevation();
        View currentCard = mAdapter.getCardViewAt(realCurrentPosition);
        if (currentCard != null) {
            // Example moving forward at offset 0.3: the current card scales to 1 + 0.1 * 0.7 =
            // 1.07 and the next card to 1.03. Elevation moves the same way, between base and base
            // times the factor.
            currentCard.setScaleX(1 + SCALE_STEP * (1 - realOffset));
            currentCard.setScaleY(1 + SCALE_STEP * (1 - realOffset));
            currentCard.setElevation(baseElevation + baseElevation * (ICardAdapter.MAX_ELEVATION_FACTOR - 1) * (1 - realOffset));
        }
        View nextCard = mAdapter.getCardViewAt(nextPosition);
        if (nextCard != null) {
            nextCard.setScaleX(1 + SCALE_STEP * realOffset);
            nextCard.setScaleY(1 + SCALE_STEP * realOffset);
            nextCard.setElevation(baseElevation + baseElevation * (ICardAdapter.MAX_ELEVATION_FACTOR - 1) * realOffset);
        }
        mLastOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
