/*
 * A second DeviceFragment dispatcher with seven ids: stop refreshing, reset click status from
 * OrderChargingInfo, open the charging page from real-time info, open the pending-order page from
 * a String, a loading flag, stations to append, and, for any other id, a toast message.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;

import java.util.List;

public final class DeviceFragmentObserver implements Observer {
  public final int callbackId;

  public final DeviceFragment target;

  public DeviceFragmentObserver(DeviceFragment deviceFragment, int i) {
    this.callbackId = i;
    this.target = deviceFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // The default branch takes every id from 6 up and any negative id, so an unexpected id is
    // treated as a toast and its value is cast to String.
    switch (this.callbackId) {
      case 0:
        this.target.stopRefreshing((Boolean) obj);
        return;
      case 1:
        this.target.resetClickStatus((OrderChargingInfo) obj);
        return;
      case 2:
        this.target.openChargingPage((ChargingRealTimeInfoBean) obj);
        return;
      case 3:
        this.target.openOrderPending((String) obj);
        return;
      case 4:
        this.target.toggleLoading((Boolean) obj);
        return;
      case 5:
        this.target.appendStations((List) obj);
        return;
      default:
        this.target.showToast((String) obj);
        return;
    }
  }
}
