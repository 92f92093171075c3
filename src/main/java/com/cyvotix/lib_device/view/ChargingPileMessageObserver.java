/*
 * For ChargingPileActivity, id 0 shows a String as a toast, and every other id passes a Boolean to
 * showReserveSuccess.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

public final class ChargingPileMessageObserver implements Observer {
  public final int callbackId;

  public final ChargingPileActivity target;

  public ChargingPileMessageObserver(ChargingPileActivity chargingPileActivity, int i) {
    this.callbackId = i;
    this.target = chargingPileActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // All nonzero ids arrive here, so only 0 selects the toast path.
    if (this.callbackId != 0) {
      this.target.showReserveSuccess((Boolean) obj);
    } else {
      this.target.showToast((String) obj);
    }
  }
}
