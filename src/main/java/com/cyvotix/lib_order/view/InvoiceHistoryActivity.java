/*
 * Shows the user's invoice records in a pull-to-refresh list that loads further pages on demand.
 * The init method builds one list and hands it to the adapter, so later changes to that list show
 * up after a notify call. The initData method registers observers on the view model's loading,
 * error, finish and record data, then asks for the first page. The public static helpers take the
 * activity as an argument and forward to private methods for loading, toasts, appending rows,
 * ending the pull state and item clicks. The list and adapter are created in init, so they must
 * exist before any listener or helper runs.
 */
package com.cyvotix.lib_order.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.InvoiceRecord;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.adapter.InvoiceHistoryAdapter;
import com.cyvotix.lib_order.model.InvoiceRecordViewModel;
import com.cyvotix.lib_order.utils.OrderJumpToActivity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceHistoryActivity extends BaseActivity<InvoiceRecordViewModel> {
    @BindView(R2.id.invoice_history_rv_data)
    PullLoadMoreRecyclerView mRvData;
    private InvoiceHistoryAdapter mAdapter;
    /**
     * This is the same list object the adapter holds. Rows are only appended by
     * appendRecordsInternal and removed by clearing on refresh.
     */
    private List<InvoiceRecord> mList;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    private void initListener() {
        mRvData.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Clearing first makes the reloaded first page replace the old rows instead of
                // following them. The adapter is notified at once so its count matches the list.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mModel.reloadInvoiceRecords();
            }

            @Override
            public void onLoadMore() {
                // The next page is requested but not handled here; its rows come back through the
                // view model's observed data.
                mModel.loadInvoiceRecords();
            }
        });
        // The adapter passes an untyped item, which is cast to InvoiceRecord and routed through
        // the static onItemClick.
        mAdapter.setOnItemClickListener((v, data, position) -> onItemClick(this, v, (InvoiceRecord) data, position));
    }

    /**
     * The show flag is a boxed Boolean, so a null value throws NullPointerException when it is
     * unboxed in the if.
     */
    private void toggleLoadingInternal(Boolean show) {
        if (show) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    private void showToastInternal(String info) {
        toastProvider.show(info);
    }

    private void finishPullLoadMoreInternal(Boolean finished) {
        // Only true ends the pull or load-more indicator; false leaves it running.
        if (finished) {
            mRvData.setPullLoadMoreCompleted();
        }
    }

    /**
     * New records go after the existing rows, and the whole adapter is redrawn rather than just
     * the inserted range.
     */
    private void appendRecordsInternal(List records) {
        mList.addAll(records);
        mAdapter.notifyDataSetChanged();
    }

    private void onItemClickInternal(View v, InvoiceRecord data, int position) {
        // Only the record's id is passed on, so the detail screen works from the id alone.
        OrderJumpToActivity.jumpToInvoiceDetailActivity(mActivity,data.getId());
    }

    public static void toggleLoading(InvoiceHistoryActivity activity, Boolean show) {
        activity.toggleLoadingInternal(show);
    }

    public static void showToast(InvoiceHistoryActivity activity, String info) {
        activity.showToastInternal(info);
    }

    public static void appendRecords(InvoiceHistoryActivity activity, List appendRecords) {
        activity.appendRecordsInternal(appendRecords);
    }

    public static void finishPullLoadMore(InvoiceHistoryActivity activity, Boolean finished) {
        activity.finishPullLoadMoreInternal(finished);
    }

    public static void onItemClick(InvoiceHistoryActivity activity, View v, InvoiceRecord data, int position) {
        activity.onItemClickInternal(v, data, position);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // The toast and loading providers come from shared config. The loading provider is tied to
        // this activity before any show or hide.
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        setTitleCenterText("开票历史");
        setTitleLeftImageVisibility(View.VISIBLE);
        mList = new ArrayList();
        // The adapter gets the mList reference itself, which is why changes made in
        // appendRecordsInternal and onRefresh reach the screen.
        mAdapter = new InvoiceHistoryAdapter(mActivity, mList, mRvData.getRecyclerView());
        mRvData.setLinearLayout();
        mRvData.setAdapter(mAdapter);
        // This runs last because it sets the adapter's click listener, and the adapter must
        // already exist.
        initListener();
    }

    @Override
    public void initData() {
        //订阅显示隐藏Loading
        mModel.getLoading().observe(this, new InvoiceHistoryObserver(this, 0));
        //订阅错误处理结果回调
        mModel.errCall().observe(this, new InvoiceHistoryListObserver(this, 0));
        //结束下拉刷新
        mModel.getLoadFinished().observe(this, new InvoiceHistoryObserver(this, 1));
        //请求开票记录列表结果回调
        mModel.getInvoiceRecords().observe(this, new InvoiceHistoryListObserver(this, 1));
        // The first page is requested only after every observer is registered, so loading state,
        // errors and records all have a receiver.
        mModel.reloadInvoiceRecords();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }
}
