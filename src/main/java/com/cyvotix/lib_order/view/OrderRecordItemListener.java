package com.cyvotix.lib_order.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseMulitySelectedAdapter;

/**
 * One instance serves as both the item click and the selection listener. Each callback only
 * forwards its arguments to handlers on OrderRecordActivity.
 */
public final class OrderRecordItemListener implements BaseMulitySelectedAdapter.OnRecyclerViewItemClickListener, BaseMulitySelectedAdapter.OnItemSelectedListener {
    public final OrderRecordActivity activity;
    public OrderRecordItemListener(OrderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object obj, int pos) {
        activity.onItemClick(view, obj, pos);
    }

    @Override
    public void onItemSelected(boolean selected, int pos, int total) {
        activity.onItemSelectChanged(selected, pos, total);
    }

}
