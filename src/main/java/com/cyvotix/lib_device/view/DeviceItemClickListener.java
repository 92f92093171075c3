/*
 * Implements two listener interfaces around one untyped target: list item clicks go to
 * ChargingStationActivity.onPileItemClick, and banner image clicks go to
 * DeviceFragment.onActivityBannerClick. Each method casts target to its own type, so an instance
 * works only for the interface whose target type it was given.
 */
package com.cyvotix.lib_device.view;

import android.view.View;

import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.lib_device.bean.ActivityRotationInfoBean;
import com.cyvotix.lib_device.ui.CycleViewPager;

public final class DeviceItemClickListener implements BaseClickableAdapter.OnRecyclerViewItemClickListener, CycleViewPager.ImageCycleViewListener {
  public final Object target;

  public DeviceItemClickListener(Object obj) {
    this.target = obj;
  }

  @Override // com.cyvotix.basev2.base.BaseClickableAdapter.OnRecyclerViewItemClickListener
  public void onItemClick(View view, Object obj, int i) {
    ChargingStationActivity.onPileItemClick((ChargingStationActivity) this.target, view, obj, i);
  }

  @Override // com.cyvotix.lib_device.ui.CycleViewPager.ImageCycleViewListener
  public void onImageClick(ActivityRotationInfoBean activityRotationInfoBean, int i, View view) {
    ((DeviceFragment) this.target).onActivityBannerClick(activityRotationInfoBean, i, view);
  }
}
