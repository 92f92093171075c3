/*
 * Discovery tab that lists adverts. Each time the tab becomes visible it asks the view model to
 * reload, and observers wired in loadData feed loading state, errors and the advert list through
 * static entry points into private handlers. The list is split by status into current items, shown
 * in the RecyclerView, and past items, kept for the history page. The adapter holds mList itself,
 * so choose refills that list in place and then notifies the adapter.
 */
package com.cyvotix.lib_discovery.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.AdvertInfo;
import com.cyvotix.basev2.base.BaseFragment;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.scrolloview.ActivityDispatchListener;
import com.cyvotix.basev2.ui.scrolloview.ViewDispatchListener;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.view.ActivityMultiObserver;
import com.cyvotix.lib_balance.view.DispatchClickListener;
import com.cyvotix.lib_discovery.R;
import com.cyvotix.lib_discovery.R2;
import com.cyvotix.lib_discovery.adapter.AdvertAdapter;
import com.cyvotix.lib_discovery.model.AdvertViewModel;
import com.cyvotix.lib_discovery.utils.DiscoveryJumpToActivity;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryFragment extends BaseFragment<AdvertViewModel> {

    /**
     * Current adverts. The adapter is given this same instance, so it is cleared and refilled
     * rather than replaced.
     */
    private List<AdvertInfo> mList;
    /**
     * Adverts with status 2, sent to the history page; it is an ArrayList so it can go as a
     * Serializable extra.
     */
    private ArrayList<AdvertInfo> mHistoryList;
    private AdvertAdapter mAdapter;
    @BindView(R2.id.discovery_rl_root)
    ConstraintLayout mRlTop;
    @BindView(R2.id.discovery_rv_content)
    RecyclerView mFoundRvContent;
    @BindView(R2.id.discovery_iv_rank_top)
    ImageView mIvTop;
    @BindView(R2.id.discovery_tv_activity)
    TextView mTvActivity;
    @BindView(R2.id.discovery_tv_history_activity)
    TextView mTvHistory;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @Override
    public void init() {
        ButterKnife.bind(this, mCreateView);
        setTitleBarVisibility(View.GONE);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity);
        // Adds the status bar height to the existing top padding so the header sits below the
        // status bar.
        mRlTop.setPadding(mRlTop.getPaddingLeft(), mRlTop.getPaddingTop() + statusBarHeight, mRlTop.getPaddingRight(), mRlTop.getPaddingBottom());
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        mList = new ArrayList<>();
        mHistoryList = new ArrayList<>();
        mAdapter = new AdvertAdapter(mActivity, mList, mFoundRvContent,true);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        mFoundRvContent.setLayoutManager(manager);
        mFoundRvContent.setAdapter(mAdapter);

        // The dispatch listeners receive this fragment. The public static methods below likewise
        // take the fragment as an explicit argument and forward to private handlers.
        mAdapter.setOnItemClickListener(new ViewDispatchListener(6, this));

        mAdapter.setClickListener(new ActivityDispatchListener(4, this));

        mTvHistory.setOnClickListener(new DispatchClickListener(8, this));
    }

    @Override
    public void loadData() {
        // Only observers are attached here; the request itself is started from setUserVisibleHint.
        mModel.getLoading().observe(this, new DiscoveryObserver(this, 0));
        mModel.errCall().observe(this, new ActivityMultiObserver(4, this));
        mModel.getAdvertLiveData().observe(this, new DiscoveryObserver(this, 1));
    }

    public static void onAdvertItemClick(DiscoveryFragment fragment, View view, Object o, int i) {
        fragment.handleAdvertItemClick(view, o, i);
    }

    private void handleAdvertItemClick(View view, Object o, int i) {
        // The click position indexes mList directly, so it relies on adapter positions lining up
        // with that list.
        AdvertInfo advertInfo = mList.get(i);
        DiscoveryJumpToActivity.gotoActivityDetail(mActivity, advertInfo.title, advertInfo.url);
    }

    public static void openHistory(DiscoveryFragment fragment) {
        fragment.handleOpenHistory();
    }

    private void handleOpenHistory() {
        DiscoveryJumpToActivity.gotoDiscoveryHistoary(mActivity, mHistoryList);
    }

    public static void openHistoryFromView(DiscoveryFragment fragment, View view) {
        fragment.handleOpenHistoryFromView(view);
    }

    private void handleOpenHistoryFromView(View view) {
        DiscoveryJumpToActivity.gotoDiscoveryHistoary(mActivity, mHistoryList);
    }

    public static void showLoading(DiscoveryFragment fragment, Boolean integer) {
        fragment.handleLoading(integer);
    }

    private void handleLoading(Boolean integer) {
        if (integer) loadingProvider.show();
        else loadingProvider.hide();
    }

    public static void showErrorToast(DiscoveryFragment fragment, String errorStr) {
        fragment.handleErrorToast(errorStr);
    }

    private void handleErrorToast(String errorStr) {
        toastProvider.show(errorStr);
    }

    public static void showAdvertList(DiscoveryFragment fragment, List list) {
        fragment.handleAdvertList(list);
    }

    private void handleAdvertList(List list) {
        // Null or empty input hides the list and shows the empty-state text with whatever it
        // currently reads. mList, mHistoryList and the history link are left untouched in that
        // case.
        if (list != null && !list.isEmpty()) {
            choose(list);
        } else {
            mFoundRvContent.setVisibility(View.GONE);
            mTvActivity.setVisibility(View.VISIBLE);
        }

    }

    private void choose(List<AdvertInfo> list) {
        int size = list.size();
        mList.clear();
        mHistoryList.clear();
        for (int i = 0; i < size; i++) {
            AdvertInfo advertInfo = list.get(i);
            // Status 2 goes to history and every other status counts as current. For example,
            // statuses 1, 2, 3 give two current items and one history item.
            if (advertInfo.status == 2) {
                mHistoryList.add(advertInfo);
            } else {
                mList.add(advertInfo);
            }
        }

        // With no current items, the empty-state text and the history link appear, while the
        // list's visibility is left as it was.
        if (mList.isEmpty()) {
            mTvActivity.setText("暂无进行的活动");
            mTvActivity.setVisibility(View.VISIBLE);
            mTvHistory.setVisibility(View.VISIBLE);
        } else {
            mTvActivity.setVisibility(View.GONE);
            mFoundRvContent.setVisibility(View.VISIBLE);
            mTvHistory.setVisibility(View.GONE);
        }
        // The adapter footer is hidden only when there is no past advert.
        mAdapter.setHideFooter(mHistoryList.isEmpty());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on every switch to visible, so returning to the tab refreshes the list.
        if (isVisibleToUser) {
            mModel.loadAdverts();
        }
    }

}
