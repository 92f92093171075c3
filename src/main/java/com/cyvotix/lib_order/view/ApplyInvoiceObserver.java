/*
 * Sends each LiveData value to one of two static handlers on ApplyInvoiceActivity. The branch is
 * fixed at construction, and both paths cast the value to Boolean.
 */
package com.cyvotix.lib_order.view;

// Forwards LiveData values to ApplyInvoiceActivity; the branch selects the handler.
public final class ApplyInvoiceObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final ApplyInvoiceActivity activity;
    public ApplyInvoiceObserver(ApplyInvoiceActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only branch 0 reaches onLoadingChanged. Any other branch value, not just 1, falls
        // through to onApplyResult.
        switch ($branch) {
            case 0:
                ApplyInvoiceActivity.onLoadingChanged(activity, (Boolean) it);
                return;
            default:
                ApplyInvoiceActivity.onApplyResult(activity, (Boolean) it);
                return;
        }
    }

}
