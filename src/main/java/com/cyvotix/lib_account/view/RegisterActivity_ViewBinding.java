/*
 * Connects the register screen's layout to its activity. The constructor looks up each required
 * view by id, stores it in the activity's field and, for clickable ones, installs a debouncing
 * listener that calls the activity's handler. Each clickable view is also kept here so that unbind
 * can detach its listener later. unbind may run only once; it clears the activity's fields and
 * listeners and then drops its own references.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.lib_account.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These view references are kept only so that unbind can remove their click listeners.
   */
  private View getSmsCodeView;

  private View registerView;

  private View privacyView;

  private View privacyCheckView;

  private View userView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.register_btn_get_sms_code, "field 'mBtnGetSmsCode' and method 'getSmsCode'");
    target.mBtnGetSmsCode = Utils.castView(view, R.id.register_btn_get_sms_code, "field 'mBtnGetSmsCode'", TextView.class);
    getSmsCodeView = view;
    // Butterknife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // does not request two SMS codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getSmsCode();
      }
    });
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.register_et_username, "field 'mEtUsername'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.register_et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn_register, "field 'mBtnRegister' and method 'register'");
    target.mBtnRegister = Utils.castView(view, R.id.register_btn_register, "field 'mBtnRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_privacy, "field 'mTvPrivacy' and method 'onPrivacyClick'");
    target.mTvPrivacy = Utils.castView(view, R.id.register_tv_privacy, "field 'mTvPrivacy'", TextView.class);
    privacyView = view;
    // The privacy text, the checkbox and the user text all call onPrivacyClick with the clicked
    // view, so that method must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_privacy_check, "field 'mIvPrivacy' and method 'onPrivacyClick'");
    target.mIvPrivacy = Utils.castView(view, R.id.register_tv_privacy_check, "field 'mIvPrivacy'", CheckboxImageView.class);
    privacyCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_user, "field 'mTvUser' and method 'onPrivacyClick'");
    target.mTvUser = Utils.castView(view, R.id.register_tv_user, "field 'mTvUser'", TextView.class);
    userView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivacyClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnGetSmsCode = null;
    target.mEtUsername = null;
    target.mEtCode = null;
    target.mBtnRegister = null;
    target.mTvPrivacy = null;
    target.mIvPrivacy = null;
    target.mTvUser = null;

    // Removing the listeners releases the anonymous classes, which hold the activity.
    getSmsCodeView.setOnClickListener(null);
    getSmsCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    privacyCheckView.setOnClickListener(null);
    privacyCheckView = null;
    userView.setOnClickListener(null);
    userView = null;
  }
}
