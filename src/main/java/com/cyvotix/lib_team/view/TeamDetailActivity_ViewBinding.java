/*
 * Wires a TeamDetailActivity to its views: the constructor looks up the required RecyclerView and
 * invite button under a source view, stores the list in the activity and routes button clicks to
 * onFabClick, while unbind undoes both. The one-argument constructor uses the window's decor view
 * as the source. A binding can be unbound only once; a second call throws.
 */
package com.cyvotix.lib_team.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.lib_team.R;

/**
 * 队伍明细页 viewBinding生成类
 */
public class TeamDetailActivity_ViewBinding implements Unbinder {
    private TeamDetailActivity target;

    /**
     * Kept so unbind can detach the click listener from the invite button.
     */
    private View viewFlbInvite;

    public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamDetailActivity_ViewBinding(final TeamDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.team_detail_rv_data, "field 'mRvData'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.team_detail_flb_invite, "method 'onFabClick'");
        viewFlbInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
              target.onFabClick();
            }
        });
    }

    @Override
    public void unbind() {
        TeamDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvData = null;

        viewFlbInvite.setOnClickListener(null);
        viewFlbInvite = null;
    }
}
