/*
 * Looks up the activity's pager, radio button and bottom navigation view by id under one root view
 * and stores them in the activity's fields; unbind clears them again. The one-argument constructor
 * uses the window's decor view as that root, so the content view must already be set when it runs.
 */
package com.cyvotix.lspowerpile.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyvotix.basev2.ui.viewpager.NoSlideViewPager;
import com.cyvotix.lspowerpile.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent or the view has
    // another type.
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", NoSlideViewPager.class);
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.nv_btn, "field 'mRadioButton'", AppCompatRadioButton.class);
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nv_main, "field 'mNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing this.target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpMain = null;
    target.mRadioButton = null;
    target.mNavigationView = null;
  }
}
