/*
 * Fills the four view fields of AccountDestoryConfirmActivity from a view tree and clears them
 * again. The one-argument constructor uses the activity window's decor view as that tree. Each
 * lookup goes by id and is checked against the expected view type.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_account.R;

public class AccountDestoryConfirmActivity_ViewBinding implements Unbinder {
  private AccountDestoryConfirmActivity target;

  public AccountDestoryConfirmActivity_ViewBinding(AccountDestoryConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDestoryConfirmActivity_ViewBinding(AccountDestoryConfirmActivity target,
      View source) {
    this.target = target;

    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.account_et_username, "field 'mEtUserName'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.account_et_code, "field 'mEtCode'", EditText.class);
    target.mBtnGetSmsCode = Utils.findRequiredViewAsType(source, R.id.account_btn_get_sms_code, "field 'mBtnGetSmsCode'", TextView.class);
    target.mBtnDestory = Utils.findRequiredViewAsType(source, R.id.account_btn_destory, "field 'mBtnDestory'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountDestoryConfirmActivity target = this.target;
    // A second unbind fails here, because the first call nulls the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity.
    target.mEtUserName = null;
    target.mEtCode = null;
    target.mBtnGetSmsCode = null;
    target.mBtnDestory = null;
  }
}
