/*
 * Looks up the eight view fields of WithdrawRecordDetailActivity by id and assigns them, then
 * clears them on unbind. The one-argument constructor searches from the window's decor view, so
 * the activity's content must already be set; each lookup passes the field's name as a description
 * string.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_balance.R;

public class WithdrawRecordDetailActivity_ViewBinding implements Unbinder {
	private WithdrawRecordDetailActivity target;

	public WithdrawRecordDetailActivity_ViewBinding(WithdrawRecordDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public WithdrawRecordDetailActivity_ViewBinding(WithdrawRecordDetailActivity target, View source) {
		this.target = target;

		target.mTvTransferId = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_transferid, "field 'mTvTransferId'", TextView.class);
		target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_status, "field 'mTvStatus'", TextView.class);
		target.mTvCall = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_call_customer, "field 'mTvCall'", TextView.class);
		target.mTvRealRefundAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_real, "field 'mTvRealRefundAmount'", TextView.class);
		target.mTvFailRefundAmount = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_tv_fail, "field 'mTvFailRefundAmount'", TextView.class);
		target.mClFail = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_cl_fail, "field 'mClFail'", ConstraintLayout.class);
		// The layout id withdraw_detail_cl_4 is stored in the field named mClToast, which
		// addWithdrawTypeView shows when a child has type 3.
		target.mClToast = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_cl_4, "field 'mClToast'", ConstraintLayout.class);
		target.mLlWrapper = Utils.findRequiredViewAsType(source, R.id.withdraw_detail_ll_wrapper, "field 'mLlWrapper'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		WithdrawRecordDetailActivity target = this.target;
		// A second unbind throws because target is nulled first; the fields are then nulled so the
		// activity no longer holds the views.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTransferId = null;
		target.mTvStatus = null;
		target.mTvCall = null;
		target.mTvRealRefundAmount = null;
		target.mTvFailRefundAmount = null;
		target.mClFail = null;
		target.mClToast = null;
		target.mLlWrapper = null;
	}
}
