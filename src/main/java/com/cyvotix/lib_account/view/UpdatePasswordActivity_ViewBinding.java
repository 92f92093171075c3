/*
 * Binds the change-password layout to its activity. Five input and icon views are looked up and
 * assigned to the activity's fields, and the submit button also gets a debouncing click listener
 * that calls updatePassword. unbind reverses this once, clearing the fields and the listener.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_account.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  /**
   * Only the submit button is kept, because it is the only view with a listener to remove.
   */
  private View commitView;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all six views.
    target.mEtNowPassword = Utils.findRequiredViewAsType(source, R.id.update_password_et_now_password, "field 'mEtNowPassword'", EditText.class);
    target.mEtNewPassword = Utils.findRequiredViewAsType(source, R.id.update_password_et_new_password, "field 'mEtNewPassword'", EditText.class);
    target.mIvPassword = Utils.findRequiredViewAsType(source, R.id.update_password_iv_password, "field 'mIvPassword'", ImageView.class);
    target.mEdCheckPassword = Utils.findRequiredViewAsType(source, R.id.update_password_et_new_password_check, "field 'mEdCheckPassword'", EditText.class);
    target.mIvCheckPassword = Utils.findRequiredViewAsType(source, R.id.update_password_iv_password_check, "field 'mIvCheckPassword'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.update_password_btn_determine, "field 'mTvCommit' and method 'updatePassword'");
    target.mTvCommit = Utils.castView(view, R.id.update_password_btn_determine, "field 'mTvCommit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updatePassword();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    // The binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtNowPassword = null;
    target.mEtNewPassword = null;
    target.mIvPassword = null;
    target.mEdCheckPassword = null;
    target.mIvCheckPassword = null;
    target.mTvCommit = null;

    // Detaching the listener releases the anonymous class that holds the activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
