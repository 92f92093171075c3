/*
 * Binds OrderApplyServiceActivity's commit button, reason field and amount field from the layout.
 * It routes clicks on the commit button to onClickCommit. The commit view is kept in its own field
 * so that unbind can detach the click listener as well as null the three activity fields.
 */
package com.cyvotix.lib_order.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_order.R;

public class OrderApplyServiceActivity_ViewBinding implements Unbinder {
    private OrderApplyServiceActivity target;

    /**
     * The commit view is held here because unbind must remove its click listener after the
     * activity fields are cleared.
     */
    private View viewCommit;

    public OrderApplyServiceActivity_ViewBinding(OrderApplyServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderApplyServiceActivity_ViewBinding(final OrderApplyServiceActivity target, View source) {
        this.target = target;

        View view;
        // The view is found once and then cast to TextView, and the same view is reused for the
        // click listener. The description names both the field and the method, so a missing id
        // reports both.
        target.mTvCommit = Utils.castView(view = Utils.findRequiredView(source, R.id.order_service_tv_commit, "field 'mTvCommit' and method 'onClickCommit'"), R.id.order_service_tv_commit, "field 'mTvCommit'", TextView.class);
        viewCommit = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double
        // tap calls onClickCommit once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCommit();
            }
        });
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.order_service_tv_reason, "field 'mTvReason'", TextView.class);
        target.mEdMoney = Utils.findRequiredViewAsType(source, R.id.order_service_tv_amount, "field 'mEdMoney'", EditText.class);
    }

    @Override
    public void unbind() {
        OrderApplyServiceActivity target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCommit = null;
        target.mTvReason = null;
        target.mEdMoney = null;

        // Removing the listener drops the anonymous class, which holds a reference to the
        // activity.
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
