/*
 * Screen for creating a team within an activity group. It receives the group id from the route,
 * asks the view model for that group's station and reward info to fill the rule texts, and submits
 * the typed team name and password. init binds the views and injects the id, finishing at once
 * when the id is empty. initData attaches LiveData observers and then triggers the load. The view
 * model's loading, error, station-info and create-result streams drive the loading indicator, the
 * toasts, the text refresh and, on success, the jump to the team detail screen.
 */
package com.cyvotix.lib_team.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_team.R;
import com.cyvotix.lib_team.model.CreateTeamViewModel;
import com.cyvotix.lib_team.utils.TeamJumpToActivityUtil;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamCreateActivity extends BaseActivity<CreateTeamViewModel> {

    /**
     * Set only by route injection; it is package-private so the injector can write it.
     */
    String mActivityGroupId;

    @BindView(1975)
    EditText mEtTeamName;
    @BindView(1976)
    EditText mEtTeamPwd;
    @BindView(1968)
    TextView mTvInvite;
    @BindView(1973)
    TextView mTvLimitCoupon;
    @BindView(1972)
    TextView mTvLimitCondition;
    @BindView(1974)
    TextView mTvLimitStation;
    @BindView(1964)
    TextView mTvRule;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_create;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // inject the route extras into the annotated fields
        ARouter.getInstance().inject(this);
        setTitleCenterText("组建团队");
        setTitleLeftImageVisibility(View.VISIBLE);
        // Checked after injection because the id only arrives through it. An empty or missing id
        // ends the screen before the providers are fetched.
        if (TextUtils.isEmpty(mActivityGroupId)) {
            finish();
            return;
        }
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The loading provider is tied to this activity before the observer in initData can call
        // show or hide.
        loadingProvider.init(mActivity);
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    loadingProvider.show();
                } else {
                    loadingProvider.hide();
                }
            }
        });
        mModel.errCall().observe(this, msg -> showToast(msg));

        mModel.getCreateResult().observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // false shows a failure toast and keeps the screen open for another try. true
                // opens the detail screen without extras, so that screen loads its own data, and
                // then closes this one.
                if (!aBoolean) {
                    toastProvider.show("创建失败");
                } else {
                    toastProvider.show("创建成功");
                    TeamJumpToActivityUtil.gotoTeamDetailAcvitity(mActivity);
                    finishThis();
                }
            }
        });

        mModel.getStationInfo().observe(this, stationInfo -> onStationInfo(stationInfo));
        // The load starts after the observer is attached, so the result reaches onStationInfo.
        mModel.loadStationInfo(mActivityGroupId);
    }

    private void onStationInfo(ActivityGroupStationInfo stationInfo) {
        refreshData(stationInfo);
    }

    public void refreshData(ActivityGroupStationInfo activityGroupStationInfo) {
        // The condition text takes the maximum member count, the days and the target amount. The
        // coupon text takes the bonus count, the discount, the minimum spend and the bonus expiry.
        mTvLimitCondition.setText(ResourceUtils.formatText(R.string.layout_string_team_condition_tip, activityGroupStationInfo.maxPeopleNumber,
                activityGroupStationInfo.days, NumberUtil.formatMoneyFourToZero(activityGroupStationInfo.totalAmount)));
        mTvLimitCoupon.setText(ResourceUtils.formatText(R.string.layout_string_team_coupon_tip, activityGroupStationInfo.bonusNumber, NumberUtil.formatDiscountToStr(activityGroupStationInfo.discount),
                NumberUtil.formatMoneyFourToZero(activityGroupStationInfo.minGoodAmount), activityGroupStationInfo.bonusExpire));
        // A stationStatus of 1 shows the fixed all-stations phrase; any other value shows
        // stationName.
        mTvLimitStation.setText(ResourceUtils.formatText(R.string.layout_string_team_activity_stations, activityGroupStationInfo.stationStatus == 1 ? "所有充电站均可用" : activityGroupStationInfo.stationName));
        mTvRule.setText(activityGroupStationInfo.ruleDescribe);
    }

    @OnClick(1968)
    public void inviteFriend() {
        // The name is trimmed before both checks, so "  abc  " is sent as "abc" (3 characters,
        // accepted), while an 11-character name is rejected with a toast.
        String teamName = mEtTeamName.getText().toString().trim();
        if (TextUtils.isEmpty(teamName)) {
            toastProvider.show("请输入队伍名称");
            return;
        }
        if (teamName.length() > 10) {
            toastProvider.show("最多10个字");
            return;
        }
        // The password is not trimmed and may be empty; it is passed exactly as typed.
        String teamPwd = mEtTeamPwd.getText().toString();

        mModel.createTeam(mActivityGroupId, teamName, teamPwd);
    }

    @Override
    public void onLeftImageClick(View v) {
        finishThis();
    }

    public void showToast(String msg) {
        toastProvider.show(msg);
    }
}
