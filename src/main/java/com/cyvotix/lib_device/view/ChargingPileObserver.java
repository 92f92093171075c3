/*
 * For ChargingPileActivity, id 0 sends a Boolean to toggleLoading, and every other id sends a List
 * to updateChargeList.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ChargingPileObserver implements Observer {
  public final int callbackId;

  public final ChargingPileActivity target;

  public ChargingPileObserver(ChargingPileActivity chargingPileActivity, int i) {
    this.callbackId = i;
    this.target = chargingPileActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    if (this.callbackId != 0) {
      // The List is cast raw, so its element type is not checked at this point.
      this.target.updateChargeList((List) obj);
    } else {
      this.target.toggleLoading((Boolean) obj);
    }
  }
}
