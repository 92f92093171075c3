/*
 * Binds BalanceSubsidiaryActivity.mRv to its required PullLoadMoreRecyclerView and clears the
 * field again in unbind. When only the activity is given, the view is looked up in the window's
 * decor view.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_balance.R;

public class BalanceSubsidiaryActivity_ViewBinding implements Unbinder {
    private BalanceSubsidiaryActivity target;

    public BalanceSubsidiaryActivity_ViewBinding(BalanceSubsidiaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BalanceSubsidiaryActivity_ViewBinding(BalanceSubsidiaryActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.balance_rv_subsidiary, "field 'mRv'", PullLoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        BalanceSubsidiaryActivity target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
