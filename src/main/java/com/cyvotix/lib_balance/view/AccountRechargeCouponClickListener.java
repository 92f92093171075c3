/*
 * Click listener that hands the tapped view and its BonusTypeInfo to one of two payment handlers
 * on AccountRechargeCouponsActivity, chosen by the id fixed at construction.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;

import com.gartevex.net.sdk.bean.BonusTypeInfo;

public final class AccountRechargeCouponClickListener implements View.OnClickListener {
  public final int id;

  public final AccountRechargeCouponsActivity activity;

  /**
   * Captured at construction and passed unchanged to whichever handler runs.
   */
  public final BonusTypeInfo bonusTypeInfo;

  public AccountRechargeCouponClickListener(
      AccountRechargeCouponsActivity activity, BonusTypeInfo bonusTypeInfo, int id) {
    this.id = id;
    this.activity = activity;
    this.bonusTypeInfo = bonusTypeInfo;
  }

  @Override
  public final void onClick(View view) {
    // id 0 goes to onWechatPayClick; every other value goes to onAlipayClick, so an unexpected id
    // is handled as the second case.
    switch (id) {
      case 0: {
        activity.onWechatPayClick(bonusTypeInfo, view);
        break;
      }
      default: {
        activity.onAlipayClick(bonusTypeInfo, view);
        break;
      }
    }
  }
}
