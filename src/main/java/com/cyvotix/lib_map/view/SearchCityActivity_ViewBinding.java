/*
 * Binds SearchCityActivity's location text, search field and city list to its fields by id, using
 * the window's decor view as root when no view is given, and nulls those fields again in unbind.
 */
package com.cyvotix.lib_map.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.lib_map.R;

public class SearchCityActivity_ViewBinding implements Unbinder {
  private SearchCityActivity target;

  public SearchCityActivity_ViewBinding(SearchCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCityActivity_ViewBinding(SearchCityActivity target, View source) {
    this.target = target;

    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.city_tv_curr_location, "field 'mTvLocation'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.city_et_search, "field 'mEtSearch'", EditText.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.city_rv_data, "field 'mRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // running again.
    this.target = null;

    target.mTvLocation = null;
    target.mEtSearch = null;
    target.mRv = null;
  }
}
