/*
 * Wires InviteFriendsActivity's rule text field and its share button click to the activity, and
 * undoes both on unbind.
 */
package com.cyvotix.personal.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.personal.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
    private InviteFriendsActivity target;

    /**
     * Held only so unbind can remove the click listener attached to the share button.
     */
    private View view2131296707;

    public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
        this.target = target;

        View view;
        target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share, "method 'shareClick'");
        view2131296707 = view;
        // ButterKnife's debouncing listener ignores further clicks until the pending one has been
        // handled on the main thread, so a quick double tap calls shareClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareClick();
            }
        });
    }

    @Override
    public void unbind() {
        InviteFriendsActivity target = this.target;
        // Nulling target first makes a second unbind call throw instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvRule = null;

        // Removing the listener stops the button from keeping a reference to the activity after
        // unbinding.
        view2131296707.setOnClickListener(null);
        view2131296707= null;
    }
}
