/*
 * Binds PwdEditActivity's view fields and its commit click handler by resource id, and clears them
 * again in unbind. The constructor looks up each required view under the given root; unbind nulls
 * every field and detaches the click listener, after which a second unbind throws.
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

public class PwdEditActivity_ViewBinding implements Unbinder {
  private PwdEditActivity target;

  private View view715;

  public PwdEditActivity_ViewBinding(PwdEditActivity target) {
    // Without an explicit root the window's decor view is searched, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PwdEditActivity_ViewBinding(final PwdEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_pwd_btn_commit, "field 'mBtnLogin' and method 'onClickCommit'");
    target.mBtnLogin = Utils.castView(view, R.id.edit_pwd_btn_commit, "field 'mBtnLogin'", TextView.class);
    // The commit button is kept here only so unbind can remove its click listener.
    view715 = view;
    // The debouncing listener filters taps arriving in quick succession before forwarding to
    // onClickCommit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCommit();
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.pwd_tv_tip_1, "field 'mTvTip'", TextView.class);
    target.mTvTip2 = Utils.findRequiredViewAsType(source, R.id.pwd_tv_tip_2, "field 'mTvTip2'", TextView.class);
    target.mTvTip3 = Utils.findRequiredViewAsType(source, R.id.pwd_tv_tip_3, "field 'mTvTip3'", TextView.class);
    target.mIvPassword = Utils.findRequiredViewAsType(source, R.id.edit_pwd_iv_password, "field 'mIvPassword'", ImageView.class);
    target.mIvPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_pwd_iv_password_again, "field 'mIvPasswordAgain'", ImageView.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.edit_pwd_et_password, "field 'mEtPassword'", EditText.class);
    target.mEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_pwd_et_password_again, "field 'mEtPasswordAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    PwdEditActivity target = this.target;
    // A null target means unbind already ran, so calling it twice throws rather than passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnLogin = null;
    target.mTvTip = null;
    target.mTvTip2 = null;
    target.mTvTip3 = null;
    target.mIvPassword = null;
    target.mIvPasswordAgain = null;
    target.mEtPassword = null;
    target.mEtPasswordAgain = null;

    view715.setOnClickListener(null);
    view715 = null;
  }
}
