/*
 * Binds LoginActivity's annotated fields and click handlers to its layout views, mirroring the
 * BindView and OnClick annotations there; ButterKnife.bind(this) in LoginActivity.init locates
 * this class by its name. The constructor looks up each required view, assigns the target's fields
 * and installs debouncing click listeners that call the matching handler, keeping each clicked
 * view in a field. unbind reverses this once: it clears the target's fields, removes every
 * listener and drops the view references.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.edittext.DJEditText;
import com.cyvotix.basev2.ui.imageview.CheckboxImageView;
import com.cyvotix.lib_account.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it and uses that to detect a second unbind call.
   */
  private LoginActivity target;

  /**
   * Each view field below is kept only so unbind can remove the click listener set on it.
   */
  private View viewLogin;

  private View viewPrivacy;

  private View viewUser;

  private View viewPrivacyCheck;

  private View viewRegister;

  private View viewResetPassword;

  private View viewPhoneLogin;

  private View viewWeixin;

  private View viewQq;

  private View viewAlibaba;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view is of the wrong type, so a layout change fails at bind time rather than later.
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'mEtPassword'", EditText.class);
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.login_et_username, "field 'mEtUsername'", DJEditText.class);
    // The same view serves as both a bound field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.login_btn_login, "field 'mBtnLogin' and method 'onClickDoLogin'");
    target.mBtnLogin = Utils.castView(view, R.id.login_btn_login, "field 'mBtnLogin'", TextView.class);
    viewLogin = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not submit the login
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDoLogin(p0);
      }
    });
    target.mIvPassword = Utils.findRequiredViewAsType(source, R.id.login_iv_password, "field 'mIvPassword'", ImageView.class);
    // The privacy text, user-agreement text and checkbox below all route to onPrivacyClick, which
    // branches on the view id.
    view = Utils.findRequiredView(source, R.id.login_tv_privacy, "field 'mTvPrivacy' and method 'onPrivacyClick'");
    target.mTvPrivacy = Utils.castView(view, R.id.login_tv_privacy, "field 'mTvPrivacy'", TextView.class);
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_user, "field 'mTvUser' and method 'onPrivacyClick'");
    target.mTvUser = Utils.castView(view, R.id.login_tv_user, "field 'mTvUser'", TextView.class);
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_tv_privacy_check, "field 'mIvPrivacy' and method 'onPrivacyClick'");
    target.mIvPrivacy = Utils.castView(view, R.id.register_tv_privacy_check, "field 'mIvPrivacy'", CheckboxImageView.class);
    viewPrivacyCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyClick(p0);
      }
    });
    // Views from here on are click targets only, with no field assigned on the activity.
    view = Utils.findRequiredView(source, R.id.login_tv_register, "method 'onClickRegister'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_reset_password, "method 'onClickResetPassword'");
    viewResetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickResetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login, "method 'onClickPhone'");
    viewPhoneLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_weixin, "method 'onClickWx'");
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWx(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_qq, "method 'onClickQQ'");
    viewQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQQ();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_iv_alibaba, "method 'onClickAlibaba'");
    viewAlibaba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlibaba();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so the binding stops referring to the activity.
    this.target = null;

    target.mEtPassword = null;
    target.mEtUsername = null;
    target.mBtnLogin = null;
    target.mIvPassword = null;
    target.mTvPrivacy = null;
    target.mTvUser = null;
    target.mIvPrivacy = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewPrivacyCheck.setOnClickListener(null);
    viewPrivacyCheck = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewResetPassword.setOnClickListener(null);
    viewResetPassword = null;
    viewPhoneLogin.setOnClickListener(null);
    viewPhoneLogin = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewQq.setOnClickListener(null);
    viewQq = null;
    viewAlibaba.setOnClickListener(null);
    viewAlibaba = null;
  }
}
