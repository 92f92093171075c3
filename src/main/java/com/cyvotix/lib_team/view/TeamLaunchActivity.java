/*
 * Shows a paged, pull-to-refresh list of station activities that a team can be created for, and
 * opens team creation for the tapped item. init binds views, reads mStationId from the intent and
 * builds the adapter over mList; initData subscribes to the view model's loading, error, page-data
 * and load-finished streams, then starts the first load. Pages are appended to mList, which the
 * adapter was built with, so each refresh clears it first.
 */
package com.cyvotix.lib_team.view;

import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_team.R;
import com.cyvotix.lib_team.R2;
import com.cyvotix.lib_team.adapter.TeamLaunchAdapter;
import com.cyvotix.lib_team.model.StationActivityViewModel;
import com.cyvotix.lib_team.utils.TeamJumpToActivityUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class TeamLaunchActivity extends BaseActivity<StationActivityViewModel> {
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;

    @BindView(R2.id.team_launcher_rv_data)
    PullLoadMoreRecyclerView mRv;

    private List<ActivityGroupStationInfo> mList;
    private TeamLaunchAdapter mAdapter;

    /**
     * Read by initData to scope the model's query; it is set from the intent during init, so
     * initData relies on init having run first.
     */
    String mStationId;

    private void initListener() {
        mRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clearing comes before the refresh because the data observer only appends;
                // without it, the reloaded first page would follow the old rows.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mModel.refresh();
            }

            @Override
            public void onLoadMore() {
                mModel.loadNextPage();
            }
        });

        mAdapter.setOnItemClickListener(new BaseClickableAdapter.OnRecyclerViewItemClickListener<ActivityGroupStationInfo>() {
            @Override
            public void onItemClick(View view, ActivityGroupStationInfo data, int position) {
                TeamJumpToActivityUtil.gotoCreateTeamActivity(mActivity, data.id);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_launch;
    }

    @Override
    public void init() {
        // Binding must come first, because mRv is used below to build the adapter and set the
        // layout.
        ButterKnife.bind(this);
        // Injection fills mStationId before initData hands it to the model.
        ARouter.getInstance().inject(this);
        setTitleCenterText("组建团队");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(this);
        mList = new ArrayList<>();
        // The adapter is given mList; the observers below change that list in place and then
        // notify.
        mAdapter = new TeamLaunchAdapter(this, mList, mRv.getRecyclerView());
        mRv.setLinearLayout();
        mRv.setAdapter(mAdapter);
        initListener();
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    loadingProvider.show();
                } else {
                    loadingProvider.hide();
                }
            }
        });

        mModel.errCall().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                toastProvider.show(s);
            }
        });

        mModel.getStationActivities().observe(this, new Observer<List<ActivityGroupStationInfo>>() {
            @Override
            public void onChanged(List<ActivityGroupStationInfo> activityGroupStationInfos) {
                // Each emission is appended: a page of 10 after 20 rows leaves 30 rows. A null
                // emission would throw in addAll.
                mList.addAll(activityGroupStationInfos);
                mAdapter.notifyDataSetChanged();
            }
        });

        mModel.getLoadFinished().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any value, true or false, ends the pull or load-more spinner.
                mRv.setPullLoadMoreCompleted();
            }
        });

        // The station id goes to the model before the first refresh so that request is scoped to
        // it.
        mModel.setStationId(mStationId);
        mModel.refresh();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }
}
