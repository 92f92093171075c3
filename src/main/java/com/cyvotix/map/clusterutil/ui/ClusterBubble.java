/*
 * Builds a map cluster bubble by inflating text_bubble and keeping its root, its RotationLayout
 * and its text view, so callers can fill in and render it.
 */
package com.cyvotix.map.clusterutil.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvotix.lib_map.R;

public final class ClusterBubble {
    public final ViewGroup container;

    // First child of the inflated bubble layout
    public final RotationLayout rotationLayout;

    /**
     * The text view found inside {@link #rotationLayout}.
     */
    public TextView textView;

    public ClusterBubble(Context context) {
        container = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.text_bubble, null);
        // The cast requires the layout's first child to be a RotationLayout; any other view makes
        // construction throw ClassCastException.
        rotationLayout = (RotationLayout) container.getChildAt(0);
        textView = rotationLayout.findViewById(R.id.text);
        // The dark text style is applied only when a view with id text is found.
        if (textView != null) {
            textView.setTextAppearance(context, R.style.Bubble_TextAppearance_Dark);
        }
    }
}
