/*
 * Fills InvoiceDetailActivity's eleven text-view fields from a root view and sends clicks on the
 * order row to onClickView through a debounced listener. unbind nulls those fields and detaches
 * the listener. A second unbind throws because target is already cleared.
 */
package com.cyvotix.lib_order.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_order.R;

// Generated code from Butter Knife. Do not modify!
public class InvoiceDetailActivity_ViewBinding implements Unbinder {
  private InvoiceDetailActivity target;

  /**
   * The order row has no field in the activity, so this reference is the only way unbind can reach
   * it to remove its listener.
   */
  private View view728;

  public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
    // With no root given, the activity's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.invoice_tv_type, "field 'mTvType'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.invoice_tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.invoice_tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitleValue = Utils.findRequiredViewAsType(source, R.id.invoice_tv_title_value, "field 'mTvTitleValue'", TextView.class);
    target.mTvTax = Utils.findRequiredViewAsType(source, R.id.invoice_tv_tax, "field 'mTvTax'", TextView.class);
    target.mTvTaxValue = Utils.findRequiredViewAsType(source, R.id.invoice_tv_tax_value, "field 'mTvTaxValue'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.invoice_tv_amount_value, "field 'mTvAmount'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.invoice_tv_time_value, "field 'mTvApplyTime'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.invoice_tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.invoice_tv_email_value, "field 'mTvEmail'", TextView.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.invoice_tv_tel_value, "field 'mTvTel'", TextView.class);
    // This view is looked up only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.invoice_rl_order, "method 'onClickView'");
    view728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView();
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so any later call fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvType = null;
    target.mTvStatus = null;
    target.mTvTitle = null;
    target.mTvTitleValue = null;
    target.mTvTax = null;
    target.mTvTaxValue = null;
    target.mTvAmount = null;
    target.mTvApplyTime = null;
    target.mTvOrder = null;
    target.mTvEmail = null;
    target.mTvTel = null;

    // The listener is detached so that the row no longer calls into the activity once it is
    // unbound.
    view728.setOnClickListener(null);
    view728 = null;
  }
}
