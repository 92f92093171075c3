/*
 * Feeds PersonalFragment from several LiveData sources through one class: each registration passes
 * a kind, and onChanged casts the value to the type that kind's static handler takes.
 */
package com.cyvotix.personal.view;

import androidx.lifecycle.Observer;

import com.cyvotix.config.bean.UserInfoBean;

import java.util.List;

public final class PersonalFragmentDataObserver implements Observer {
    public final int kind;
    public final PersonalFragment fragment$inlined;

    public PersonalFragmentDataObserver(PersonalFragment callback, int kind) {
        this.kind = kind;
        this.fragment$inlined = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        // Kinds 0 to 3 take a List for the car hint, a String toast, a Long balance and an Integer
        // vehicle count; any other kind goes to the user-info handler.
        switch (this.kind) {
            case 0:
                PersonalFragment.updateCarHint(this.fragment$inlined, (List) obj);
                return;
            case 1:
                PersonalFragment.showToast(this.fragment$inlined, (String) obj);
                return;
            case 2:
                PersonalFragment.showAccountBalance(this.fragment$inlined, (Long) obj);
                return;
            case 3:
                PersonalFragment.showAvailableVehicleCount(this.fragment$inlined, (Integer) obj);
                return;
            default:
                PersonalFragment.onUserInfoLoaded(this.fragment$inlined, (UserInfoBean) obj);
                return;
        }
    }
}
