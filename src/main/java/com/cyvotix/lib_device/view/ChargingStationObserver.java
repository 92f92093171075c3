/*
 * A second dispatcher for ChargingStationActivity covers six ids: order charging info, station
 * info, real-time info, a loading flag, toast text, and, for any other id, a Boolean that stops
 * refreshing.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.bean.ChargingStationInfoBean;

public final class ChargingStationObserver implements Observer {
  public final int callbackId;

  public final ChargingStationActivity target;

  public ChargingStationObserver(ChargingStationActivity chargingStationActivity, int i) {
    this.callbackId = i;
    this.target = chargingStationActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // Ids 0 to 4 are matched exactly. 5 and any unlisted value reach the default branch, so an
    // unknown id is treated as the stop-refreshing stream and its value must be a Boolean.
    switch (this.callbackId) {
      case 0:
        this.target.onOrderChargingInfo((OrderChargingInfo) obj);
        return;
      case 1:
        this.target.onStationInfoLoaded((ChargingStationInfoBean) obj);
        return;
      case 2:
        this.target.onRealTimeInfoLoaded((ChargingRealTimeInfoBean) obj);
        return;
      case 3:
        this.target.toggleLoading((Boolean) obj);
        return;
      case 4:
        this.target.showToast((String) obj);
        return;
      default:
        this.target.stopRefreshing((Boolean) obj);
        return;
    }
  }
}
