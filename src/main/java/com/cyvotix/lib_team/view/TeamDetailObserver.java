/*
 * Turns LiveData updates for TeamDetailActivity into static forwarding calls chosen by index:
 * index 0 casts the value to Boolean for forwardLoading, and any other index casts it to
 * ActivityGroupDetail for forwardUpdateData.
 */
package com.cyvotix.lib_team.view;

import androidx.lifecycle.Observer;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;

/**
 * 队伍明细页数据观察类
 */
public final class TeamDetailObserver implements Observer {
    /**
     * 0：加载状态；其它：队伍明细数据
     */
    public final int index;

    public final TeamDetailActivity activity;

    public TeamDetailObserver(TeamDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (index) {
            case 0:
                TeamDetailActivity.forwardLoading(activity, (Boolean)value);
                break;
            default:
                TeamDetailActivity.forwardUpdateData(activity, (ActivityGroupDetail)value);
                break;
        }
    }
}
