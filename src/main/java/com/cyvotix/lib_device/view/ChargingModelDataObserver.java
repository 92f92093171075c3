package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.AccountBalanceInfo;

import java.util.List;

/**
 * ChargingModelActivity data streams: id 0 is a List of cars, 1 an AccountBalanceInfo, and every
 * other id a String for handleStartResult.
 */
public final class ChargingModelDataObserver implements Observer {
  public final int callbackId;

  public final ChargingModelActivity target;

  public ChargingModelDataObserver(ChargingModelActivity chargingModelActivity, int i) {
    this.callbackId = i;
    this.target = chargingModelActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.callbackId) {
      case 0:
        ChargingModelActivity.updateCarList(this.target, (List) obj);
        return;
      case 1:
        ChargingModelActivity.showBalance(this.target, (AccountBalanceInfo) obj);
        return;
      default:
        ChargingModelActivity.handleStartResult(this.target, (String) obj);
        return;
    }
  }
}
