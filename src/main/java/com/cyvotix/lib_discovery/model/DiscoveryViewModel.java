/*
 * Loads the advert list through DiscoveryRepository and exposes it as a lazily created
 * SingleLiveEvent that observers get from getAdvertResult.
 */
package com.cyvotix.lib_discovery.model;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_discovery.repository.DiscoveryRepository;

import java.util.List;

/**
 * 发现页面的 model
 */
public class DiscoveryViewModel extends BaseViewModel {
    private SingleLiveEvent<List<AdvertInfo>> advertResult;

    private DiscoveryRepository mRepository;

    public DiscoveryViewModel() {
        mRepository = new DiscoveryRepository();
    }

    public SingleLiveEvent<List<AdvertInfo>> getAdvertResult() {
        if (advertResult == null) {
            advertResult = new SingleLiveEvent<>();
        }
        return advertResult;
    }

    /**
     * Goes through getAdvertResult so the event exists before the repository posts to it; errors
     * are reported through this model instead.
     */
    public void queryAdvert() {
        mRepository.getActivityList(DiscoveryViewModel.this, getAdvertResult());
    }
}
