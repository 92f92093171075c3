/*
 * Fills CouponActivity's view fields from a root view and routes redeem-button clicks to
 * exchangeBonus through a debounced listener. unbind reverses this, and it can be called once.
 */
package com.cyvotix.lib_order.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_order.R;

// Generated code from Butter Knife. Do not modify!
public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Keeps the redeem view so that unbind can remove its listener after the activity's fields are
   * nulled.
   */
  private View view6dd;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // With no root given, the activity's decor view is used as the root.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.mRvData = Utils.findRequiredViewAsType(source, R.id.coupon_rv_data, "field 'mRvData'", PullLoadMoreRecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.coupon_tbl_title, "field 'mTabLayout'", TabLayout.class);
    target.mEtHind = Utils.findRequiredViewAsType(source, R.id.coupon_et_redemption_code, "field 'mEtHind'", EditText.class);
    // A single lookup serves both the mTvRedeem field and the click method.
    view = Utils.findRequiredView(source, R.id.coupon_tv_redeem, "field 'mTvRedeem' and method 'exchangeBonus'");
    target.mTvRedeem = Utils.castView(view, R.id.coupon_tv_redeem, "field 'mTvRedeem'", TextView.class);
    view6dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchangeBonus(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvData = null;
    target.mTabLayout = null;
    target.mEtHind = null;
    target.mTvRedeem = null;

    view6dd.setOnClickListener(null);
    view6dd = null;
  }
}
