/*
 * One Observer class serves five ChargingActivity LiveData streams. callbackId picks the method
 * that receives each value and the type the value is cast to: ids 0 to 3 are matched exactly, and
 * any other id is handled as the finish signal.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;

public final class ChargingActivityObserver implements Observer {
  public final int callbackId;

  public final ChargingActivity target;

  public ChargingActivityObserver(ChargingActivity chargingActivity, int i) {
    this.callbackId = i;
    this.target = chargingActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // Each case casts obj to the type its stream emits, so attaching an observer with the wrong id
    // to a stream throws ClassCastException on the first update.
    switch (this.callbackId) {
      case 0:
        this.target.toggleLoading((Boolean) obj);
        return;
      case 1:
        this.target.updateRealTimeInfo((ChargingRealTimeInfoBean) obj);
        return;
      case 2:
        this.target.updateStationName((OrderChargingInfo) obj);
        return;
      case 3:
        this.target.navigateToOrderDetail((Boolean) obj);
        return;
      default:
        this.target.finishActivity((Boolean) obj);
        return;
    }
  }
}
