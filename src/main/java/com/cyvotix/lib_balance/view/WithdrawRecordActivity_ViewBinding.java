/*
 * Binds and releases the single view field of WithdrawRecordActivity, mRv, looking it up by id
 * under the window decor view or under a given root view.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_balance.R;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
	private WithdrawRecordActivity target;

	public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
		this.target = target;

		target.mRv = Utils.findRequiredViewAsType(source, R.id.withdraw_rv_data, "field 'mRv'", PullLoadMoreRecyclerView.class);
	}

	@Override
	public void unbind() {
		WithdrawRecordActivity target = this.target;
		// unbind may run only once; a second call finds target cleared and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRv = null;
	}
}
