/*
 * Forwards LiveData updates to static RankDetailActivity methods, with the target chosen by the
 * type code fixed at construction: code 0 passes a Boolean to setLoading, and every other code
 * passes a ChargingTradeTopBean to bindRankData.
 */
package com.cyvotix.lib_discovery.view;

import androidx.lifecycle.Observer;

import com.cyvotix.lib_discovery.bean.ChargingTradeTopBean;

public final class RankDetailObserver implements Observer {
    public final int type;
    public final RankDetailActivity activity;

    // type 0 observes a Boolean state, any other type observes the top list bean
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                RankDetailActivity.setLoading(this.activity, (Boolean) obj);
                return;
            default:
                RankDetailActivity.bindRankData(this.activity, (ChargingTradeTopBean) obj);
                return;
        }
    }

    public RankDetailObserver(RankDetailActivity rankDetailActivity, int i) {
        this.type = i;
        this.activity = rankDetailActivity;
    }
}
