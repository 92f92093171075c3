/*
 * Feeds ChargingGunInputActivity from two streams: id 0 passes a Boolean loading flag to
 * handleLoading, and every other id passes a ChargingGunInfoBean to handleGunInfo.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.cyvotix.config.bean.ChargingGunInfoBean;

public final class ChargingGunInputObserver implements Observer {
  public final int callbackId;

  public final ChargingGunInputActivity target;

  public ChargingGunInputObserver(ChargingGunInputActivity chargingGunInputActivity, int i) {
    this.callbackId = i;
    this.target = chargingGunInputActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // Only 0 is tested, so every other id, not just 1, is treated as the gun-info stream.
    if (this.callbackId != 0) {
      ChargingGunInputActivity.handleGunInfo(this.target, (ChargingGunInfoBean) obj);
    } else {
      ChargingGunInputActivity.handleLoading(this.target, (Boolean) obj);
    }
  }
}
