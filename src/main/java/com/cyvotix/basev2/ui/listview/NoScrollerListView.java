/*
 * List view that reports its full content height instead of a bounded one, so every row is laid
 * out and the list itself does not need to scroll.
 */
package com.cyvotix.basev2.ui.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollerListView extends ListView {

    public NoScrollerListView(Context context) {
        super(context);
    }

    public NoScrollerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollerListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Measures all items at full height so the list does not scroll by itself
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec keeps size in the low 30 bits, so shifting right by 2 gives the largest size
        // that fits, and AT_MOST lets the list take as much height as its rows need.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
