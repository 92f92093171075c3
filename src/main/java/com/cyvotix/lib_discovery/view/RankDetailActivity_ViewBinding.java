/*
 * Connects RankDetailActivity's view fields and its back-button click to views found under a
 * source view, and later releases them in unbind. The constructor does all lookups and listener
 * setup at once. unbind clears the fields and detaches the listener, and it may run only once,
 * because a second call throws IllegalStateException.
 */
package com.cyvotix.lib_discovery.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_discovery.R;

public class RankDetailActivity_ViewBinding implements Unbinder {
  private RankDetailActivity target;

  private View backView;

  public RankDetailActivity_ViewBinding(RankDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the required ids are searched across the
    // whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public RankDetailActivity_ViewBinding(final RankDetailActivity target, View source) {
    this.target = target;

    // Butterknife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and the quoted field name appears in that failure message.
    target.mRankIvAvatar = Utils.findRequiredViewAsType(source, R.id.rank_iv_avatar, "field 'mRankIvAvatar'", ImageView.class);
    target.mRankTvLastWeekTop = Utils.findRequiredViewAsType(source, R.id.rank_tv_last_week_top, "field 'mRankTvLastWeekTop'", TextView.class);
    target.mRankTvDate = Utils.findRequiredViewAsType(source, R.id.rank_tv_date, "field 'mRankTvDate'", TextView.class);
    target.mRankTvLastWeekChargeNum = Utils.findRequiredViewAsType(source, R.id.rank_tv_last_week_charge_num, "field 'mRankTvLastWeekChargeNum'", TextView.class);
    target.mRankTvChargeValue = Utils.findRequiredViewAsType(source, R.id.rank_tv_charge_value, "field 'mRankTvChargeValue'", TextView.class);
    target.mRankRvData = Utils.findRequiredViewAsType(source, R.id.rank_rv_data, "field 'mRankRvData'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rank_iv_back, "method 'onBackClick'");
    // The back view is kept in a field so unbind can detach its listener.
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps reach
    // onBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    RankDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind call fail the check above.
    this.target = null;

    target.mRankIvAvatar = null;
    target.mRankTvLastWeekTop = null;
    target.mRankTvDate = null;
    target.mRankTvLastWeekChargeNum = null;
    target.mRankTvChargeValue = null;
    target.mRankRvData = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer holds it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
