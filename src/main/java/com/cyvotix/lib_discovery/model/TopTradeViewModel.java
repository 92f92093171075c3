/*
 * Holds an AdvertRepository and a single-shot live event whose type carries a ChargingTradeTopBean
 * ranking to observers.
 */
package com.cyvotix.lib_discovery.model;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_discovery.bean.ChargingTradeTopBean;
import com.cyvotix.lib_discovery.repository.AdvertRepository;

public class TopTradeViewModel extends BaseViewModel {

  private AdvertRepository repository;
  private SingleLiveEvent<ChargingTradeTopBean> topTradeLiveData;

  public TopTradeViewModel() {
    repository = new AdvertRepository();
  }

  /**
   * Created on first call, so every caller gets the same event instance.
   */
  public SingleLiveEvent<ChargingTradeTopBean> getTopTradeLiveData() {

    if (topTradeLiveData == null) {
      topTradeLiveData = new SingleLiveEvent<>();
    }

    return topTradeLiveData;
  }

  public void loadTopTrades() {

  }
}
