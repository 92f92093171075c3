/*
 * Binds DiscoveryHistoryActivity's RecyclerView field and clears it on unbind, which throws
 * IllegalStateException if called twice.
 */
package com.cyvotix.lib_discovery.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_discovery.R;

public class DiscoveryHistoryActivity_ViewBinding implements Unbinder {
  private DiscoveryHistoryActivity target;

  @UiThread
  public DiscoveryHistoryActivity_ViewBinding(DiscoveryHistoryActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoveryHistoryActivity_ViewBinding(DiscoveryHistoryActivity target, View source) {
    this.target = target;

    // Throws when the layout has no view with this id or that view is not a RecyclerView.
    target.mRvHistory = Utils.findRequiredViewAsType(source, R.id.discovery_rv_history, "field 'mRvHistory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHistory = null;
  }
}
