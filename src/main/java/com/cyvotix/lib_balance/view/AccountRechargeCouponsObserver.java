/*
 * Dispatches LiveData values to AccountRechargeCouponsActivity, with the constructor id deciding
 * whether a value is a message, a loading flag, a refresh-completed flag or a payment object.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AliTradePayment;

public final class AccountRechargeCouponsObserver implements Observer {
  public final int id;

  public final AccountRechargeCouponsActivity activity;

  public AccountRechargeCouponsObserver(AccountRechargeCouponsActivity activity,
      int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // Ids 0 to 2 are fixed; any other id casts the value to AliTradePayment, so the stream must
    // match the id.
    switch (id) {
      case 0: {
        activity.showMessage((String) value);
        break;
      }
      case 1: {
        activity.onLoadingChanged((Boolean) value);
        break;
      }
      case 2: {
        activity.onRefreshCompleted((Boolean) value);
        break;
      }
      default: {
        activity.onAliPayPayment((AliTradePayment) value);
        break;
      }
    }
  }
}
