/*
 * Sends each LiveData value to a static handler on InvoiceHistoryActivity, passing the activity
 * explicitly along with a String or a raw List chosen by the branch.
 */
package com.cyvotix.lib_order.view;

import java.util.List;

// Forwards LiveData values to InvoiceHistoryActivity; the branch selects the handler.
public final class InvoiceHistoryListObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final InvoiceHistoryActivity activity;
    public InvoiceHistoryListObserver(InvoiceHistoryActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branch 0 passes the value on as a toast String. Any other branch appends it as records,
        // so a value that is not a List throws ClassCastException there.
        switch ($branch) {
            case 0:
                InvoiceHistoryActivity.showToast(activity, (String) it);
                return;
            default:
                InvoiceHistoryActivity.appendRecords(activity, (List) it);
                return;
        }
    }

}
