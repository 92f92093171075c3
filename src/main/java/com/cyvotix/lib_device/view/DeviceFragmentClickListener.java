/*
 * Click listener for DeviceFragment: id 0 calls onRelocateClick, and any other id calls
 * onOrderLayoutClick, each with the clicked view.
 */
package com.cyvotix.lib_device.view;

import android.view.View;

public final class DeviceFragmentClickListener implements View.OnClickListener {
  public final int callbackId;

  public final DeviceFragment target;

  public DeviceFragmentClickListener(DeviceFragment deviceFragment, int i) {
    this.callbackId = i;
    this.target = deviceFragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    // The test is against 0 only, so every nonzero id takes the order layout path.
    if (this.callbackId != 0) {
      this.target.onOrderLayoutClick(view);
    } else {
      this.target.onRelocateClick(view);
    }
  }
}
