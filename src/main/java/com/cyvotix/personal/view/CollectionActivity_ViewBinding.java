/*
 * Binds CollectionActivity's RecyclerView field from a view hierarchy and clears it again on
 * unbind.
 */
package com.cyvotix.personal.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.personal.R;

public class CollectionActivity_ViewBinding implements Unbinder {
    private CollectionActivity target;

    public CollectionActivity_ViewBinding(CollectionActivity target) {
        // Without an explicit root, the activity's whole decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
        this.target = target;

        // Throws if the layout has no recyclerView of that type, so a missing view fails at bind
        // time instead of later.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field makes a second unbind call throw instead of silently
        // repeating.
        this.target = null;

        target.mRecyclerView = null;
    }
}
