/*
 * Dispatches ChargingActivity message and navigation streams by callbackId: 0 and 1 carry String
 * text for the normal and error toasts, 2 carries a Boolean for the pending-order screen, and any
 * other id carries a Boolean for the main screen.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

public final class ChargingActivityStatusObserver implements Observer {
  public final int callbackId;

  public final ChargingActivity target;

  public ChargingActivityStatusObserver(ChargingActivity chargingActivity, int i) {
    this.callbackId = i;
    this.target = chargingActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.callbackId) {
      case 0:
        this.target.showToast((String) obj);
        return;
      case 1:
        this.target.showErrorToast((String) obj);
        return;
      case 2:
        this.target.navigateToOrderPending((Boolean) obj);
        return;
      default:
        this.target.navigateToMain((Boolean) obj);
        return;
    }
  }
}
