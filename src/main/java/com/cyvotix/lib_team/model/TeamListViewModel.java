/*
 * Backs a team list screen: pages through the group list, fetches a one-item activity summary,
 * searches groups and joins one. Group pages use a request id and a loading flag. loadMoreGroups
 * does nothing while a load is pending, and each reply is dropped unless its id is still the
 * newest. Search, join and the activity summary are handed to TeamRespository with their lazily
 * created observables.
 */
package com.cyvotix.lib_team.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_team.repository.TeamRespository;

import java.util.List;

public class TeamListViewModel extends BaseViewModel {
    private TeamRespository respository;
    private static final int PAGE_SIZE = 20;
    /**
     * Pages already received; the request asks for pageNum + 1, and only a non-empty reply
     * advances it.
     */
    private int pageNum = 0;
    /**
     * Identifies the latest group-list request; replies carrying an older id are ignored.
     */
    private int groupRequestId = 0;
    /**
     * True while a group page request is pending; cleared by the newest request's reply or by
     * refreshGroups.
     */
    private boolean groupLoading = false;
    private MutableLiveData<List<ActivityGroupInfo>> activityGroupResult;
    private MutableLiveData<List<ActivityGroupStationInfo>> activityGroupStationResult;
    private SingleLiveEvent<Boolean> joinResult;
    private SingleLiveEvent<Boolean> loadCompleted;
    private MutableLiveData<List<ActivityGroupInfo>> searchActivityGroupResult;

    public TeamListViewModel() {
        respository = new TeamRespository();
    }

    public MutableLiveData<List<ActivityGroupInfo>> getActivityGroupResult() {
        if (activityGroupResult == null) {
            activityGroupResult = new MutableLiveData<>();
        }
        return activityGroupResult;
    }

    public MutableLiveData<List<ActivityGroupInfo>> getSearchActivityGroupResult() {
        if (searchActivityGroupResult == null) {
            searchActivityGroupResult = new MutableLiveData<>();
        }
        return searchActivityGroupResult;
    }


    public MutableLiveData<List<ActivityGroupStationInfo>> getActivityGroupStationResult() {
        if (activityGroupStationResult == null) {
            activityGroupStationResult = new MutableLiveData<>();
        }
        return activityGroupStationResult;
    }

    public SingleLiveEvent<Boolean> getJoinResult() {
        if (joinResult == null) {
            joinResult = new SingleLiveEvent<>();
        }
        return joinResult;
    }

    public SingleLiveEvent<Boolean> getLoadCompleted() {
        if (loadCompleted == null) {
            loadCompleted = new SingleLiveEvent<>();
        }
        return loadCompleted;
    }


    public void refreshGroups() {
        pageNum = 0;
        // Clearing groupLoading lets the following loadMoreGroups start even while an older
        // request is pending. The id that call takes is newer, so the older reply is dropped; for
        // example, a pending id 3 goes stale as the id moves to 4 here and 5 there.
        groupRequestId++;
        groupLoading = false;
        queryAllActivities();
        loadMoreGroups();
    }

    public void loadMoreGroups() {
        if (groupLoading) {
            return;
        }
        groupLoading = true;
        final int requestId = ++groupRequestId;
        showLoading();
        respository.getGroupList(pageNum + 1, PAGE_SIZE, new ICallback<List<ActivityGroupInfo>>() {
            @Override
            public void onSuccess(List<ActivityGroupInfo> data) {
                // A stale reply returns before touching groupLoading, pageNum or any observable.
                if (requestId != groupRequestId) {
                    return;
                }
                groupLoading = false;
                closeLoading();
                getLoadCompleted().postValue(true);

                if (data != null && !data.isEmpty()) {
                    pageNum++;
                    getActivityGroupResult().postValue(data);
                } else {
                    showErrMsg("没有更多数据");
                }
            }

            @Override
            public void onError(ErrorMessage error) {
                if (requestId != groupRequestId) {
                    return;
                }
                groupLoading = false;
                closeLoading();
                getLoadCompleted().postValue(true);
                showErrMsg(error.getMessage());

            }
        });
    }

    public void queryAllActivities() {
        // A null station id selects the all-activities query; page 1 with size 1 fetches a single
        // entry into activityGroupStationResult.
        respository.queryActivities(this, null, 1, 1, getActivityGroupStationResult());
    }

    public void searchGroup(String groupId) {
        respository.searchGroup(this, groupId, getSearchActivityGroupResult());
    }

    public void joinToGroup(int groupId, String groupName) {
        // The repository takes group ids as strings, so the int id is converted here.
        respository.joinToGroup(this, String.valueOf(groupId), groupName, getJoinResult());
    }
}
