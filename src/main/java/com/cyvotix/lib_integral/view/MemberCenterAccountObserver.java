/*
 * Forwards three MemberCenterActivity LiveData streams through one Observer class, chosen by the
 * type given at construction. Type 0 shows a String error toast, type 1 passes AccountIntegralInfo
 * to dispatchAccountInfoLoaded, and every other type passes AccountInfo to
 * dispatchAvatarInfoLoaded.
 */
package com.cyvotix.lib_integral.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AccountIntegralInfo;

public final class MemberCenterAccountObserver implements Observer {
    public final int type;
    public final MemberCenterActivity activity;

    public MemberCenterAccountObserver(MemberCenterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast in each branch must match the LiveData the instance was registered on, since
        // the type value alone selects it.
        switch (this.type) {
            case 0:
                this.activity.showErrorToast((String) obj);
                return;
            case 1:
                MemberCenterActivity.dispatchAccountInfoLoaded(this.activity, (AccountIntegralInfo) obj);
                return;
            default:
                MemberCenterActivity.dispatchAvatarInfoLoaded(this.activity, (AccountInfo) obj);
                return;
        }
    }
}
