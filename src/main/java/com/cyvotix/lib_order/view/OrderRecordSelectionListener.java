package com.cyvotix.lib_order.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseMulitySelectedAdapter;
import com.cyvotix.lib_order.adapter.OrderRecordAdapter;

/**
 * Serves both the multi-select mode and the hint click callbacks. Arguments are forwarded
 * unchanged, in the same order, to handlers on OrderRecordActivity.
 */
public final class OrderRecordSelectionListener implements BaseMulitySelectedAdapter.OnMulitySelectedModeListener, OrderRecordAdapter.OnHintClickListener {
    public final OrderRecordActivity activity;
    public OrderRecordSelectionListener(OrderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHintClick(View view, int pos, int total, int selected) {
        activity.resetAndRequest(view, pos, total, selected);
    }

    @Override
    public void onMulitySelected() {
        activity.mLlChoose.setVisibility(View.VISIBLE);
    }

}
