/*
 * Forwards LiveData updates to AddCarActivity, with the branch fixed at construction picking the
 * handler: 0 passes a Boolean to onLoadingChanged, and any other value passes a Boolean to
 * onAddResult.
 */
package com.cyvotix.lib_car.view;

public final class AddCarObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final AddCarActivity activity;

    public AddCarObserver(AddCarActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            // The value is cast unchecked, so a stream carrying anything but a Boolean fails here
            // with ClassCastException.
            case 0:
                this.activity.onLoadingChanged((Boolean) obj);
                return;
            default:
                this.activity.onAddResult((Boolean) obj);
                return;
        }
    }
}
