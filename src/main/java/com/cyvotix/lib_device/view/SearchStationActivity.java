/*
 * Shows station search results in a pull-to-refresh, load-more list backed by
 * StationSearchViewModel. A search click stores the query, clears the list and asks the model for
 * a fresh search; refresh repeats that search with the stored query, and load-more asks for
 * further results. The model's LiveData streams drive the loading dialog, toasts, the end of the
 * load-more state, appended results and, after an item click, the station detail page.
 */
package com.cyvotix.lib_device.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.utils.KeyboardUtils;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.R2;
import com.cyvotix.lib_device.adapter.SearchStationAdapter;
import com.cyvotix.lib_device.model.StationSearchViewModel;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;

import java.util.ArrayList;
import java.util.List;

public class SearchStationActivity extends BaseActivity<StationSearchViewModel> {

    @BindView(R2.id.search_rv_result)
    PullLoadMoreRecyclerView mRecyclerView;

    private SearchStationAdapter mAdapter;

    /**
     * The same instance is handed to the adapter in init, so clearing or appending here changes
     * what the adapter shows. Each change is followed by notifyDataSetChanged.
     */
    private List<ChargingStationInfoBean> mList;

    /**
     * The last submitted query. It is null until the first search click, and refresh and load-more
     * reuse it, so paging stays on the query that was run, not on unsent edits in the field.
     */
    private String condition;

    @BindView(R2.id.search_edit_view)
    EditText mEdCondition;

    @BindView(R2.id.search_tv_condition)
    TextView mTvSearch;

    private IToastProvider toastProvider;

    private ILoadingProvider loadingProvider;

    // Entry points used by the observer and listener classes
    public static void handleItemClick(SearchStationActivity activity, View view, Object data, int position) {
        // Overload resolution picks the private instance method of the same name, because this
        // call no longer passes the activity.
        activity.handleItemClick(view, data, position);
    }

    public static void finishLoadMore(SearchStationActivity activity, Boolean loading) {
        activity.finishLoadMore(loading);
    }

    public static void appendStations(SearchStationActivity activity, List stationBean) {
        activity.appendStations(stationBean);
    }

    public static void updateLoading(SearchStationActivity activity, Boolean loading) {
        activity.updateLoading(loading);
    }

    public static void openStationDetail(SearchStationActivity activity, ChargingStationInfoBean stationBean) {
        activity.openStationDetail(stationBean);
    }

    public static void showToast(SearchStationActivity activity, String msg) {
        activity.showToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_station;
    }

    @Override
    public void init() {
        // Must run first so the @BindView fields are set before mRecyclerView is configured below.
        ButterKnife.bind(this);
        setTitleBarVisibility(View.GONE);
        mList = new ArrayList<>();
        // The adapter receives mList itself, so mList must be created on the line above.
        mAdapter = new SearchStationAdapter(mActivity, mList,mRecyclerView);
        mRecyclerView.setLinearLayout();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setFooterViewText("加载中...");
        initListener();
    }

    @Override
    public void initData() {
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // loadingProvider is set up before any observer below can reach show or hide through
        // updateLoading.
        loadingProvider.init(this);
        mModel.getLoading().observe(this,isLoading -> {
            updateLoading(isLoading);
        });
        mModel.errCall().observe(this,msg -> {
            showToast(msg);
        });
        mModel.getLoadingEvent().observe(this,isLoading -> {
            finishLoadMore(isLoading);
        });
        mModel.getSearchResultEvent().observe(this,list -> {
            appendStations(list);
        });
        mModel.getSelectedStationEvent().observe(this,station -> {
            openStationDetail(station);
        });
    }

    private void initListener() {
        mAdapter.setOnItemClickListener((view, obj, pos) -> {
            handleItemClick(view,obj,pos);
        });
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clears the old pages first, so the fresh results that arrive through
                // appendStations are not added after stale rows.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mModel.resetAndSearch(condition);
            }

            @Override
            public void onLoadMore() {
                // Uses the stored condition, not the field's current text. Any new results arrive
                // through the search result stream and are appended.
                mModel.search(condition);
            }
        });
    }

    @Override
    public void onDestroy() {
        KeyboardUtils.hideKeyboard(mEdCondition);
        super.onDestroy();
    }

    private void updateLoading(Boolean loading) {
        if (loading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    private void showToast(String msg) {
        toastProvider.show(msg);
    }

    /**
     * The flag is ignored: any value from the stream ends the pull or load-more state. The null
     * check covers calls made after unbind has cleared the field.
     */
    private void finishLoadMore(Boolean loading) {
        if (mRecyclerView != null){
            mRecyclerView.setPullLoadMoreCompleted();
        }
    }

    private void appendStations(List stationBean) {
        // An empty batch adds nothing and shows a fixed toast text instead. For example, a batch
        // of 10 grows mList by 10, and a batch of 0 leaves it unchanged.
        if (!stationBean.isEmpty()){
            mList.addAll(stationBean);
            mAdapter.notifyDataSetChanged();
        }else {
            toastProvider.show("没有更多数据");
        }
    }

    private void openStationDetail(ChargingStationInfoBean stationBean) {
        DeviceJumptoActivitiy.gotoChargingStationActivity(mActivity,stationBean);
    }

    private void handleItemClick(View view, Object data, int position) {
        // The station is taken from mList by position, and the data argument is not used. position
        // must be within mList. The model's answer comes back through the selected-station stream,
        // which opens the detail page.
        mModel.loadStationDetail(mList.get(position).stationId);
    }

    @OnClick({R2.id.search_tv_condition, R2.id.search_iv_password, R2.id.search_ic_back})
    public void onSearchClick(View view) {
        if (view.getId() == R.id.search_tv_condition) {
            condition = mEdCondition.getText().toString();
            //隐藏软键盘
            KeyboardUtils.hideSoftKeyboard(mActivity);
            // Shows the refresh indicator. finishLoadMore ends it when the loading event stream
            // emits.
            mRecyclerView.setRefreshing(true);
            mList.clear();
            mAdapter.notifyDataSetChanged();
            mModel.resetAndSearch(condition);
        }else if (view.getId() == R.id.search_iv_password){
            // Clears only the text field; condition and the shown results stay as they were.
            mEdCondition.setText("");
        }else if (view.getId() == R.id.search_ic_back){
            KeyboardUtils.hideSoftKeyboard(mActivity);
            finishThis();
        }
    }
}
