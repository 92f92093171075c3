/*
 * Binds the record screen's list view into AccountRechargeRecordActivity.mRv and clears it again
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_balance.R;

public class AccountRechargeRecordActivity_ViewBinding implements Unbinder {

    private AccountRechargeRecordActivity target;

    @UiThread
    public AccountRechargeRecordActivity_ViewBinding(AccountRechargeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountRechargeRecordActivity_ViewBinding(AccountRechargeRecordActivity target, View source) {
        this.target = target;
        // Looks up recharge_history_rv_data under source and casts it to PullLoadMoreRecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.recharge_history_rv_data, "field 'mRv'", PullLoadMoreRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountRechargeRecordActivity target = this.target;
        // unbind works once; a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRv = null;
    }
}
