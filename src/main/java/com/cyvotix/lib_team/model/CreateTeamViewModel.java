/*
 * Backs the create-team screen by loading one station's group info and submitting a new group for
 * a station. Both go through TeamRepository, which opens and closes this view model's loading
 * state and posts into the holders returned by the two getters.
 */
package com.cyvotix.lib_team.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_team.repository.TeamRepository;

public class CreateTeamViewModel extends BaseViewModel {
    private TeamRepository repository = new TeamRepository();

    private SingleLiveEvent<Boolean> createResultEvent;
    private MutableLiveData<ActivityGroupStationInfo> stationInfoData;

    /**
     * Created on the first call, so createTeam and an observer share the same event. A failed
     * create posts nothing here and only shows an error message.
     */
    public SingleLiveEvent<Boolean> getCreateResult() {
        if(createResultEvent == null){
            createResultEvent = new SingleLiveEvent<>();
        }
        return createResultEvent;
    }

    public MutableLiveData<ActivityGroupStationInfo> getStationInfo() {
        if(stationInfoData == null){
            stationInfoData = new MutableLiveData<>();
        }
        return stationInfoData;
    }

    public void createTeam(String stationId, String name, String summary){
        repository.createGroup(this,stationId,name,summary,getCreateResult());
    }

    public void loadStationInfo(String stationId){
        repository.getStationGroupInfo(this,stationId,getStationInfo());
    }
}
