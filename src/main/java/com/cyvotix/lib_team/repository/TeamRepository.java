/*
 * Each method forwards one call to the SDK's activity group manager and adapts its callback. The
 * variants that take a LiveData or SingleLiveEvent post the result on success; on error they only
 * show the message through the view model, so observers receive nothing for a failure. create,
 * station info, detail and activity queries also open loading before the call and close it in both
 * branches. The variants that take a plain ICallback leave loading and errors to the caller.
 */
package com.cyvotix.lib_team.repository;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseRepository;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

import java.util.List;

/**
 * Wraps GarteVexNetSDK group calls. The results go to LiveData or a caller's callback, and
 * errors are shown as messages through the given view model.
 */
public class TeamRepository implements BaseRepository {

    /**
     * No loading indicator here. The posted Boolean is the SDK's value, so observers should check
     * it rather than treat any post as success.
     */
    public void joinGroup(final BaseViewModel viewModel, String groupId, String roleName, final SingleLiveEvent<Boolean> result) {
        GarteVexNetSDK.getActivityGroupManager().joinToGroup(groupId, roleName, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                result.postValue(aBoolean);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * The SDK takes name, description, then station id, which differs from this method's parameter
     * order; keep that mapping when editing.
     */
    public void createGroup(final BaseViewModel viewModel, String stationId, String groupName, String groupDescription, final SingleLiveEvent<Boolean> result) {
        // Opened before the asynchronous call and closed in both callback branches, so each
        // success or error pairs with one showLoading.
        viewModel.showLoading();
        GarteVexNetSDK.getActivityGroupManager().createGroup(groupName, groupDescription, stationId, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                viewModel.closeLoading();
                result.postValue(aBoolean);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * Runs without a loading indicator. A null or empty result list is posted unchanged for the
     * observer to handle.
     */
    public void searchGroup(final BaseViewModel viewModel, String sGroupName, final MutableLiveData<List<ActivityGroupInfo>> data) {
        GarteVexNetSDK.getActivityGroupManager().searchGroup(sGroupName, new ICallback<List<ActivityGroupInfo>>() {
            @Override
            public void onSuccess(List<ActivityGroupInfo> activityGroupInfos) {
                data.postValue(activityGroupInfos);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void getStationGroupInfo(final BaseViewModel viewModel, String stationId, final MutableLiveData<ActivityGroupStationInfo> data) {
        viewModel.showLoading();
        GarteVexNetSDK.getActivityGroupManager().getStationGroupInfo(stationId, new ICallback<ActivityGroupStationInfo>() {
            @Override
            public void onSuccess(ActivityGroupStationInfo activityGroupStationInfo) {
                viewModel.closeLoading();
                data.postValue(activityGroupStationInfo);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * Takes no group identifier; whatever the SDK returns is posted to data after loading closes.
     */
    public void getGroupDetail(final BaseViewModel viewModel, final MutableLiveData<ActivityGroupDetail> data) {
        viewModel.showLoading();
        GarteVexNetSDK.getActivityGroupManager().getGroupDetail(new ICallback<ActivityGroupDetail>() {
            @Override
            public void onSuccess(ActivityGroupDetail activityGroupDetail) {
                viewModel.closeLoading();
                data.postValue(activityGroupDetail);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void queryActivities(final BaseViewModel viewModel, String sStationId, int mPage, int mPageSize, final MutableLiveData<List<ActivityGroupStationInfo>> data) {
        viewModel.showLoading();
        // One callback serves both SDK queries below, so both paths close loading and report
        // errors the same way.
        ICallback<List<ActivityGroupStationInfo>> callback = new ICallback<List<ActivityGroupStationInfo>>() {
            @Override
            public void onSuccess(List<ActivityGroupStationInfo> activityGroupStationInfos) {
                viewModel.closeLoading();
                data.postValue(activityGroupStationInfos);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                viewModel.closeLoading();
                viewModel.showErrMsg(errorMessage.getMessage());
            }
        };
        // Example: GroupListViewModel passes null, so TextUtils.isEmpty selects
        // queryAllActivities(1, 1, callback). A non-empty id limits the query to that station.
        if (TextUtils.isEmpty(sStationId))
            GarteVexNetSDK.getActivityGroupManager().queryAllActivities(mPage, mPageSize, callback);
        else
            GarteVexNetSDK.getActivityGroupManager().queryActivitiesByStationId(sStationId, mPage, mPageSize, callback);

    }

    /**
     * Same branching as queryActivities, but loading, result handling and errors belong to the
     * caller's callback, as StationActivityViewModel uses for its paging.
     */
    public void queryActivitiesWithCallback(String sStationId, int mPage, int mPageSize, ICallback<List<ActivityGroupStationInfo>> callback) {
        if (TextUtils.isEmpty(sStationId))
            GarteVexNetSDK.getActivityGroupManager().queryAllActivities(mPage, mPageSize, callback);
        else
            GarteVexNetSDK.getActivityGroupManager().queryActivitiesByStationId(sStationId, mPage, mPageSize, callback);
    }

    /**
     * Plain pass-through. Callers send 1-based pages (page + 1 from a counter starting at 0) and
     * do their own loading handling.
     */
    public void getGroupList(int page, int pageSize, ICallback<List<ActivityGroupInfo>> callback) {
        GarteVexNetSDK.getActivityGroupManager().getGroupList(page, pageSize, callback);
    }
}
