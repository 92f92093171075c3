/*
 * ButterKnife binding for AccountAndSecurityActivity: finds the five TextViews and wires four
 * click targets to the activity's handlers, then on unbind nulls the fields and removes the
 * listeners. The one-argument constructor binds against the window's decor view.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_account.R;

public class AccountAndSecurityActivity_ViewBinding implements Unbinder {
  private AccountAndSecurityActivity target;

  /**
   * Click views are kept so unbind can remove their listeners; the activity holds no reference to
   * them.
   */
  private View updatePwdView;

  private View qqBindView;

  private View wxBindView;

  private View alibabaBindView;

  public AccountAndSecurityActivity_ViewBinding(AccountAndSecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountAndSecurityActivity_ViewBinding(final AccountAndSecurityActivity target,
      View source) {
    this.target = target;

    // Reused for each click view in turn; each is saved to its own field right after lookup.
    View view;
    // Each lookup throws if the id is absent or the view is not a TextView.
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.safe_tv_account, "field 'mTvAccount'", TextView.class);
    target.mTvWx = Utils.findRequiredViewAsType(source, R.id.safe_tv_wx_bind, "field 'mTvWx'", TextView.class);
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.safe_tv_qq_bind, "field 'mTvQq'", TextView.class);
    target.mTvAlibaba = Utils.findRequiredViewAsType(source, R.id.safe_tv_alibaba_bind, "field 'mTvAlibaba'", TextView.class);
    target.mTvThirdTip = Utils.findRequiredViewAsType(source, R.id.safe_tv_third_tip, "field 'mTvThirdTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.safe_tv_update_pwd, "method 'updateClick'");
    updatePwdView = view;
    // DebouncingOnClickListener ignores taps that arrive before a reset posted after the first one
    // runs, so a rapid double tap reaches updateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_ll_qq_bind, "method 'qqCheckBind'");
    qqBindView = view;
    // The same pattern follows for the QQ, WeChat and Alibaba rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qqCheckBind();
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_ll_wx_bind, "method 'wxCheckBind'");
    wxBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wxCheckBind();
      }
    });
    view = Utils.findRequiredView(source, R.id.safe_ll_alibaba_bind, "method 'alibabaCheckBind'");
    alibabaBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.alibabaCheckBind();
      }
    });
  }

  @Override
  public void unbind() {
    AccountAndSecurityActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAccount = null;
    target.mTvWx = null;
    target.mTvQq = null;
    target.mTvAlibaba = null;
    target.mTvThirdTip = null;

    // Removing listeners drops the anonymous classes that capture target, so the views no longer
    // keep the activity reachable.
    updatePwdView.setOnClickListener(null);
    updatePwdView = null;
    qqBindView.setOnClickListener(null);
    qqBindView = null;
    wxBindView.setOnClickListener(null);
    wxBindView = null;
    alibabaBindView.setOnClickListener(null);
    alibabaBindView = null;
  }
}
