/*
 * Looks up IntegralRuleActivity's content TextView under a root view, the decor view by default,
 * and stores it in mTvContent. unbind sets the field to null and throws IllegalStateException if
 * called twice.
 */
package com.cyvotix.lib_integral.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_integral.R;

public class IntegralRuleActivity_ViewBinding implements Unbinder {
  private IntegralRuleActivity target;

  public IntegralRuleActivity_ViewBinding(IntegralRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralRuleActivity_ViewBinding(IntegralRuleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.integral_tv_content, "field 'mTvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    IntegralRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
  }
}
