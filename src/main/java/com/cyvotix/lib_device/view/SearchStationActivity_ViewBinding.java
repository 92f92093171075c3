/*
 * Connects SearchStationActivity to its layout. The constructor looks up the result list, the
 * query field and the search text view, assigns them to the activity's package-private fields, and
 * gives three views click listeners that each call onSearchClick. unbind reverses all of this and
 * can run only once.
 */
package com.cyvotix.lib_device.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_device.R;

public class SearchStationActivity_ViewBinding implements Unbinder {
  private SearchStationActivity target;

  private View tvConditionView;
  private View passwordView;
  private View backView;

  public SearchStationActivity_ViewBinding(SearchStationActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchStationActivity_ViewBinding(final SearchStationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.search_rv_result, "field 'mRecyclerView'", PullLoadMoreRecyclerView.class);
    target.mEdCondition = Utils.findRequiredViewAsType(source, R.id.search_edit_view, "field 'mEdCondition'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_tv_condition, "field 'mTvSearch' and method 'onSearchClick'");
    target.mTvSearch = Utils.castView(view, R.id.search_tv_condition, "field 'mTvSearch'", TextView.class);
    tvConditionView = view;
    // DebouncingOnClickListener drops further clicks until the previous one has been dispatched,
    // so a fast double tap calls onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_iv_password, "method 'onSearchClick'");
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_ic_back, "method 'onSearchClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchStationActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEdCondition = null;
    target.mTvSearch = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listener classes hold.
    tvConditionView.setOnClickListener(null);
    tvConditionView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
