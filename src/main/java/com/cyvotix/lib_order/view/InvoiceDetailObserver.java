/*
 * Sends each LiveData value to InvoiceDetailActivity, as a Boolean to showLoading or as an
 * InvoiceDetailInfo to bindInvoiceDetail, depending on the fixed branch.
 */
package com.cyvotix.lib_order.view;

import com.gartevex.net.sdk.bean.InvoiceDetailInfo;

// Forwards LiveData values to InvoiceDetailActivity; the branch selects the handler.
public final class InvoiceDetailObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final InvoiceDetailActivity activity;
    public InvoiceDetailObserver(InvoiceDetailActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only branch 0 selects showLoading. Every other branch value binds the detail, so the
        // branch must match the type the observed LiveData emits.
        switch ($branch) {
            case 0:
                activity.showLoading((Boolean) it);
                return;
            default:
                activity.bindInvoiceDetail((InvoiceDetailInfo) it);
                return;
        }
    }

}
