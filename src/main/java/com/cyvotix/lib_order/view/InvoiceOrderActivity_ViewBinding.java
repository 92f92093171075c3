/*
 * Finds InvoiceOrderActivity's RecyclerView by id and assigns it to mRv, and sets the field back
 * to null on unbind.
 */
package com.cyvotix.lib_order.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_order.R;

public class InvoiceOrderActivity_ViewBinding implements Unbinder {
    private InvoiceOrderActivity target;

    public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target) {
        // The decor view is used as the search root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceOrderActivity_ViewBinding(InvoiceOrderActivity target, View source) {
        this.target = target;

        // An absent id or a view that is not a RecyclerView causes a failure naming field 'mRv'.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.invoice_rv_order, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        InvoiceOrderActivity target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
