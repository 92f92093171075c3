/*
 * Wraps the SDK's activity group manager calls. Some methods report through a caller's view model
 * and LiveData; others hand a raw ICallback straight through. The LiveData variants post the SDK's
 * value unchanged, including null or false, via postValue, which accepts calls from any thread the
 * SDK calls back on. The two callback-only methods leave loading and errors to the caller, and
 * that is where the paging view models add their own page and request bookkeeping.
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
 * Every request goes through the activity group manager of GarteVexNetSDK. Methods that take a
 * view model show its loading state and close it on both paths. On error they show the message and
 * post nothing, so observers get no value for a failed call.
 */
public class TeamRespository implements BaseRepository {


    /**
     * The SDK receives the group name, then the real name, then the station id, which is not the
     * order of this method's parameters.
     */
    public void createTeam(BaseViewModel model, final String stationId, final String groupName, final String realName, final SingleLiveEvent<Boolean> result) {
        model.showLoading();
        GarteVexNetSDK.getActivityGroupManager().createGroup(groupName, realName, stationId, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                model.closeLoading();
                result.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }


    /**
     * On error the observable keeps its previous value, so observers may still hold info from an
     * earlier station.
     */
    public void queryGropInfoByStationId(BaseViewModel model, final String stationId, final MutableLiveData<ActivityGroupStationInfo> result) {
        model.showLoading();
        GarteVexNetSDK.getActivityGroupManager().getStationGroupInfo(stationId, new ICallback<ActivityGroupStationInfo>() {
            @Override
            public void onSuccess(ActivityGroupStationInfo data) {
                model.closeLoading();
                result.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }


    public void queryGroupDetail(BaseViewModel model, final MutableLiveData<ActivityGroupDetail> result) {
        model.showLoading();
        GarteVexNetSDK.getActivityGroupManager().getGroupDetail(new ICallback<ActivityGroupDetail>() {
            @Override
            public void onSuccess(ActivityGroupDetail data) {
                model.closeLoading();
                result.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }

    /**
     * Loading is shown before the query is chosen, and both branches close it through the shared
     * callback.
     */
    public void queryActivities(BaseViewModel model, final String stationId, final int pageNum, final int pageSize, final MutableLiveData<List<ActivityGroupStationInfo>> result) {
        model.showLoading();
        ICallback<List<ActivityGroupStationInfo>> listICallback = new ICallback<List<ActivityGroupStationInfo>>() {
            @Override
            public void onSuccess(List<ActivityGroupStationInfo> data) {
                model.closeLoading();
                result.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        };
        // TextUtils.isEmpty treats null and the empty string alike, so both pick the
        // all-activities query; any other id filters by station.
        if (TextUtils.isEmpty(stationId)) {
            GarteVexNetSDK.getActivityGroupManager().queryAllActivities(pageNum, pageSize, listICallback);
        } else {
            GarteVexNetSDK.getActivityGroupManager().queryActivitiesByStationId(stationId, pageNum, pageSize, listICallback);
        }
    }


    /**
     * Makes the same station-based choice as the overload above, but opens no loading and reports
     * no errors, so the callback must handle both.
     */
    public void queryActivities(final String stationId, final int pageNum, final int pageSize, ICallback<List<ActivityGroupStationInfo>> callback) {

        if (TextUtils.isEmpty(stationId)) {
            GarteVexNetSDK.getActivityGroupManager().queryAllActivities(pageNum, pageSize, callback);
        } else {
            GarteVexNetSDK.getActivityGroupManager().queryActivitiesByStationId(stationId, pageNum, pageSize, callback);
        }
    }


    /**
     * Forwards the paging arguments as given; the list view model starts its numbering at 1.
     */
    public void getGroupList(final int pageNum, final int pageSize, ICallback<List<ActivityGroupInfo>> callback) {
        GarteVexNetSDK.getActivityGroupManager().getGroupList(pageNum, pageSize, callback);
    }

    /**
     * Search and join show no loading state; only their errors reach the view model.
     */
    public void searchGroup(BaseViewModel viewModel, final String keyword, final MutableLiveData<List<ActivityGroupInfo>> result) {
        GarteVexNetSDK.getActivityGroupManager().searchGroup(keyword, new ICallback<List<ActivityGroupInfo>>() {
            @Override
            public void onSuccess(List<ActivityGroupInfo> data) {
                result.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.showErrMsg(error.getMessage());
            }
        });
    }


    /**
     * The SDK's Boolean is posted as received, so a false reaches observers as a value rather than
     * as an error message.
     */
    public void joinToGroup(BaseViewModel viewModel, final String groupId, final String groupName, final SingleLiveEvent<Boolean> result) {
        GarteVexNetSDK.getActivityGroupManager().joinToGroup(groupId, groupName, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                result.postValue(data);
            }

            @Override
            public void onError(ErrorMessage error) {
                viewModel.showErrMsg(error.getMessage());
            }
        });
    }


}
