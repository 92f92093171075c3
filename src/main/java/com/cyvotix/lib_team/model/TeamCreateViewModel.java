/*
 * Lets a screen create a team for a station and look up that station's group info. Each call hands
 * the work to a TeamRespository together with this view model, so the repository can drive the
 * loading and error state. Results come back through two lazily created observables: a one-shot
 * SingleLiveEvent for the create outcome, and a MutableLiveData holding the latest station group
 * info.
 */
package com.cyvotix.lib_team.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_team.repository.TeamRespository;

public class TeamCreateViewModel extends BaseViewModel {
    private TeamRespository respository;
    private SingleLiveEvent<Boolean> createTeamResult;
    private MutableLiveData<ActivityGroupStationInfo> groupStationInfoLD;

    public TeamCreateViewModel() {
        respository = new TeamRespository();
    }


    public SingleLiveEvent<Boolean> getCreateTeamResult() {
        if (createTeamResult == null) {
            createTeamResult = new SingleLiveEvent<>();
        }
        return createTeamResult;
    }

    public MutableLiveData<ActivityGroupStationInfo> getGroupStationResult() {
        if (groupStationInfoLD == null) {
            groupStationInfoLD = new MutableLiveData<>();
        }
        return groupStationInfoLD;
    }

    public void createTeam(String stationId, String groupName, String ownerName) {
        respository.createTeam(this, stationId, groupName, ownerName, getCreateTeamResult());
    }

    public void queryGroupInfo(String stationId) {
        respository.queryGropInfoByStationId(this, stationId, getGroupStationResult());
    }


}
