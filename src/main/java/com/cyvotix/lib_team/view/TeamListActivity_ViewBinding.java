/*
 * Binds TeamListActivity.mRvTeam to the required PullLoadMoreRecyclerView under a source view,
 * defaulting to the window's decor view, and clears it again in unbind.
 */
package com.cyvotix.lib_team.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_team.R;

/**
 * 组队页 viewBinding生成类
 */
public class TeamListActivity_ViewBinding implements Unbinder {
    private TeamListActivity target;

    public TeamListActivity_ViewBinding(TeamListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamListActivity_ViewBinding(TeamListActivity target, View source) {
        this.target = target;
        target.mRvTeam = Utils.findRequiredViewAsType(source, R.id.team_List_rv_data, "field 'mRvTeam'", PullLoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        TeamListActivity target = this.target;
        // Nulling target on the first call makes any second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvTeam = null;
    }
}
