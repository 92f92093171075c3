/*
 * Loads a team's detail and wires up third-party sharing for it. queryTeamDetailInfo hands this
 * view model and a lazily created MutableLiveData to TeamRespository, which posts the detail on
 * success. The share helper is assigned only in initSharePlateform, so that call must come before
 * setLocation, shareToPlatform, closeDialog or onActivityResult, all of which forward to it.
 */
package com.cyvotix.lib_team.model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_team.config.TeamConfig;
import com.cyvotix.lib_team.repository.TeamRespository;
import com.cyvotix.lib_thirdparty_share.SharePlateformUtils;

public class TeamDetailViewModel extends BaseViewModel {

    private MutableLiveData<ActivityGroupDetail> groupDetailLD;
    private TeamRespository respository;
    private SharePlateformUtils mHanlder;

    public TeamDetailViewModel() {
        respository = new TeamRespository();
    }


    /**
     * Reads the link, title and summary from TeamConfig at call time, so a later config change
     * reaches the share helper only through another call.
     */
    public void initSharePlateform(Activity activity) {
        final String url = TeamConfig.getInstance().getTeamUrl();
        final String title = TeamConfig.getInstance().getShareTitle();
        final String summary = TeamConfig.getInstance().getShareSummary();
        mHanlder = new SharePlateformUtils.Builder(activity).setShareInfo(title, summary, url).build();
    }


    public MutableLiveData<ActivityGroupDetail> getGroupDetailResult() {
        if (groupDetailLD == null) {
            groupDetailLD = new MutableLiveData<>();
        }
        return groupDetailLD;
    }

    public void queryTeamDetailInfo() {
        respository.queryGroupDetail(this, getGroupDetailResult());
    }


    public void setLocation(final View v, int type) {
        mHanlder.setLocation(v, type);
    }


    public void shareToPlatform() {
        mHanlder.openShare();
    }

    public void closeDialog() {
        mHanlder.closeShare();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mHanlder.activityResultData(requestCode, resultCode, data);
    }
}
