package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;

import java.util.List;

/**
 * DeviceFragment streams: id 0 ends refresh, 1 is order info, 2 real-time info, 3 an order-pending
 * String, 4 a loading Boolean, and 5 a station List.
 */
public final class DeviceFragmentObserver implements Observer {
  public final int callbackId;

  public final DeviceFragment target;

  public DeviceFragmentObserver(DeviceFragment deviceFragment, int i) {
    this.callbackId = i;
    this.target = deviceFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.callbackId) {
      case 0:
        DeviceFragment.stopRefreshing(this.target, (Boolean) obj);
        return;
      case 1:
        DeviceFragment.resetClickStatus(this.target, (OrderChargingInfo) obj);
        return;
      case 2:
        DeviceFragment.openChargingPage(this.target, (ChargingRealTimeInfoBean) obj);
        return;
      case 3:
        DeviceFragment.openOrderPending(this.target, (String) obj);
        return;
      case 4:
        DeviceFragment.toggleLoading(this.target, (Boolean) obj);
        return;
      case 5:
        DeviceFragment.appendStations(this.target, (List) obj);
        return;
      // Any other id is a toast message and must be a String.
      default:
        DeviceFragment.showToast(this.target, (String) obj);
        return;
    }
  }
}
