/*
 * Backs the team share screen: it loads the group detail through TeamRepository and wraps a share
 * helper configured from TeamConfig. initShare must run first, because openShare,
 * setShareLocation, closeShare and handleActivityResult all call the helper it builds and would
 * throw NullPointerException before it exists.
 */
package com.cyvotix.lib_team.model;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_team.config.TeamConfig;
import com.cyvotix.lib_thirdparty_share.SharePlateformUtils;
import com.cyvotix.lib_team.repository.TeamRepository;

public class TeamShareViewModel extends BaseViewModel {
    private TeamRepository repository = new TeamRepository();
    private SharePlateformUtils shareHelper;
    public void initShare(Activity activity){
        // The three values are read from TeamConfig at this moment, so a later TeamConfig setter
        // does not reach an already built helper.
        String shareUrl = TeamConfig.getInstance().getTeamUrl();
        String shareTitle = TeamConfig.getInstance().getShareTitle();
        String shareDescription = TeamConfig.getInstance().getShareSummary();
        shareHelper = new SharePlateformUtils.Builder(activity).setShareInfo(shareTitle,shareDescription,shareUrl).build();
    }

    private MutableLiveData<ActivityGroupDetail> detailData;
    public MutableLiveData<ActivityGroupDetail> getDetail() {
        if(detailData == null){
            detailData = new MutableLiveData<>();
        }
        return detailData;
    }

    /**
     * Takes no group id, and the repository call carries none either. The result lands in
     * getDetail's holder after loading closes.
     */
    public void loadDetail(){
        repository.getGroupDetail(this,getDetail());
    }
    public void openShare(){
        shareHelper.openShare();
    }

    public void setShareLocation(View contentView, int location){
        shareHelper.setLocation(contentView,location);
    }

    public void closeShare(){
        shareHelper.closeShare();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data){
        // 第三方分享返回
        shareHelper.activityResultData(requestCode, resultCode, data);
    }
}
