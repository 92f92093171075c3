/*
 * Passes a String from LiveData to a toast on the target activity: id 0 goes to
 * ChargingGunInputActivity.handleToast, and every other id goes to
 * ChargingStandardActivity.showToast.
 */
package com.cyvotix.lib_device.view;

import androidx.lifecycle.Observer;

import com.cyvotix.basev2.base.BaseActivity;

public final class BaseActivityMessageObserver implements Observer {
  public final int callbackId;

  public final BaseActivity target;

  public BaseActivityMessageObserver(BaseActivity baseActivity, int i) {
    this.callbackId = i;
    this.target = baseActivity;
  }

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object obj) {
    // The id decides which activity type target is cast to, so the id and the activity given to
    // the constructor must agree.
    if (this.callbackId != 0) {
      ((ChargingStandardActivity) this.target).showToast((String) obj);
    } else {
      ChargingGunInputActivity.handleToast((ChargingGunInputActivity) this.target, (String) obj);
    }
  }
}
