/*
 * Fetches the advert list through the network SDK's activity manager and routes the outcome. A
 * successful list goes to the caller's live event, and a failure goes to the view model's error
 * display, so observers of the event never hear about errors.
 */
package com.cyvotix.lib_discovery.repository;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AdvertInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseRepository;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

import java.util.List;

public class AdvertRepository implements BaseRepository {
    /**
     * 加载所有的活动
     */
    public void loadAdverts(BaseViewModel viewModel, SingleLiveEvent<List<AdvertInfo>> liveData) {
        GarteVexNetSDK.getActivityManager().queryAdvertInfo(new ICallback<List<AdvertInfo>>() {
            @Override
            public void onSuccess(List<AdvertInfo> backData) {
                // postValue lets this callback arrive off the main thread. A null list is passed
                // through as it is.
                liveData.postValue(backData);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }
}
