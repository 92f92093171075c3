/*
 * One-line helpers that give a RecyclerView a vertical list, horizontal list or grid layout
 * manager.
 */
package com.cyvotix.basev2.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

    public static void initVerticalLayoutManager(RecyclerView recyclerView, Context context) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /**
     * With reverseLayout true, items are laid out from the end, which is the right edge in a
     * left-to-right layout.
     */
    public static void initHorizontalLayoutManager(RecyclerView recyclerView, Context context, boolean reverseLayout) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, reverseLayout));
    }

    /**
     * Context comes first here, unlike the other two helpers. GridLayoutManager throws
     * IllegalArgumentException for a span count below 1.
     */
    public static void initGridLayoutManager(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }
}
