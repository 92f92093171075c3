/*
 * Forwards LiveData values to AccountBalanceActivity; the id given at construction picks the
 * handler, so one class serves several observed streams.
 */
package com.cyvotix.lib_balance.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AccountBalanceInfo;

public final class AccountBalanceObserver implements Observer {
  public final int id;

  public final AccountBalanceActivity activity;

  public AccountBalanceObserver(AccountBalanceActivity activity, int id) {
    this.id = id;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object value) {
    // Only id 0 is the loading flag; any other id casts the value to AccountBalanceInfo.
    switch (id) {
      case 0: {
        activity.onLoadingChanged((Boolean) value);
        break;
      }
      default: {
        activity.onBalanceInfo((AccountBalanceInfo) value);
        break;
      }
    }
  }
}
