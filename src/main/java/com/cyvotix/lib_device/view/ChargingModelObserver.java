/*
 * Routes ChargingModelActivity streams to its static handlers, which take the activity as their
 * first argument: 0 is the loading flag, 1 is toast text, and any other id is real-time charging
 * data as a ChargingRealTimeInfoBean.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.cyvotix.config.bean.ChargingRealTimeInfoBean;

public final class ChargingModelObserver implements Observer {
  public final int callbackId;

  public final ChargingModelActivity target;

  public ChargingModelObserver(ChargingModelActivity chargingModelActivity, int i) {
    this.callbackId = i;
    this.target = chargingModelActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // A value of the wrong type for the chosen id fails at the cast with ClassCastException before
    // the handler is reached.
    switch (this.callbackId) {
      case 0:
        ChargingModelActivity.handleLoading(this.target, (Boolean) obj);
        return;
      case 1:
        ChargingModelActivity.handleToast(this.target, (String) obj);
        return;
      default:
        ChargingModelActivity.handleRealTimeData(this.target, (ChargingRealTimeInfoBean) obj);
        return;
    }
  }
}
