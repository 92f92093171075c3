/*
 * Sends each LiveData value to an instance method of ChargeStatisticalActivity chosen by the
 * branch given at construction, after casting it to the type that method takes.
 */
package com.cyvotix.lib_order.view;

import com.cyvotix.lib_order.bean.ChargeStatisticalListBean;

// Forwards LiveData values to ChargeStatisticalActivity; the branch selects the handler.
public final class ChargeStatisticalObserver implements androidx.lifecycle.Observer {
    public final int $branch;
    public final ChargeStatisticalActivity activity;
    public ChargeStatisticalObserver(ChargeStatisticalActivity activity, int branch) {
        this.$branch = branch;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        // Branch 0 expects a Boolean. Any other branch expects a ChargeStatisticalListBean, and a
        // value of the wrong type throws ClassCastException at the cast.
        switch ($branch) {
            case 0:
                activity.toggleLoading((Boolean) it);
                return;
            default:
                activity.dispatchDataSuccess((ChargeStatisticalListBean) it);
                return;
        }
    }

}
