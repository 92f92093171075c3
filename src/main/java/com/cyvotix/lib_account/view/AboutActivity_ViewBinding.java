/*
 * Binds AboutActivity's version TextView from a view tree and clears it on unbind; the
 * one-argument constructor uses the window's decor view as that tree.
 */
package com.cyvotix.lib_account.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_account.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView.
    target.mTvNewVersionName = Utils.findRequiredViewAsType(source, R.id.about_tv_version_name, "field 'mTvNewVersionName'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNewVersionName = null;
  }
}
