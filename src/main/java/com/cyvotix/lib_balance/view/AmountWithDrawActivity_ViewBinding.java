/*
 * Connects AmountWithDrawActivity's annotated fields and click handlers to the views of its
 * window, and undoes that in unbind. The one-argument constructor looks views up in the decor
 * view. Every lookup is required, so a missing or wrongly typed view fails at bind time rather
 * than surfacing later as a null field.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_balance.R;

public class AmountWithDrawActivity_ViewBinding implements Unbinder {
    private AmountWithDrawActivity target;

    /**
     * Views that carry listeners are kept so unbind can detach them.
     */
    private View viewWithdrawCommit;

    private View viewNonWithdrawDetail;

    public AmountWithDrawActivity_ViewBinding(AmountWithDrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AmountWithDrawActivity_ViewBinding(final AmountWithDrawActivity target, View source) {
        this.target = target;

        View view;
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_et_money_value, "field 'mEtMoney'", EditText.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_balance, "field 'mTvBalance'", TextView.class);
        target.mTvWithDrawl = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_amount, "field 'mTvWithDrawl'", TextView.class);
        // The commit view is looked up once and serves as both the mTvCommit field and the click
        // source for onTypeViewClick.
        view = Utils.findRequiredView(source, R.id.withdraw_tv_commit, "field 'mTvCommit' and method 'onTypeViewClick'");
        target.mTvCommit = Utils.castView(view, R.id.withdraw_tv_commit, "field 'mTvCommit'", TextView.class);
        viewWithdrawCommit = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
        // onTypeViewClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTypeViewClick(p0);
            }
        });
        target.mTvNonWithdrawAmount = Utils.findRequiredViewAsType(source, R.id.tv_non_withdraw_amount, "field 'mTvNonWithdrawAmount'", TextView.class);
        target.mTvWithdrawRuleContent = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_rule_content, "field 'mTvWithdrawRuleContent'", TextView.class);
        // This view has no field; only its listener is set, so the reference is kept just for
        // unbind.
        view = Utils.findRequiredView(source, R.id.tv_non_withdraw_detail, "method 'onNonWithdrawClick'");
        viewNonWithdrawDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNonWithdrawClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AmountWithDrawActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtMoney = null;
        target.mTvBalance = null;
        target.mTvWithDrawl = null;
        target.mTvCommit = null;
        target.mTvNonWithdrawAmount = null;
        target.mTvWithdrawRuleContent = null;

        // Listeners are removed so these views no longer hold callbacks into the activity.
        viewWithdrawCommit.setOnClickListener(null);
        viewWithdrawCommit = null;
        viewNonWithdrawDetail.setOnClickListener(null);
        viewNonWithdrawDetail = null;
    }
}
