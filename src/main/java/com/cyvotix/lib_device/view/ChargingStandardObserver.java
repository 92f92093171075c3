/*
 * Has the same shape as the pile observer but targets ChargingStandardActivity: id 0 toggles
 * loading with a Boolean, and any other id passes a raw List to updateChargeList.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ChargingStandardObserver implements Observer {
  public final int callbackId;

  public final ChargingStandardActivity target;

  public ChargingStandardObserver(ChargingStandardActivity chargingStandardActivity, int i) {
    this.callbackId = i;
    this.target = chargingStandardActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    if (this.callbackId != 0) {
      this.target.updateChargeList((List) obj);
    } else {
      this.target.toggleLoading((Boolean) obj);
    }
  }
}
