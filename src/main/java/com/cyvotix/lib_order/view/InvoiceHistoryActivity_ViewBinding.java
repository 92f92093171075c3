/*
 * Connects InvoiceHistoryActivity's recycler field to its view in the layout, and clears the field
 * again on unbind.
 */
package com.cyvotix.lib_order.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_order.R;

public class InvoiceHistoryActivity_ViewBinding implements Unbinder {
    private InvoiceHistoryActivity target;

    public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceHistoryActivity_ViewBinding(InvoiceHistoryActivity target, View source) {
        this.target = target;

        // The call fails if the id is missing or the view is not a PullLoadMoreRecyclerView; the
        // description string names the field in that error.
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.invoice_history_rv_data, "field 'mRvData'", PullLoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        InvoiceHistoryActivity target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvData = null;
    }
}
