/*
 * Shows a horizontally scrolling list of charge statistics supplied by a view model. init binds
 * the recycler view, sets the title bar and fetches the toast and loading providers from
 * ConfigUtils. initData registers observers for the model's loading, error and statistics
 * LiveData, then calls reload. Each non-empty statistics result refills one shared list in reverse
 * order and gets a new adapter that is also given the result's maxValue.
 */
package com.cyvotix.lib_order.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.bean.ChargeStatisticalListBean;
import com.cyvotix.lib_order.model.ChargeStatisticalViewModel;
import com.cyvotix.lib_order.adapter.ChargeStatisticalAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChargeStatisticalActivity extends BaseActivity<ChargeStatisticalViewModel> {

    @BindView(R2.id.charge_statistical_rv_hor)
    RecyclerView mRecyclerView;

    /**
     * Both providers are taken from ConfigUtils in init; toggleLoading and showToast call them
     * without null checks.
     */
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;
    private ChargeStatisticalAdapter mAdapter;
    /**
     * One list instance is reused for every result: it is cleared and refilled, not replaced.
     */
    private List<ChargeStatisticalListBean.ChargeStatisticalBean> mList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_statistical;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleCenterText("\u5145\u7535\u5386\u53f2\u7edf\u8ba1");
        setTitleLeftImageVisibility(View.VISIBLE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The loading provider is tied to this activity here; later, toggleLoading only calls show
        // or hide on it.
        loadingProvider.init(mActivity);
    }


    @Override
    public void initData() {
        mModel.getLoading().observe(this, isLoading -> {
            toggleLoading(isLoading);
        });

        mModel.errCall().observe(this, errMessage -> {
            showToast(errMessage);
        });

        mModel.getStatisticalLiveData().observe(this, chargeStatisticalListBean -> {
            dispatchDataSuccess(chargeStatisticalListBean);
        });
        // Observers are registered before reload, so the loading, error and data results it
        // triggers have a receiver.
        mModel.reload();
    }

    void toggleLoading(Boolean show) {
        if (show) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    public void showToast(String message) {
        toastProvider.show(message);
    }

    void dispatchDataSuccess(ChargeStatisticalListBean model) {
        onDataSuccess(model);
    }

    private void onDataSuccess(ChargeStatisticalListBean model) {
        // A null result or an empty list leaves the list and adapter already on screen unchanged.
        if (model != null&&model.list.size() > 0) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            mList.clear();
            mList.addAll(model.list);
            // The server order is reversed before display, so [a, b, c] is shown as [c, b, a].
            Collections.reverse(mList);
            // A fresh adapter is built for each result and also receives the result's maxValue.
            mAdapter = new ChargeStatisticalAdapter(mActivity, mList, mRecyclerView,model.maxValue);
            RecyclerViewUtils.initHorizontalLayoutManager(mRecyclerView, mActivity, true);
            mRecyclerView.setAdapter(mAdapter);
        }

    }
}
