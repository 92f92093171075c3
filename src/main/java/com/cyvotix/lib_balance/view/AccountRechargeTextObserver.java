/*
 * Routes String LiveData values to one of two AccountRechargeActivity text handlers, picked by the
 * constructor id.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

public final class AccountRechargeTextObserver implements Observer {
  public final int id;

  public final AccountRechargeActivity activity;

  public AccountRechargeTextObserver(AccountRechargeActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // id 0 means pay-result text; every other id is treated as recharge text.
    switch (id) {
      case 0: {
        activity.onPayResultMessage((String) value);
        break;
      }
      default: {
        activity.onRechargeMessage((String) value);
        break;
      }
    }
  }
}
