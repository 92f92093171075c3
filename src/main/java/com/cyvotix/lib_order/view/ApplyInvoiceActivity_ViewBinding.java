/*
 * Binds ApplyInvoiceActivity's fields by id from a source view and routes clicks on four views to
 * onClickView. Each clickable view is kept in a field so unbind can clear its listener; unbind
 * also nulls every bound field of the target and can succeed only once.
 */
package com.cyvotix.lib_order.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.lib_order.R;

public class ApplyInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private ApplyInvoiceActivity target;

  private View viewChooseLocation;

  private View viewCompany;

  private View viewPersonal;

  private View viewCommit;

  public ApplyInvoiceActivity_ViewBinding(ApplyInvoiceActivity target) {
    // Searches the whole decor view, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyInvoiceActivity_ViewBinding(final ApplyInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent, with the quoted
    // field name in the message to point at the failing binding.
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.invoice_tv_price, "field 'mTvPrice'", TextView.class);
    // Views that are both fields and click targets are found once and then cast, so the field and
    // the listener share one instance.
    view = Utils.findRequiredView(source, R.id.choose_location_tv, "field 'mLlChoose' and method 'onClickView'");
    target.mLlChoose = Utils.castView(view, R.id.choose_location_tv, "field 'mLlChoose'", LinearLayout.class);
    viewChooseLocation = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, which limits double submissions from the commit button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.location_tv_choose, "field 'mTvChoose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_iv_company, "field 'mIvCompany' and method 'onClickView'");
    target.mIvCompany = Utils.castView(view, R.id.apply_iv_company, "field 'mIvCompany'", CheckboxImageView.class);
    viewCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_iv_personal, "field 'mIvPersonal' and method 'onClickView'");
    target.mIvPersonal = Utils.castView(view, R.id.apply_iv_personal, "field 'mIvPersonal'", CheckboxImageView.class);
    viewPersonal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.mEdInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.apply_ed_invoice_title, "field 'mEdInvoiceTitle'", EditText.class);
    target.mEdTaxNum = Utils.findRequiredViewAsType(source, R.id.apply_ed_number, "field 'mEdTaxNum'", EditText.class);
    target.mEdEmail = Utils.findRequiredViewAsType(source, R.id.apply_ed_email, "field 'mEdEmail'", EditText.class);
    target.mEdName = Utils.findRequiredViewAsType(source, R.id.apply_ed_name, "field 'mEdName'", EditText.class);
    target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.apply_ed_phone, "field 'mEdPhone'", EditText.class);
    target.mEdLocation = Utils.findRequiredViewAsType(source, R.id.apply_ed_location, "field 'mEdLocation'", EditText.class);
    target.mTvPostage = Utils.findRequiredViewAsType(source, R.id.apply_tv_postage, "field 'mTvPostage'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.apply_tv_pay, "field 'mTvPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.apply_tv_commit, "field 'mTvCommit' and method 'onClickView'");
    target.mTvCommit = Utils.castView(view, R.id.apply_tv_commit, "field 'mTvCommit'", TextView.class);
    // Kept so unbind can remove the commit listener.
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    // The last three fields have no listeners.
    target.mLlYouFei = Utils.findRequiredViewAsType(source, R.id.apply_invoice_ll_postman, "field 'mLlYouFei'", LinearLayout.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.apply_tv_money, "field 'mTvMoney'", TextView.class);
    target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.apply_ll_number, "field 'mLlNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ApplyInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated call hits the guard above even if the rest
    // throws.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mTvPrice = null;
    target.mLlChoose = null;
    target.mTvChoose = null;
    target.mIvCompany = null;
    target.mIvPersonal = null;
    target.mEdInvoiceTitle = null;
    target.mEdTaxNum = null;
    target.mEdEmail = null;
    target.mEdName = null;
    target.mEdPhone = null;
    target.mEdLocation = null;
    target.mTvPostage = null;
    target.mTvPay = null;
    target.mTvCommit = null;
    target.mLlYouFei = null;
    target.mTvMoney = null;
    target.mLlNumber = null;

    // Each listener captures target, so removing them stops the views from keeping the activity
    // reachable.
    viewChooseLocation.setOnClickListener(null);
    viewChooseLocation = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewPersonal.setOnClickListener(null);
    viewPersonal = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
