/*
 * Routes a view click to an activity handler chosen by a fixed callback id: ids 0 and 1 go to
 * ChargingStationActivity's refresh and map handlers, and any other id goes to
 * ChargingModelActivity.handleWaitCancel.
 */
package com.cyvotix.lib_device.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseActivity;

public final class BaseActivityClickListener implements View.OnClickListener {
  /**
   * Set once in the constructor. It must match the real class of target, because onClick casts
   * target according to the id, and a mismatch throws ClassCastException on the first click.
   */
  public final int callbackId;

  public final BaseActivity target;

  public BaseActivityClickListener(BaseActivity baseActivity, int i) {
    this.callbackId = i;
    this.target = baseActivity;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    switch (this.callbackId) {
      case 0:
        ChargingStationActivity.onRefreshClick((ChargingStationActivity) this.target, view);
        return;
      case 1:
        ChargingStationActivity.onShowMapClick((ChargingStationActivity) this.target, view);
        return;
      default:
        ChargingModelActivity.handleWaitCancel((ChargingModelActivity) this.target, view);
        return;
    }
  }
}
