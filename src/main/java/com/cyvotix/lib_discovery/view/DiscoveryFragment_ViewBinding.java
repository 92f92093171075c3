/*
 * Binds DiscoveryFragment's five view fields by looking up each id in the given root view. unbind
 * clears them so the fragment stops holding the views, and a second unbind throws
 * IllegalStateException.
 */
package com.cyvotix.lib_discovery.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_discovery.R;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  @UiThread
  public DiscoveryFragment_ViewBinding(DiscoveryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type. These R ids are the same ids the fragment's annotations reference
    // through R2.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.discovery_rl_root, "field 'mRlTop'", ConstraintLayout.class);
    target.mFoundRvContent = Utils.findRequiredViewAsType(source, R.id.discovery_rv_content, "field 'mFoundRvContent'", RecyclerView.class);
    target.mIvTop = Utils.findRequiredViewAsType(source, R.id.discovery_iv_rank_top, "field 'mIvTop'", ImageView.class);
    target.mTvActivity = Utils.findRequiredViewAsType(source, R.id.discovery_tv_activity, "field 'mTvActivity'", TextView.class);
    target.mTvHistory = Utils.findRequiredViewAsType(source, R.id.discovery_tv_history_activity, "field 'mTvHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlTop = null;
    target.mFoundRvContent = null;
    target.mIvTop = null;
    target.mTvActivity = null;
    target.mTvHistory = null;
  }
}
