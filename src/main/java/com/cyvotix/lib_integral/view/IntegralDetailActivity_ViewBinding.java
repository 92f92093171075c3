/*
 * Binds and releases the activity's mRv field. The one-argument constructor looks the view up
 * under the window's decor view, and the two-argument one under any given root; unbind clears the
 * field again.
 */
package com.cyvotix.lib_integral.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_integral.R;

public class IntegralDetailActivity_ViewBinding implements Unbinder {
    private IntegralDetailActivity target;

    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralDetailActivity_ViewBinding(IntegralDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when integral_detail_rv is missing from the source layout
        // or has another type, naming the field in its message.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.integral_detail_rv, "field 'mRv'", PullLoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        IntegralDetailActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
