/*
 * Binds IntegralExchangeActivity's integral TextView and RecyclerView from a root view, and makes
 * a click on the detail view call onClickViewed. The one-argument constructor uses the window's
 * decor view as that root. unbind clears both fields and the click listener, and a second unbind
 * throws IllegalStateException.
 */
package com.cyvotix.lib_integral.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_integral.R;

public class IntegralExchangeActivity_ViewBinding implements Unbinder {
  private IntegralExchangeActivity target;

  private View view77c;

  public IntegralExchangeActivity_ViewBinding(IntegralExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralExchangeActivity_ViewBinding(final IntegralExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.integral_exchange_tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.integral_exchange_rv_data, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.redeem_tv_detail, "method 'onClickViewed'");
    // Kept only so unbind can remove this view's click listener.
    view77c = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so quick double taps open the detail screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickViewed();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIntegral = null;
    target.mRv = null;

    view77c.setOnClickListener(null);
    view77c = null;
  }
}
