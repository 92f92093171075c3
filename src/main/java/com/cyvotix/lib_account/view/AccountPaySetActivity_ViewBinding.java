/*
 * Binds the status text view and the switch of AccountPaySetActivity by id, checking each against
 * its expected type. It reads them from the decor view by default or from a given view. unbind
 * nulls both fields and the stored target, and a second call throws IllegalStateException.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.switchbutton.SwitchButton;
import com.cyvotix.lib_account.R;

public class AccountPaySetActivity_ViewBinding implements Unbinder {
  private AccountPaySetActivity target;

  public AccountPaySetActivity_ViewBinding(AccountPaySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountPaySetActivity_ViewBinding(AccountPaySetActivity target, View source) {
    this.target = target;

    target.mTvPayStaus = Utils.findRequiredViewAsType(source, R.id.account_tv_pay_status, "field 'mTvPayStaus'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.pay_set_sb_switch, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    AccountPaySetActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPayStaus = null;
    target.switchButton = null;
  }
}
