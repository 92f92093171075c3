/*
 * Binds the four TextViews of NonWithdrawDetailActivity to views found in the given source, which
 * defaults to the window's decor view, and releases them in unbind. Every lookup is required, so a
 * layout that lacks one of these ids, or has a view of another type there, fails at bind time.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_balance.R;

public class NonWithdrawDetailActivity_ViewBinding implements Unbinder {
    private NonWithdrawDetailActivity target;

    public NonWithdrawDetailActivity_ViewBinding(NonWithdrawDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NonWithdrawDetailActivity_ViewBinding(NonWithdrawDetailActivity target, View source) {
        this.target = target;

        target.mTvWebAmount = Utils.findRequiredViewAsType(source, R.id.tv_web_amount, "field 'mTvWebAmount'", TextView.class);
        target.mTvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'mTvCouponAmount'", TextView.class);
        target.mTvOverWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_over_withdraw_amount, "field 'mTvOverWithdrawAmount'", TextView.class);
        target.mTvFrozenAmount = Utils.findRequiredViewAsType(source, R.id.tv_frozen_amount, "field 'mTvFrozenAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        NonWithdrawDetailActivity target = this.target;
        // Unbinding twice throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only fields are nulled here, since no click listeners were attached in this binding.
        target.mTvWebAmount = null;
        target.mTvCouponAmount = null;
        target.mTvOverWithdrawAmount = null;
        target.mTvFrozenAmount = null;
    }
}
