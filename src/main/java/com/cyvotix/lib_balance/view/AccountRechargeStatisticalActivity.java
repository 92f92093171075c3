/*
 * Loads recharge statistics once and shows them in a horizontal RecyclerView. Each non-null result
 * replaces the list contents in reversed order and gets a fresh adapter built with that result's
 * maxValue; a null result leaves the current display as it is. Loading and error LiveData drive
 * the loading provider and toasts.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lib_balance.R2;
import com.cyvotix.lib_balance.adapter.RechargeStatisticalAdapter;
import com.cyvotix.lib_balance.bean.RechargeStatisticalList;
import com.cyvotix.lib_balance.model.RechargeStatisticsViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AccountRechargeStatisticalActivity extends BaseActivity<RechargeStatisticsViewModel> {

    @BindView(R2.id.recharge_history_rv_data)
    RecyclerView mRv;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    private List<RechargeStatisticalList.RechargeStatisticalInfoBean> mList;
    private RechargeStatisticalAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_recharge_statistical;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        setTitleCenterText("充值历史统计");
        setTitleLeftImageVisibility(View.VISIBLE);

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // No adapter is set here; the list only gets one when the first statistics arrive.
        loadingProvider.init(mActivity);
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, this::onLoadingChanged);
        mModel.errCall().observe(this, this::showMessage);
        mModel.getStatistics().observe(this, this::onStatisticalLoaded);

        mModel.loadStatistics();
    }

    void onLoadingChanged(Boolean loading) {
        if (loading) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    public void showMessage(String message) {
        toastProvider.show(message);
    }

    void onStatisticalLoaded(RechargeStatisticalList data) {
        onDataAccountBalance(data);
    }

    private void onDataAccountBalance(RechargeStatisticalList dataList) {
        if (dataList != null) {
            // Created lazily on the first non-null result and then reused.
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.clear();
            mList.addAll(dataList.list);
            // Reverses the server order, so a list of a, b, c is shown as c, b, a.
            Collections.reverse(mList);
            // A new adapter is built for each result, because maxValue is passed in at
            // construction.
            mAdapter = new RechargeStatisticalAdapter(mActivity, mList, mRv, dataList.maxValue);
            // Sets up the horizontal layout manager, with true as the third argument, before the
            // adapter is attached.
            RecyclerViewUtils.initHorizontalLayoutManager(mRv, mActivity, true);
            mRv.setAdapter(mAdapter);
        }
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

}
