/*
 * Dispatches six DeviceFragment streams by callbackId and casts each value for its handler: order
 * list, charging pile to open, order detail String, reserve timeout flag, banner list, and, for
 * any other id, a Boolean that clears the station list.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.cyvotix.config.bean.ChargingGunInfoBean;

import java.util.List;

public final class DeviceFragmentDataObserver implements Observer {
  public final int callbackId;

  public final DeviceFragment target;

  public DeviceFragmentDataObserver(DeviceFragment deviceFragment, int i) {
    this.callbackId = i;
    this.target = deviceFragment;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // Both List cases use a raw cast, so the element type is not checked at this point.
    switch (this.callbackId) {
      case 0:
        this.target.updateOrderList((List) obj);
        return;
      case 1:
        this.target.openChargingPile((ChargingGunInfoBean) obj);
        return;
      case 2:
        this.target.openOrderDetail((String) obj);
        return;
      case 3:
        this.target.onReserveTimeout((Boolean) obj);
        return;
      case 4:
        this.target.showBanners((List) obj);
        return;
      default:
        this.target.clearStationList((Boolean) obj);
        return;
    }
  }
}
