/*
 * Pages through activities for one station, 20 per request, posting each fetched page to a
 * LiveData. setStationId must be called before refresh or loadNextPage; a null or empty id makes
 * the repository query activities across all stations. Loading state and error messages are
 * handled here rather than in the repository.
 */
package com.cyvotix.lib_team.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_team.repository.TeamRepository;

import java.util.List;

public class StationActivityViewModel extends BaseViewModel {

    private MutableLiveData<List<ActivityGroupStationInfo>> stationListData;
    private SingleLiveEvent<Boolean> loadFinishedEvent;
    private TeamRepository repository = new TeamRepository();
    private String stationId;
    /**
     * Last page loaded. refresh sets it to 0 so the next request is page 1, and it advances only
     * on a non-empty result.
     */
    private int page = 0;

    public MutableLiveData<List<ActivityGroupStationInfo>> getStationActivities() {
        if (stationListData == null) {
            stationListData = new MutableLiveData<>();
        }
        return stationListData;
    }

    public SingleLiveEvent<Boolean> getLoadFinished() {
        if (loadFinishedEvent == null) {
            loadFinishedEvent = new SingleLiveEvent<>();
        }
        return loadFinishedEvent;
    }

    public void loadNextPage() {
        this.showLoading();
        repository.queryActivitiesWithCallback(stationId, page + 1, 20, new ICallback<List<ActivityGroupStationInfo>>() {
            @Override
            public void onSuccess(List<ActivityGroupStationInfo> activityGroupStationInfos) {
                closeLoading();
                // Fired on success and error alike so the view can stop its indicator. An empty
                // page shows a no-more-data message and leaves page unchanged.
                getLoadFinished().postValue(true);

                if (activityGroupStationInfos == null || activityGroupStationInfos.isEmpty()) {
                    showErrMsg("没有更多数据");
                } else {
                    page++;
                    getStationActivities().postValue(activityGroupStationInfos);
                }
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                closeLoading();
                getLoadFinished().postValue(true);
                showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void refresh() {
        this.page = 0;
        loadNextPage();
    }
}
