/*
 * Binds TeamCreateActivity's views by resource id and routes clicks on the invite view to
 * inviteFriend; unbind undoes all of this. The constructor looks up each view in the source view
 * and fails if a required view is missing or has the wrong type. It keeps the clickable view so
 * that unbind can detach its listener.
 */
package com.cyvotix.lib_team.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_team.R;

public class TeamCreateActivity_ViewBinding implements Unbinder {
  private TeamCreateActivity target;

  private View mInviteFriendView;

  public TeamCreateActivity_ViewBinding(TeamCreateActivity target) {
    // The activity's decor view is used as the search root, so every view in the window's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TeamCreateActivity_ViewBinding(final TeamCreateActivity target, View source) {
    this.target = target;

    View view;
    target.mEtTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'mEtTeamName'", EditText.class);
    target.mEtTeamPwd = Utils.findRequiredViewAsType(source, R.id.tv_team_pwd, "field 'mEtTeamPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_invite_friend, "field 'mTvInvite' and method 'inviteFriend'");
    target.mTvInvite = Utils.castView(view, R.id.tv_invite_friend, "field 'mTvInvite'", TextView.class);
    mInviteFriendView = view;
    // The debouncing listener ignores a click that arrives right after one is handled, so a quick
    // double tap does not call inviteFriend twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inviteFriend();
      }
    });
    target.mTvLimitCoupon = Utils.findRequiredViewAsType(source, R.id.tv_team_limit_coupon, "field 'mTvLimitCoupon'", TextView.class);
    target.mTvLimitCondition = Utils.findRequiredViewAsType(source, R.id.tv_team_limit_condition, "field 'mTvLimitCondition'", TextView.class);
    target.mTvLimitStation = Utils.findRequiredViewAsType(source, R.id.tv_team_limit_stations, "field 'mTvLimitStation'", TextView.class);
    target.mTvRule = Utils.findRequiredViewAsType(source, R.id.tv_activity_rule, "field 'mTvRule'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamCreateActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtTeamName = null;
    target.mEtTeamPwd = null;
    target.mTvInvite = null;
    target.mTvLimitCoupon = null;
    target.mTvLimitCondition = null;
    target.mTvLimitStation = null;
    target.mTvRule = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    mInviteFriendView.setOnClickListener(null);
    mInviteFriendView = null;
  }
}
