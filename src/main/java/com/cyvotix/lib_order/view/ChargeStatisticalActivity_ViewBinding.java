/*
 * Binds and releases the recycler view field of ChargeStatisticalActivity. The constructor finds
 * the required view by id in the given root, which defaults to the window's decor view, and
 * assigns it to the field. unbind clears that field.
 */
package com.cyvotix.lib_order.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_order.R;

public class ChargeStatisticalActivity_ViewBinding implements Unbinder {
  private ChargeStatisticalActivity target;

  @UiThread
  public ChargeStatisticalActivity_ViewBinding(ChargeStatisticalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeStatisticalActivity_ViewBinding(ChargeStatisticalActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.charge_statistical_rv_hor, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChargeStatisticalActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
