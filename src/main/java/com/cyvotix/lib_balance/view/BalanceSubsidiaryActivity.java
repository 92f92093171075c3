/*
 * Paged list of balance detail entries. The activity creates one list and hands it to
 * BalanceDetailAdapter, then changes that list only in place. Results from AccountBalanceViewModel
 * are appended and the adapter is told to redraw. Pull-to-refresh empties the list before asking
 * for the first page again, and load-more asks for the next page. A separate finished signal stops
 * the pull or load indicator.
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
import com.cyvotix.lib_balance.adapter.BalanceDetailAdapter;
import com.cyvotix.lib_balance.bean.AccountBalanceDetailInfoBean;
import com.cyvotix.lib_balance.model.AccountBalanceViewModel;

import java.util.ArrayList;
import java.util.List;

public class BalanceSubsidiaryActivity extends BaseActivity<AccountBalanceViewModel> {


    @BindView(R2.id.balance_rv_subsidiary)
    PullLoadMoreRecyclerView mRv;


    private BalanceDetailAdapter mAccountBalanceAdapter;
    /**
     * Created once and passed to the adapter. The activity only clears and appends to it, and
     * calls notifyDataSetChanged after each change.
     */
    private List<AccountBalanceDetailInfoBean> mBalanceListInfoList;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleCenterText("余额明细");
        setTitleLeftImageVisibility(View.VISIBLE);

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);

        mBalanceListInfoList = new ArrayList<>();
        mAccountBalanceAdapter = new BalanceDetailAdapter(this, mBalanceListInfoList, mRv.getRecyclerView() );
        mRv.setLinearLayout();
        mRv.setAdapter(mAccountBalanceAdapter);
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_subsidiary;
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, this::onSubsidiaryLoadingChanged);
        mModel.errCall().observe(this, this::onSubsidiaryToast);
        mModel.getDetailList().observe(this, this::onSubsidiaryListLoaded);
        mModel.getLoadingFinished().observe(this, this::onSubsidiaryRefreshComplete);
        // Unlike onRefresh, this first request does not clear the list beforehand.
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
                // Clearing before the refresh matters because onSubsidiaryListLoaded always
                // appends. Without it, the new first page would land after the old entries.
                mBalanceListInfoList.clear();
                mAccountBalanceAdapter.notifyDataSetChanged();
                mModel.refresh();
            }
        });
    }

    void onSubsidiaryLoadingChanged(Boolean show) {
        if (show)
            loadingProvider.show();
        else
            loadingProvider.hide();
    }


    void onSubsidiaryToast(String msg) {
        toastProvider.show(msg);
    }

    void onSubsidiaryListLoaded(List<AccountBalanceDetailInfoBean> list) {
        // First-page and next-page results both arrive here and are appended. A refresh differs
        // only by the earlier clear in onRefresh.
        mBalanceListInfoList.addAll(list);
        mAccountBalanceAdapter.notifyDataSetChanged();

    }

    void onSubsidiaryRefreshComplete(Boolean isSuccess) {
        // isSuccess is not checked, so the indicator stops after success and failure alike.
        mRv.setPullLoadMoreCompleted();
    }


    @Override
    public void onLeftImageClick(View v) {
        finishThis();
    }
}
