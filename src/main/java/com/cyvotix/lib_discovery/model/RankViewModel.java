/*
 * Keeps a lazily created SingleLiveEvent for charging trade top data and a DiscoveryRepository
 * created with the model.
 */
package com.cyvotix.lib_discovery.model;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_discovery.bean.ChargingTradeTopBean;
import com.cyvotix.lib_discovery.repository.DiscoveryRepository;

public class RankViewModel extends BaseViewModel {

    private SingleLiveEvent<ChargingTradeTopBean> tradeTopResult;
    private DiscoveryRepository mRepository;

    public RankViewModel() {
        mRepository = new DiscoveryRepository();
    }

    /**
     * Created on the first call and the same instance returned afterwards, so observers registered
     * earlier keep receiving values.
     */
    public SingleLiveEvent<ChargingTradeTopBean> getTradeTopResult() {
        if (tradeTopResult == null) {
            tradeTopResult = new SingleLiveEvent<>();
        }
        return tradeTopResult;
    }

    public void getChargeTradeWeekTop(){
    }
}
