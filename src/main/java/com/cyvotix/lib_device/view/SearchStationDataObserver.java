/*
 * Sends SearchStationActivity stream values to its static entry points: id 0 is a String for
 * showToast, and every other id is a raw List for appendStations, where an empty list produces the
 * no-more-data toast.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SearchStationDataObserver implements Observer {
  public final int callbackId;

  public final SearchStationActivity target;

  public SearchStationDataObserver(SearchStationActivity searchStationActivity, int i) {
    this.callbackId = i;
    this.target = searchStationActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    switch (this.callbackId) {
      case 0:
        SearchStationActivity.showToast(this.target, (String) obj);
        return;
      default:
        SearchStationActivity.appendStations(this.target, (List) obj);
        return;
    }
  }
}
