/*
 * Shows a team's details: a header with name, password, end time, member count, amounts, station
 * and rule texts, then a list of members and a footer line. The detail comes either from the route
 * extra injected into info or, when that is absent, from the view model's load; both paths end in
 * updateData. The member adapter is wrapped by a header/footer adapter built in init, so
 * initHeadView must run first to create the views that adapter registers. The view model also
 * handles sharing: it is set up in initData, opened from the fab, fed activity results and closed
 * on pause.
 */
package com.cyvotix.lib_team.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.base.HeaderFootAdapter;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_team.R;
import com.cyvotix.lib_team.adapter.TeamDetailAdapter;
import com.cyvotix.lib_team.model.TeamShareViewModel;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeamDetailActivity extends BaseActivity<TeamShareViewModel> {
    @BindView(1917)
    RecyclerView mRvData;
    private TextView mTvTeamName;
    private TextView mTvTeamPwd;
    private TextView mTvEndTime;
    private TextView mTvMbNum;
    private TextView mTvTotalAmount;
    private TextView mTvTargetAmount;
    private TextView mTvStation;
    private TextView mTvRule;
    private CheckBox mCkLimitTip;
    private Group mGroup;
    private TextView mTvCondition;
    private TextView mTvCoupon;

    private View mHeadView;
    private View mFootView;

    private FrameLayout mFrameLayout;

    private HeaderFootAdapter mHeaderFootAdapter;
    /**
     * Shared with TeamDetailAdapter: members are added to this list and the adapters are then
     * notified, rather than a new list being passed in.
     */
    private List<ActivityGroupDetail.Member> mList;
    private TeamDetailAdapter mAdapter;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    /**
     * Package-private so the route injector can set it; null when the screen is opened without a
     * detail extra.
     */
    ActivityGroupDetail info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_detail;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // inject the route extras into the annotated fields
        ARouter.getInstance().inject(this);
        setTitleCenterText("组队好礼");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        initHeadView();
        RecyclerViewUtils.initVerticalLayoutManager(mRvData, this);
        mList = new ArrayList<>();
        mAdapter = new TeamDetailAdapter(this, mList, mRvData);
        mHeaderFootAdapter = new HeaderFootAdapter(this, mAdapter);
        // The header and footer are the views inflated in initHeadView, so the text views that
        // updateData fills live inside the list's first item.
        mHeaderFootAdapter.addHeaderView(mHeadView);
        mHeaderFootAdapter.addFootView(mFootView);
        mRvData.setAdapter(mHeaderFootAdapter);
    }

    private void initHeadView() {
        // Inflated with no parent, because the header/footer adapter places these views in the
        // list.
        mHeadView = LayoutInflater.from(mActivity).inflate(R.layout.item_team_detail_head, null);
        mFootView = LayoutInflater.from(mActivity).inflate(R.layout.line_53_eaeaea_layout, null);
        mFrameLayout = mHeadView.findViewById(R.id.team_fl_station);
        mTvTeamName = mHeadView.findViewById(R.id.tv_team_name);
        mTvTeamPwd = mHeadView.findViewById(R.id.tv_team_pwd);
        mTvEndTime = mHeadView.findViewById(R.id.tv_team_endtime);
        mTvMbNum = mHeadView.findViewById(R.id.tv_member_num);
        mTvTotalAmount = mHeadView.findViewById(R.id.tv_total_amount);
        mTvTargetAmount = mHeadView.findViewById(R.id.tv_target_amount);
        mTvStation = mHeadView.findViewById(R.id.team_station_more);
        mTvRule = mHeadView.findViewById(R.id.team_rule_name);
        mCkLimitTip = mHeadView.findViewById(R.id.team_rule_tip);
        mGroup = mHeadView.findViewById(R.id.team_group);
        mTvCondition = mHeadView.findViewById(R.id.team_condition);
        mTvCoupon = mHeadView.findViewById(R.id.team_coupon);
        // Listeners are attached here because the clickable views exist only after this inflation.
        initListener();
    }

    private void gotoMainActivity() {
        ARouter.getInstance().build("/main/activity").navigation(null);
        finishThis();
    }

    private void initListener() {
        // Tapping the station frame flips the checkbox, which fires the change listener below.
        mFrameLayout.setOnClickListener(v -> toggleLimitTip(v));
        mCkLimitTip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mCkLimitTip.getLayoutParams();
            // The toggle depends on the group's current visibility, not on isChecked. A visible
            // group is hidden and the checkbox shrinks to wrap its content; a hidden group is
            // shown and the checkbox stretches to the parent's width.
            if (mGroup.getVisibility() == View.VISIBLE) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                mGroup.setVisibility(View.GONE);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mGroup.setVisibility(View.VISIBLE);
            }
            // Setting the params again makes the width change take effect.
            mCkLimitTip.setLayoutParams(layoutParams);
        });
    }

    public void toggleLimitTip(View v) {
        boolean checked = mCkLimitTip.isChecked();
        mCkLimitTip.setChecked(!checked);
    }

    @Override
    public void initData() {
        mModel.initShare(mActivity);
        // The share UI is anchored at the bottom of the window content.
        mModel.setShareLocation(findViewById(android.R.id.content), Gravity.BOTTOM);
        mModel.getLoading().observe(this, b -> showLoading(b));
        mModel.errCall().observe(this, s -> showToast(s));

        // The observer is registered before loadDetail, so the fetched detail reaches
        // onDetailLoaded.
        mModel.getDetail().observe(this, detail -> onDetailLoaded(detail));
        // A detail passed through the route is shown directly, with no fetch.
        if (info == null) {
            mModel.loadDetail();
        } else {
            updateData(info);
        }
    }

    private void showLoading(Boolean b) {
        if (b) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    public void showToast(String s) {
        toastProvider.show(s);
    }

    private void onDetailLoaded(ActivityGroupDetail detail) {
        // A null detail is ignored and the header is left as it was.
        if (detail != null) {
            this.updateData(detail);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateData(ActivityGroupDetail teamDetailModel) {
        ActivityGroupStationInfo detailVO = teamDetailModel.detailVO;
        mTvTeamName.setText(teamDetailModel.name);
        // An empty password shows a fixed no-password text instead of the formatted password line.
        if (!TextUtils.isEmpty(teamDetailModel.password)) {
            mTvTeamPwd.setText(String.format(getString(R.string.layout_string_team_pwd), teamDetailModel.password));
        } else {
            mTvTeamPwd.setText("加入无密码");
        }

        mTvEndTime.setText(String.format(getString(R.string.layout_string_team_endtime), TimeStampUtils.timeToHMDHMS(teamDetailModel.expireTime)));

        // The currency sign is added as a styled span, and the amount is appended after it.
        mTvTotalAmount.setText(SpannableUtils.getSpanning("\u00A5 "));
        mTvTotalAmount.append(NumberUtil.formatMoneyFour(teamDetailModel.totalAmount));

        // Shows joined against maximum members: peopleNumber 3 and maxPeopleNumber 5 give "3/5 人".
        // detailVO must be non-null from this point on.
        mTvMbNum.setText(teamDetailModel.peopleNumber + "/" + detailVO.maxPeopleNumber);
        mTvMbNum.append(SpannableUtils.getSpanning(" 人"));

        // The accumulated amount comes from the detail's own totalAmount and the target from
        // detailVO.totalAmount, each with a different formatter.
        mTvTargetAmount.setText(NumberUtil.formatMoney(detailVO.totalAmount));
        mTvTargetAmount.append(SpannableUtils.getSpanning(" 元"));

        // A stationStatus of 1 shows the fixed all-stations phrase; any other value shows
        // stationName.
        mTvStation.setText(detailVO.stationStatus == 1 ? "所有充电站均可用" : detailVO.stationName);
        mTvRule.setText(detailVO.ruleDescribe);

        mTvCondition.setText(ResourceUtils.formatText(R.string.layout_string_team_condition, detailVO.maxPeopleNumber,
                detailVO.days, NumberUtil.formatMoneyFourToZero(detailVO.totalAmount)));

        mTvCoupon.setText(ResourceUtils.formatText(R.string.layout_string_team_coupon, detailVO.bonusNumber, NumberUtil.formatDiscountToStr(detailVO.discount),
                NumberUtil.formatMoneyFourToZero(detailVO.minGoodAmount), detailVO.bonusExpire));

        List<ActivityGroupDetail.Member> members = teamDetailModel.members;

        if (members != null) {
            // Members are appended to the shared list. Both the inner adapter and the wrapping
            // adapter are notified so the wrapper redraws as well.
            mList.addAll(members);
            mAdapter.notifyDataSetChanged();
            mHeaderFootAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLeftImageClick(View v) {
        // The back arrow goes to the main screen route and closes this screen.
        gotoMainActivity();
    }

    @OnClick(1916)
    public void onFabClick() {
        mModel.openShare();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the view model's share handling receives the results of screens it started.
        mModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Share is closed whenever the screen leaves the foreground.
        mModel.closeShare();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        gotoMainActivity();
    }
}
