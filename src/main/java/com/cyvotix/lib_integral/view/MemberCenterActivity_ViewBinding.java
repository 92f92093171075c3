/*
 * Looks up MemberCenterActivity's ViewPager and GridView under a root view and stores them in its
 * fields. When only the activity is given, the root is the window's decor view. unbind sets both
 * fields to null, and a second call throws IllegalStateException because target is already
 * cleared.
 */
package com.cyvotix.lib_integral.view;

import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_integral.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  private MemberCenterActivity target;

  public MemberCenterActivity_ViewBinding(MemberCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberCenterActivity_ViewBinding(MemberCenterActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type, so the pager and grid
    // are non-null once binding succeeds.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.member_vp, "field 'viewPager'", ViewPager.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.member_grid, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    MemberCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mGridView = null;
  }
}
