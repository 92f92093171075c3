package com.cyvotix.lib_order.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseMulitySelectedAdapter;

/**
 * One instance serves as both the item click and the selection listener. Each callback only
 * forwards its arguments to static handlers on OrderRecordActivity.
 */
public final class OrderRecordItemListener implements BaseMulitySelectedAdapter.OnRecyclerViewItemClickListener, BaseMulitySelectedAdapter.OnItemSelectedListener {
    public final OrderRecordActivity activity;
    public OrderRecordItemListener(OrderRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object obj, int pos) {
        OrderRecordActivity.onItemClick(activity, view, obj, pos);
    }

    @Override
    public void onItemSelected(boolean selected, int pos, int total) {
        OrderRecordActivity.onItemSelectChanged(activity, selected, pos, total);
    }

}
