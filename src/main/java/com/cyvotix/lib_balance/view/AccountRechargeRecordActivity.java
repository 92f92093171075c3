/*
 * Shows a paged recharge record list with pull-to-refresh and load-more. A refresh clears the
 * shared list and asks the view model for the first page; load-more asks for the next page. Every
 * page delivered through getRecordList is appended by onListLoaded, and a true loading-finished
 * value ends the pull indicator. Loading and error LiveData drive the loading provider and toasts.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.R2;
import com.cyvotix.lib_balance.adapter.RechargeRecordAdapter;
import com.cyvotix.lib_balance.bean.AccountRechargeRecordBean;
import com.cyvotix.lib_balance.model.AccountRechargeViewModel;

import java.util.ArrayList;
import java.util.List;

public class AccountRechargeRecordActivity extends BaseActivity<AccountRechargeViewModel> {

    @BindView(R2.id.recharge_history_rv_data)
    PullLoadMoreRecyclerView mRv;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    private List<AccountRechargeRecordBean> mList;
    private RechargeRecordAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_recharge_record;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        setTitleCenterText("充值记录");
        setTitleLeftImageVisibility(View.VISIBLE);

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        mList = new ArrayList<>();
        // The adapter holds mList, so pages are added to it in place and followed by
        // notifyDataSetChanged.
        mAdapter = new RechargeRecordAdapter(this, mList, mRv.getRecyclerView());
        mRv.setLinearLayout();
        mRv.setAdapter(mAdapter);
        initListener();
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, this::onLoadingChanged);
        mModel.errCall().observe(this, this::showMessage);
        mModel.getLoadingFinished().observe(this, this::onRefreshCompleted);
        mModel.getRecordList().observe(this, this::onListLoaded);
        // First page; the results come back through the getRecordList observer.
        mModel.refresh();
    }

    private void initListener() {
        mRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mModel.loadNextPage();
            }

            @Override
            public void onRefresh() {
                // Clearing is needed before refresh because onListLoaded only appends; without it
                // the first page would appear twice.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mModel.refresh();
            }
        });
    }

    void onLoadingChanged(Boolean loading) {
        if (loading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void showMessage(String message) {
        toastProvider.show(message);
    }

    /**
     * Only true ends the pull state; false is ignored.
     */
    void onRefreshCompleted(Boolean o) {
        if (o) {
            mRv.setPullLoadMoreCompleted();
        }
    }

    void onListLoaded(List<AccountRechargeRecordBean> infoList) {
        mList.addAll(infoList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

}
