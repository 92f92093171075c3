/*
 * Drives a paged list of activity groups, with a one-item activity list, group search and joining.
 * refresh resets the page counter, then starts both the activity query and the first group page.
 * Each loadNextPage fetches 20 groups and posts only the newly fetched page, so observers must
 * append it themselves. A request counter discards callbacks from loads that a newer call has
 * superseded.
 */
package com.cyvotix.lib_team.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_team.repository.TeamRepository;

import java.util.List;

public class GroupListViewModel extends BaseViewModel {


    private MutableLiveData<List<ActivityGroupStationInfo>> activityListData;
    private SingleLiveEvent<Boolean> joinResultEvent;
    private MutableLiveData<List<ActivityGroupInfo>> groupListData;
    private MutableLiveData<List<ActivityGroupInfo>> searchResultData;
    private SingleLiveEvent<Boolean> loadFinishedEvent;
    private TeamRepository repository = new TeamRepository();

    /**
     * Last page that loaded successfully. 0 means none, and each request asks for page + 1, so the
     * first request is for page 1.
     */
    private int page = 0;
    /**
     * Incremented by every loadNextPage. A callback whose captured value no longer matches it is
     * stale and is ignored.
     */
    private int request = 0;

    public MutableLiveData<List<ActivityGroupStationInfo>> getActivityList() {
        if (activityListData == null) {
            activityListData = new MutableLiveData<>();
        }
        return activityListData;
    }

    public SingleLiveEvent<Boolean> getJoinResult() {
        if (joinResultEvent == null) {
            joinResultEvent = new SingleLiveEvent<>();
        }
        return joinResultEvent;
    }

    public SingleLiveEvent<Boolean> getLoadFinished() {
        if (loadFinishedEvent == null) {
            loadFinishedEvent = new SingleLiveEvent<>();
        }
        return loadFinishedEvent;
    }

    public void loadNextPage() {
        // Example: a load captures 3; if refresh starts another load before it returns, request
        // becomes 4 and the older callback exits without touching loading, page or data.
        final int current = ++request;
        this.showLoading();
        repository.getGroupList(page + 1, 20, new ICallback<List<ActivityGroupInfo>>() {
            @Override
            public void onSuccess(List<ActivityGroupInfo> activityGroupInfos) {
                if (current != request) return;
                closeLoading();
                // Posted on both success and error so the view can stop its refresh or load-more
                // indicator.
                getLoadFinished().postValue(true);

                if (activityGroupInfos == null || activityGroupInfos.isEmpty()) {
                    showErrMsg("没有更多数据");
                } else {
                    // page advances only for a non-empty result, so after an empty page the next
                    // call asks for the same page again.
                    page++;
                    getGroupList().postValue(activityGroupInfos);
                }
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                if (current != request) return;
                closeLoading();
                getLoadFinished().postValue(true);
                showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void loadActivities() {
        // A null station id makes the repository query all activities, and page 1 with size 1
        // fetches only the first one.
        repository.queryActivities(this, null, 1, 1, getActivityList());
    }

    public void refresh() {
        this.page = 0;
        loadActivities();
        loadNextPage();
    }

    public MutableLiveData<List<ActivityGroupInfo>> getGroupList() {
        if (groupListData == null) {
            groupListData = new MutableLiveData<>();
        }
        return groupListData;
    }

    public MutableLiveData<List<ActivityGroupInfo>> getSearchResult() {
        if (searchResultData == null) {
            searchResultData = new MutableLiveData<>();
        }
        return searchResultData;
    }

    public void searchGroup(String sGroupName) {
        repository.searchGroup(this, sGroupName, getSearchResult());
    }

    public void joinGroup(int id, String nickName) {
        repository.joinGroup(this, String.valueOf(id), nickName, getJoinResult());
    }
}
