/*
 * Shows the invite-friends rule text and lets the user share an invite link through a share helper
 * kept on the view model. initData builds that helper from the configured title, summary and a URL
 * ending in the current user's id; the share button opens it, pausing closes it, and activity
 * results are forwarded to it. Every later method that touches shareUtils depends on it having
 * been built in initData.
 */
package com.cyvotix.personal.view;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.lib_thirdparty_share.SharePlateformUtils;
import com.cyvotix.personal.R;
import com.cyvotix.personal.R2;
import com.cyvotix.personal.utils.PersonalConfig;
import w4.InviteFriendsViewModel;

public class InviteFriendsActivity extends BaseActivity<InviteFriendsViewModel> {


    @BindView(R2.id.tv_rule)
    TextView mTvRule;


    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleCenterText("邀请好友");
        setTitleLeftImageVisibility(View.VISIBLE);
        mTvRule.setText(PersonalConfig.getInstance().getInviteFriendRule());
    }

    @Override
    public void initData() {
        View rootView = findViewById(android.R.id.content);
        InviteFriendsViewModel model = mModel;
        // The user id is appended directly to the configured base URL; with base "B" and id "42"
        // the link is "B42".
        String shareUrl = PersonalConfig.getInstance().getInviteFriendUrl() + GarteVexNetSDK.getUser().userId;
        String summary = PersonalConfig.getInstance().getInviteFriendSummary();
        String title = PersonalConfig.getInstance().getInviteFriendTitle();
        model.shareUtils = new SharePlateformUtils.Builder(mActivity).setShareInfo(title, summary, shareUrl)
                .build();
        // The share panel is anchored to the bottom of the activity's content view.
        mModel.shareUtils.setLocation(rootView, Gravity.BOTTOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on so that share flows returning through an activity result reach the
        // helper.
        mModel.shareUtils.activityResultData(requestCode,resultCode,data);
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }


    @OnClick(R2.id.share)
    public void shareClick(){
        mModel.shareUtils.openShare();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing on pause keeps the share panel from staying open once the screen leaves the
        // foreground.
        mModel.shareUtils.closeShare();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

}
