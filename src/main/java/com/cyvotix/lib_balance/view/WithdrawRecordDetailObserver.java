/*
 * Routes observed values to WithdrawRecordActivity: type 0 updates loading, type 1 ends a
 * load-more pass, and any other type opens a WithDrawalInfoRecordDetail through jumpToDetail.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;

public final class WithdrawRecordDetailObserver implements Observer {
    public final int type;
    public final WithdrawRecordActivity activity;

    public WithdrawRecordDetailObserver(WithdrawRecordActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.updateLoading((Boolean) obj);
                return;
            case 1:
                this.activity.completeLoadMore((Boolean) obj);
                return;
            // Types 0 and 1 carry Booleans; only this branch expects a WithDrawalInfoRecordDetail.
            default:
                this.activity.jumpToDetail((WithDrawalInfoRecordDetail) obj);
                return;
        }
    }
}
