/*
 * Pages through group-buying activities for one station, or for all stations when no id is set,
 * and publishes each page. firstQueryActivities resets the page counter and loads the first page.
 * loadMoreActivities asks the repository for the page after mPage and, on a non-empty reply,
 * advances mPage and posts the list. Both success and error close loading and post true on the
 * load-completed event.
 */
package com.cyvotix.lib_team.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_team.repository.TeamRespository;

import java.util.List;

/**
 * 主动发起拼团
 */
public class TeamLauncherViewModel extends BaseViewModel {

    private TeamRespository respository;
    /**
     * Passed to the repository as the station id; null or empty selects the all-activities query.
     */
    private String activitiGroupId;
    public static final int PAGE_SIZE = 20;
    private MutableLiveData<List<ActivityGroupStationInfo>> acitiviesResult;
    /**
     * Count of pages received so far; the request asks for mPage + 1, so after two non-empty pages
     * the next call asks for page 3.
     */
    private int mPage = 0;
    private SingleLiveEvent<Boolean> loadCompletedResult;

    public TeamLauncherViewModel() {
        respository = new TeamRespository();
    }

    public MutableLiveData<List<ActivityGroupStationInfo>> getAcitiviesResult() {
        if (acitiviesResult == null) {
            acitiviesResult = new MutableLiveData<>();
        }
        return acitiviesResult;
    }


    public SingleLiveEvent<Boolean> getLoadCompletedResult() {
        if (loadCompletedResult == null) {
            loadCompletedResult = new SingleLiveEvent<>();
        }
        return loadCompletedResult;
    }

    public void setStationId(String groupId) {
        this.activitiGroupId = groupId;
    }


    public void firstQueryActivities() {
        mPage = 0;
        loadMoreActivities();
    }

    public void loadMoreActivities() {
        showLoading();
        respository.queryActivities(activitiGroupId, mPage + 1, PAGE_SIZE, new ICallback<List<ActivityGroupStationInfo>>() {
            @Override
            public void onSuccess(List<ActivityGroupStationInfo> data) {
                closeLoading();
                getLoadCompletedResult().postValue(true);

                // A null or empty page leaves mPage unchanged, so the next call asks for the same
                // page again.
                if (data != null && !data.isEmpty()) {
                    mPage++;
                    getAcitiviesResult().postValue(data);
                } else {
                    showErrMsg("没有更多数据");
                }

            }

            @Override
            public void onError(ErrorMessage error) {
                closeLoading();
                getLoadCompletedResult().postValue(true);
                showErrMsg(error.getMessage());
            }
        });
    }
}
