/*
 * Delivers ChargingStationActivity data streams by callbackId: 0 is a ChargingGunInfoBean, 1 an
 * ActivityGroupDetail, 2 a raw List of piles, 3 a Boolean group-station request, and any other id
 * a Boolean collect status.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.cyvotix.config.bean.ChargingGunInfoBean;

import java.util.List;

public final class ChargingStationDataObserver implements Observer {
  public final int callbackId;

  public final ChargingStationActivity target;

  public ChargingStationDataObserver(ChargingStationActivity chargingStationActivity, int i) {
    this.callbackId = i;
    this.target = chargingStationActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // The id fixes both the handler and the cast, so it must match the stream this observer is
    // attached to; otherwise the cast throws ClassCastException.
    switch (this.callbackId) {
      case 0:
        this.target.onChargingGunLoaded((ChargingGunInfoBean) obj);
        return;
      case 1:
        this.target.onTeamDetailLoaded((ActivityGroupDetail) obj);
        return;
      case 2:
        this.target.onPileListLoaded((List) obj);
        return;
      case 3:
        this.target.onGroupStationRequested((Boolean) obj);
        return;
      default:
        this.target.onCollectStatusChanged((Boolean) obj);
        return;
    }
  }
}
