/*
 * Starts an advert load through AdvertRepository, handing it this view model and a single-shot
 * live event that UI code can observe for the list of AdvertInfo.
 */
package com.cyvotix.lib_discovery.model;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_discovery.repository.AdvertRepository;

import java.util.List;

public class AdvertViewModel extends BaseViewModel {

  private AdvertRepository repository;

  private SingleLiveEvent<List<AdvertInfo>> advertLiveData;

  public AdvertViewModel() {
    repository = new AdvertRepository();
  }

  /**
   * The event is created on first use, so the observer and loadAdverts share one instance
   * whichever of them calls first.
   */
  public SingleLiveEvent<List<AdvertInfo>> getAdvertLiveData() {

    if (advertLiveData == null) {
      advertLiveData = new SingleLiveEvent<>();
    }

    return advertLiveData;
  }

  public void loadAdverts() {
    repository.loadAdverts(this, getAdvertLiveData());
  }
}
