/*
 * A second kind-indexed observer for PersonalFragment, covering team detail, loading state,
 * personal-center items, coupon count and integral info; the caller picks the kind when
 * subscribing each LiveData, and the value must match the cast for that kind.
 */
package com.cyvotix.personal.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.cyvotix.personal.bean.AccountIntegralInfoBean;

import java.util.List;

public final class PersonalFragmentObserver implements Observer {
    public final int kind;
    public final PersonalFragment fragment$inlined;

    public PersonalFragmentObserver(PersonalFragment callback, int kind) {
        this.kind = kind;
        this.fragment$inlined = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PersonalFragment.openTeamDetail(this.fragment$inlined, (ActivityGroupDetail) obj);
                return;
            case 1:
                PersonalFragment.toggleLoading(this.fragment$inlined, (Boolean) obj);
                return;
            case 2:
                PersonalFragment.addPersonalCenterItems(this.fragment$inlined, (List) obj);
                return;
            case 3:
                PersonalFragment.showCouponCount(this.fragment$inlined, (Long) obj);
                return;
            // Any kind above 3 ends here and expects an AccountIntegralInfoBean; note that the
            // coupon count of kind 3 arrives as a Long.
            default:
                PersonalFragment.showIntegralInfo(this.fragment$inlined, (AccountIntegralInfoBean) obj);
                return;
        }
    }
}
