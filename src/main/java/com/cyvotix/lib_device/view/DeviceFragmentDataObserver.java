package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.cyvotix.config.bean.ChargingGunInfoBean;

import java.util.List;

/**
 * Ids here are separate from DeviceFragmentObserver: 0 is an order List, 1 gun info, 2 an
 * order-detail String, 3 reserve timeout, and 4 a banner List.
 */
public final class DeviceFragmentDataObserver implements Observer {
  public final int callbackId;

  public final DeviceFragment target;

  public DeviceFragmentDataObserver(DeviceFragment deviceFragment, int i) {
    this.callbackId = i;
    this.target = deviceFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.callbackId) {
      case 0:
        DeviceFragment.updateOrderList(this.target, (List) obj);
        return;
      case 1:
        DeviceFragment.openChargingPile(this.target, (ChargingGunInfoBean) obj);
        return;
      case 2:
        DeviceFragment.openOrderDetail(this.target, (String) obj);
        return;
      case 3:
        DeviceFragment.onReserveTimeout(this.target, (Boolean) obj);
        return;
      case 4:
        DeviceFragment.showBanners(this.target, (List) obj);
        return;
      // Every remaining id clears the station list and expects a Boolean.
      default:
        DeviceFragment.clearStationList(this.target, (Boolean) obj);
        return;
    }
  }
}
