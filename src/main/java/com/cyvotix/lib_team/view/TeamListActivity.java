/*
 * Shows a paged, pull-to-refresh list of joinable teams under a header that offers search and
 * launching a new team, and joins the team the user taps. init builds the adapter over the shared
 * list and wires the header, item and paging listeners. initData subscribes to the view model's
 * loading, error, join, paging, launchable-activity, search and load-finished streams, then
 * requests the first page. Paging appends to the list while search replaces it, and both notify
 * the adapter with positions shifted by one for the header row.
 */
package com.cyvotix.lib_team.view;

import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.ui.scrolloview.ActivityDispatchListener;
import com.cyvotix.basev2.utils.KeyboardUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_team.R;
import com.cyvotix.lib_team.R2;
import com.cyvotix.lib_team.adapter.TeamListAdapter;
import com.cyvotix.lib_team.model.GroupListViewModel;
import com.cyvotix.lib_team.ui.ApplyTeamDialog;
import com.cyvotix.lib_team.utils.TeamJumpToActivityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 组队页
 */
public class TeamListActivity extends BaseActivity<GroupListViewModel> {
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;

    /**
     * 组队数据列表
     */
    private List<ActivityGroupInfo> list;

    /**
     * 组队适配器
     */
    private TeamListAdapter adapter;

    /**
     * 组队列表控件
     */
    @BindView(R2.id.team_List_rv_data)
    PullLoadMoreRecyclerView mRvTeam;

    /**
     * 输入组队口令对话框
     */
    private ApplyTeamDialog joinTeamDialog;

    /**
     * 列表项点击的转发入口
     */
    public static void dispatchItemClick(TeamListActivity activity, View view, ActivityGroupInfo info, int i) {
        // Forwards to the private handler so that code outside the class, given only the activity,
        // can deliver a row click.
        activity.onGroupClicked(view, info, i);
    }

    private void initListener(){
        adapter.setListener(new TeamListAdapter.OnHandleHeadeListener() {
            @Override
            public void onClickTop() {
                TeamJumpToActivityUtil.gotoGroupStationActivity(mActivity, null);
            }

            @Override
            public void onSearch(String condition) {
                // Results arrive through the search observer in initData, which replaces the list.
                mModel.searchGroup(condition);
                KeyboardUtils.hideSoftKeyboard(mActivity);
            }

            @Override
            public void onClear() {
                // Clearing the search brings the normal list back; old rows are dropped first
                // because the paging observer only appends.
                list.clear();
                adapter.notifyDataSetChanged();
                mModel.refresh();
            }
        });

        adapter.setOnItemClickListener(new ActivityDispatchListener(8, this));

        mRvTeam.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                list.clear();
                adapter.notifyDataSetChanged();
                mModel.refresh();
            }

            @Override
            public void onLoadMore() {
                mModel.loadNextPage();
            }
        });
    }

    private void onGroupClicked(View view, ActivityGroupInfo data, int position) {
        // Password-protected teams go through the dialog, and open ones are joined at once with an
        // empty password. The outcome comes back through the join-result observer.
        if (data.hasPassword) {
            showDialog(view, data);
        } else {
            mModel.joinGroup(data.activityGroupId, "");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_list;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleCenterText("组队好礼");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(this);
        // One dialog is made per activity and reused for every protected team; showDialog replaces
        // its commit listener on each call.
        joinTeamDialog = ApplyTeamDialog.generateApplyTeamDialog(mActivity);

        list = new ArrayList<>();
        // The adapter is given list; the observers below change that list in place and then notify
        // with header-shifted positions.
        adapter = new TeamListAdapter(mActivity, list, mRvTeam.getRecyclerView());
        mRvTeam.setLinearLayout();
        mRvTeam.setAdapter(adapter);
        mRvTeam.setFooterViewText("加载中...");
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

        // 加入结果
        mModel.getJoinResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success the team detail page opens; a false result shows a failure toast, and
                // a null would throw on unboxing.
                if (aBoolean) {
                    TeamJumpToActivityUtil.gotoTeamDetailAcvitity(mActivity);
                } else {
                    toastProvider.show("加入失败");
                }
            }
        });

        // 分页组队列表
        mModel.getGroupList().observe(this, new Observer<List<ActivityGroupInfo>>() {
            @Override
            public void onChanged(List<ActivityGroupInfo> activityGroupInfos) {
                // For example, with 10 rows already shown and a page of 10 arriving, rows are
                // inserted at adapter positions 11 through 20.
                int fromNum = list.size();
                list.addAll(activityGroupInfos);
                // List rows are offset by one for the header, so the new rows start at fromNum + 1.
                adapter.notifyItemRangeInserted(fromNum + 1, activityGroupInfos.size());
            }
        });

        // 可发起组队的站点活动
        mModel.getActivityList().observe(this, new Observer<List<ActivityGroupStationInfo>>() {
            @Override
            public void onChanged(List<ActivityGroupStationInfo> activityGroupStationInfos) {
                // The header's launch entry shows only when at least one station activity is
                // available; null counts as none.
                adapter.setShowLaunchFlag(activityGroupStationInfos != null && !activityGroupStationInfos.isEmpty());
            }
        });

        // 搜索结果
        mModel.getSearchResult().observe(this, new Observer<List<ActivityGroupInfo>>() {
            @Override
            public void onChanged(List<ActivityGroupInfo> activityGroupInfos) {
                // An empty or null result still clears the list below after the toast, so the user
                // sees no rows.
                if (activityGroupInfos== null || activityGroupInfos.isEmpty()){
                    toastProvider.show("未找到匹配组队");
                }

                // The size is taken before clearing so the removal notice covers the old rows:
                // with 5 old rows, positions 1 to 5 after the header are removed.
                int size = list.size();
                if (!list.isEmpty()){
                    list.clear();
                    adapter.notifyItemRangeRemoved(1, size);
                }

                // A null result adds nothing, so the insert notice below then covers zero rows.
                if (activityGroupInfos != null) {
                    list.addAll(activityGroupInfos);
                }
                // Like the paging observer, the rows start at 1, after the header.
                adapter.notifyItemRangeInserted(1, list.size());
            }
        });

        // 加载完成
        mModel.getLoadFinished().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any value, true or false, ends the pull or load-more spinner.
                mRvTeam.setPullLoadMoreCompleted();
            }
        });

        mModel.refresh();
    }

    @Override
    public void onLeftImageClick(View view) {
        // The keyboard is hidden before finishing, as onSearch and the dialog commit also do.
        KeyboardUtils.hideSoftKeyboard(mActivity);
        finishThis();
    }

    public void showDialog(View view, ActivityGroupInfo data) {
        joinTeamDialog.setCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this call's data, so committing always joins the team that
                // most recently opened the dialog.
                String teamPwd = joinTeamDialog.getTeamPwd();
                mModel.joinGroup(data.activityGroupId, teamPwd);
                joinTeamDialog.dismiss();
                KeyboardUtils.hideSoftKeyboard(mActivity);
            }
        });
        joinTeamDialog.show();
    }
}
