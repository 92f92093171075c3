/*
 * Binds TeamLaunchActivity.mRv to the required PullLoadMoreRecyclerView under a source view,
 * defaulting to the window's decor view, and clears it again in unbind.
 */
package com.cyvotix.lib_team.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_team.R;

/**
 * 组建团队页 viewBinding生成类
 */
public class TeamLaunchActivity_ViewBinding implements Unbinder {
    private TeamLaunchActivity target;

    public TeamLaunchActivity_ViewBinding(TeamLaunchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamLaunchActivity_ViewBinding(TeamLaunchActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.team_launcher_rv_data, "field 'mRv'", PullLoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        TeamLaunchActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target is nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
