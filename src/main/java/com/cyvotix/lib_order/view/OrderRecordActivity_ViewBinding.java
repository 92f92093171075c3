/*
 * Looks up OrderRecordActivity's views by id and assigns them to its fields. It also wires two
 * clickable views to the activity's onYearClick and keeps those two views so that unbind can
 * detach their listeners. unbind may run only once, and afterwards every bound field is null.
 */
package com.cyvotix.lib_order.view;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_order.R;

public class OrderRecordActivity_ViewBinding implements Unbinder {
  private OrderRecordActivity target;

  private View allPageView;

  private View nextStepView;

  /**
   * Uses the window's decor view as the root for the lookups, so the content layout must already
   * be set for the ids to be found.
   */
  public OrderRecordActivity_ViewBinding(OrderRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRecordActivity_ViewBinding(final OrderRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is not under
    // source. A layout change therefore fails here at bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.charge_rv_record, "field 'mRecyclerView'", PullLoadMoreRecyclerView.class);
    target.mLlChoose = Utils.findRequiredViewAsType(source, R.id.charge_ll_record_next_step, "field 'mLlChoose'", CardView.class);
    target.mTvInvoiceTotal = Utils.findRequiredViewAsType(source, R.id.charge_tv_invoice_total, "field 'mTvInvoiceTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.charge_iv_all_page, "field 'mIvAllPage' and method 'onYearClick'");
    target.mIvAllPage = Utils.castView(view, R.id.charge_iv_all_page, "field 'mIvAllPage'", CheckboxImageView.class);
    allPageView = view;
    // Both clickable views send their clicks to onYearClick with the clicked view.
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYearClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_tv_next_step, "field 'mTvNextStep' and method 'onYearClick'");
    target.mTvNextStep = Utils.castView(view, R.id.charge_tv_next_step, "field 'mTvNextStep'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onYearClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRecordActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mLlChoose = null;
    target.mTvInvoiceTotal = null;
    target.mIvAllPage = null;
    target.mTvNextStep = null;

    // Removing the listeners drops the references these views hold, through the anonymous
    // listeners, to the activity.
    allPageView.setOnClickListener(null);
    allPageView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
