/*
 * Forwards observed values to WithdrawRecordActivity: a String to showToast for type 0 and a List
 * to appendRecords for every other type.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class WithdrawRecordListObserver implements Observer {
    public final int type;
    public final WithdrawRecordActivity activity;

    public WithdrawRecordListObserver(WithdrawRecordActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.showToast((String) obj);
                return;
            // Any non-zero type lands here, with an unchecked raw List.
            default:
                this.activity.appendRecords((List) obj);
                return;
        }
    }
}
