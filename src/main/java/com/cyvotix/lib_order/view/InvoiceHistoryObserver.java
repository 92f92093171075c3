/*
 * Sends each Boolean LiveData value to one of two static handlers on InvoiceHistoryActivity, with
 * the activity as the first argument. The branch is fixed at construction.
 */
package com.cyvotix.lib_order.view;

// Forwards LiveData values to InvoiceHistoryActivity; the branch selects the handler.
public final class InvoiceHistoryObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final InvoiceHistoryActivity activity;
    public InvoiceHistoryObserver(InvoiceHistoryActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Only branch 0 toggles loading. Every other branch value goes to finishPullLoadMore, so
        // both handlers receive the same Boolean cast.
        switch ($branch) {
            case 0:
                InvoiceHistoryActivity.toggleLoading(activity, (Boolean) it);
                return;
            default:
                InvoiceHistoryActivity.finishPullLoadMore(activity, (Boolean) it);
                return;
        }
    }

}
