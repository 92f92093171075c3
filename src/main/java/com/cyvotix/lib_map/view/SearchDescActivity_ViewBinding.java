/*
 * Binds SearchDescActivity's city label, search field and result list by id, using the window's
 * decor view as root when no view is given, and routes clicks on the city label and search icon to
 * gotoNextCity. Both clickable views are kept in private fields so unbind can remove their
 * listeners after clearing the activity's fields, and a second unbind throws
 * IllegalStateException.
 */
package com.cyvotix.lib_map.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_map.R;

public class SearchDescActivity_ViewBinding implements Unbinder {
  private SearchDescActivity target;

  private View tvCityView;

  private View searchView;

  public SearchDescActivity_ViewBinding(SearchDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchDescActivity_ViewBinding(final SearchDescActivity target, View source) {
    this.target = target;

    View view;
    // The city label is both a field and a click target, so one lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.desc_tv_city, "field 'mTvCity' and method 'gotoNextCity'");
    target.mTvCity = Utils.castView(view, R.id.desc_tv_city, "field 'mTvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNextCity(p0);
      }
    });
    target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.desc_et_search, "field 'mEtDesc'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.desc_rv_data, "field 'mRv'", PullLoadMoreRecyclerView.class);
    // The search icon has no field on the activity; only its listener binds it, through the same
    // debounced gotoNextCity call.
    view = Utils.findRequiredView(source, R.id.desc_iv_search, "method 'gotoNextCity'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoNextCity(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCity = null;
    target.mEtDesc = null;
    target.mRv = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
