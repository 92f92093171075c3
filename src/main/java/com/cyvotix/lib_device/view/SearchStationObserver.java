/*
 * Routes three SearchStationActivity streams: id 0 is a Boolean for the loading dialog, 1 is a
 * Boolean that ends pull or load-more (finishLoadMore ignores its value), and any other id is a
 * ChargingStationInfoBean that opens the station page.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.cyvotix.config.bean.ChargingStationInfoBean;

public final class SearchStationObserver implements Observer {
  public final int callbackId;

  public final SearchStationActivity target;

  public SearchStationObserver(SearchStationActivity searchStationActivity, int i) {
    this.callbackId = i;
    this.target = searchStationActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.callbackId) {
      case 0:
        SearchStationActivity.updateLoading(this.target, (Boolean) obj);
        return;
      case 1:
        SearchStationActivity.finishLoadMore(this.target, (Boolean) obj);
        return;
      default:
        SearchStationActivity.openStationDetail(this.target, (ChargingStationInfoBean) obj);
        return;
    }
  }
}
