/*
 * Click listener that carries a position index along with the target, so a handler can know which
 * item was clicked. caseId selects whether the target is treated as the account screen, a coupon
 * adapter or, for any other id, a team launch adapter.
 */
package com.cyvotix.lib_account.view;

import android.view.View;

import com.cyvotix.lib_order.adapter.CouponAdapter;
import com.cyvotix.lib_team.adapter.TeamLaunchAdapter;

public final class IndexedClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;
    public final int index;

    /**
     * The constructor takes index first, unlike the field order.
     */
    public IndexedClickListener(int index, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((AccountAndSecurityActivity) this.target).unbindByType(this.index, view);
                break;
            case 1:
                ((CouponAdapter) this.target).performItemClick(this.index, view);
                break;
            default:
                TeamLaunchAdapter.dispatchItemClick((TeamLaunchAdapter) this.target, this.index, view);
        }

    }
}
