/*
 * Assigns the four @BindView fields of DeviceFragment from the given source view and clears them
 * again on unbind. findRequiredViewAsType fails at bind time if an id is missing or the view has a
 * different type.
 */
package com.cyvotix.lib_device.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.scrolloview.PullLoadMoreStickyScrollView;
import com.cyvotix.lib_device.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  public DeviceFragment_ViewBinding(DeviceFragment target, View source) {
    this.target = target;

    target.mProductTvSearch = Utils.findRequiredViewAsType(source, R.id.device_et_search, "field 'mProductTvSearch'", EditText.class);
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.device_ll_title, "field 'mFlTop'", FrameLayout.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.device_tv_location, "field 'mTvLocation'", TextView.class);
    target.mRlRefresh = Utils.findRequiredViewAsType(source, R.id.device_sl_refresh, "field 'mRlRefresh'", PullLoadMoreStickyScrollView.class);
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    // The target is set to null below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductTvSearch = null;
    target.mFlTop = null;
    target.mTvLocation = null;
    target.mRlRefresh = null;
  }
}
