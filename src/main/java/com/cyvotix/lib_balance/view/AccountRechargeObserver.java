/*
 * Forwards LiveData values to AccountRechargeActivity, using the id chosen at construction to
 * treat each value as a loading flag, a trade payment or an error message.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AliTradePayment;

public final class AccountRechargeObserver implements Observer {
  public final int id;

  public final AccountRechargeActivity activity;

  public AccountRechargeObserver(AccountRechargeActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // Any id other than 0 or 1 reaches onErrorMessage with a String cast.
    switch (id) {
      case 0: {
        activity.onLoadingChanged((Boolean) value);
        break;
      }
      case 1: {
        activity.onAliTradePayment((AliTradePayment) value);
        break;
      }
      default: {
        activity.onErrorMessage((String) value);
        break;
      }
    }
  }
}
