/*
 * Shows a paged list of withdrawal records backed by WithdrawViewModel. init binds views, builds
 * the adapter over a list the activity owns and registers the load-more and item-click listeners;
 * initData then subscribes to the model's LiveData and requests the first page. Each page the
 * model publishes is appended to the list, a load-more result resets the pull control, and tapping
 * a record with status 2 asks the model for its detail, which opens the detail screen when it
 * arrives.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.WithDrawalInfoRecord;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.R2;
import com.cyvotix.lib_balance.adapter.WithdrawRecordAdapter;
import com.cyvotix.lib_balance.model.WithdrawViewModel;
import com.cyvotix.lib_balance.util.BalanceJumpToActivity;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordActivity extends BaseActivity<WithdrawViewModel> {

    @BindView(R2.id.withdraw_rv_data)
    PullLoadMoreRecyclerView mRv;

    private WithdrawRecordAdapter mAdapter;

    /**
     * The adapter is built over this same list object, so appendRecords must change mList in place
     * and then tell the adapter which range was inserted.
     */
    private List<WithDrawalInfoRecord> mList;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    //<editor-fold desc="initListener 初始化监听">
    private void initListener() {
        // Pull-to-refresh is disabled in init, so only onLoadMore does anything; it asks the model
        // for the next page.
        mRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                //不支持下拉刷新
            }

            @Override
            public void onLoadMore() {
                mModel.loadNextPage();
            }
        });

        // The adapter hands back an Object, cast here to WithDrawalInfoRecord.
        mAdapter.setOnItemClickListener((view, o, position) -> handleRecordClick(view, (WithDrawalInfoRecord) o, position));
    }
    //</editor-fold>

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    //<editor-fold desc="init 初始化">
    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleCenterText("提现记录");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        mList = new ArrayList<>();
        mAdapter = new WithdrawRecordAdapter(mActivity, mList, mRv.getRecyclerView());
        mRv.setLinearLayout();
        mRv.setPullRefreshEnable(false);
        mRv.setAdapter(mAdapter);
        initListener();
    }
    //</editor-fold>

    //<editor-fold desc="initData 初始化lifeData等数据">
    @Override
    public void initData() {
        // Observers are registered before refresh is called; results come back through them rather
        // than as return values.
        mModel.getLoading().observe(this, WithdrawRecordActivity.this::updateLoading);
        mModel.errCall().observe(this, WithdrawRecordActivity.this::showToast);
        mModel.getPageLoaded().observe(this, WithdrawRecordActivity.this::completeLoadMore);
        mModel.getRecordList().observe(this, WithdrawRecordActivity.this::appendRecords);
        mModel.getRecordDetail().observe(this, WithdrawRecordActivity.this::jumpToDetail);

        mModel.refresh();
    }
    //</editor-fold>

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    //<editor-fold desc="handleRecordClick 处理item的点击">

    /**
     * 处理item的点击事件，仅状态为2的记录查询详情
     */
    public void handleRecordClick(View view, WithDrawalInfoRecord record, int position) {
        // Records with any other status are ignored, so no detail request is made for them.
        if (record.status == 2) {
            mModel.loadRecordDetail(record.transferId, record.withdrawalType);
        }
    }
    //</editor-fold>

    //<editor-fold desc="jumpToDetail 跳转详情">

    /**
     * 跳转详情
     */
    void jumpToDetail(WithDrawalInfoRecordDetail detail) {
        BalanceJumpToActivity.jumpToWithDrawDetailctivity(mActivity, detail);
    }
    //</editor-fold>

    //<editor-fold desc="appendRecords 追加数据">

    /**
     * 追加数据
     */
    void appendRecords(List<WithDrawalInfoRecord> data) {
        // Example: with 20 rows shown and a page of 10, startIndex is 20 and rows 20 to 29 are
        // announced as inserted, leaving earlier rows as they are.
        int startIndex = mList.size();
        mList.addAll(data);
        mAdapter.notifyItemRangeInserted(startIndex, data.size());
    }


    void completeLoadMore(Boolean loadmoreCompleted) {
        // The Boolean is ignored; any emission ends the load-more state of the pull control.
        mRv.setPullLoadMoreCompleted();
    }
    //</editor-fold>

    void showToast(String errmsg) {
        toastProvider.show(errmsg);
    }

    void updateLoading(Boolean isLoading) {
        if (isLoading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }
}
