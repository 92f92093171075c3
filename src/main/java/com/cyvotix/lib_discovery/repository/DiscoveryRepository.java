/*
 * Requests the advert list from the GarteVexNet SDK activity manager and hands the outcome back to
 * the caller. A successful list is posted to the given SingleLiveEvent; a failure sends the error
 * message to the given model's showErrMsg, and nothing is posted in that case.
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

public class DiscoveryRepository implements BaseRepository {

    public void getActivityList(BaseViewModel model, SingleLiveEvent<List<AdvertInfo>> result) {
        GarteVexNetSDK.getActivityManager().queryAdvertInfo(new ICallback<List<AdvertInfo>>() {
            @Override
            public void onSuccess(List<AdvertInfo> object) {
                result.postValue(object);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                model.showErrMsg(errorMessage.getMessage());
            }
        });
    }


}
