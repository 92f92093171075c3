/*
 * Forwards three MemberCenterActivity LiveData streams through one Observer class, chosen by the
 * constructor's type. Type 0 passes the loading flag, type 1 an IntegralPrivilegeListBean and
 * every other type a grade List, each to its own activity method.
 */
package com.cyvotix.lib_integral.view;

import androidx.lifecycle.Observer;

import com.cyvotix.lib_integral.bean.IntegralPrivilegeListBean;

import java.util.List;

public final class MemberCenterPrivilegeObserver implements Observer {
    public final int type;
    public final MemberCenterActivity activity;

    public MemberCenterPrivilegeObserver(MemberCenterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Unboxing the Boolean in case 0 throws NullPointerException if a null is posted to the
        // loading stream.
        switch (this.type) {
            case 0:
                this.activity.onMemberLoadingChanged((Boolean) obj);
                return;
            case 1:
                MemberCenterActivity.dispatchPrivilegeListLoaded(this.activity, (IntegralPrivilegeListBean) obj);
                return;
            default:
                MemberCenterActivity.dispatchGradeListLoaded(this.activity, (List) obj);
                return;
        }
    }
}
