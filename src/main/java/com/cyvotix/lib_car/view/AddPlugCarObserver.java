/*
 * Forwards LiveData updates to AddPlugCarActivity, one instance per stream, with the constructor's
 * branch choosing the handler: 0 sends a Boolean to handleLoading, 1 sends a List to
 * showCarChoices, and any other value sends an AccountInfo to updateAccountInfo.
 */
package com.cyvotix.lib_car.view;

import com.gartevex.net.sdk.bean.AccountInfo;

import java.util.List;

public final class AddPlugCarObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final AddPlugCarActivity activity;

    public AddPlugCarObserver(AddPlugCarActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                this.activity.handleLoading((Boolean) obj);
                return;
            case 1:
                this.activity.showCarChoices((List) obj);
                return;
            // Any branch other than 0 or 1 lands here, so the value must be an AccountInfo or the
            // cast throws.
            default:
                this.activity.updateAccountInfo((AccountInfo) obj);
                return;
        }
    }
}
