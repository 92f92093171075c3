/*
 * Forwards LiveData updates to AddPlugCarActivity, where branch 0 passes a String to showToast and
 * any other branch passes a Boolean to handleAddResult.
 */
package com.cyvotix.lib_car.view;

public final class AddPlugCarStatusObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final AddPlugCarActivity activity;

    public AddPlugCarStatusObserver(AddPlugCarActivity activity, int i) {
        this.branch = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                this.activity.showToast((String) obj);
                return;
            // Every branch except 0 comes here, so the observed value must be a Boolean.
            default:
                this.activity.handleAddResult((Boolean) obj);
                return;
        }
    }
}
