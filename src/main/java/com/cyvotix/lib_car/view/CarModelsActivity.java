/*
 * Shows the models of one brand, passed in through the router, and lets the user pick one to
 * continue adding a car. init injects the brand from the intent before its name is used as the
 * title. initData asks the view model for that brand's models, and each result replaces the list.
 * Picking a model opens the add-car screen with both the brand and the model, and this screen
 * closes.
 */
package com.cyvotix.lib_car.view;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_car.R;
import com.cyvotix.lib_car.R2;
import com.cyvotix.lib_car.adpater.VehicleBrandAdapter;
import com.cyvotix.lib_car.model.VehicleBrandViewModel;
import com.cyvotix.lib_car.utils.CarJumpToActivity;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 说明 ：车型
 */
public class CarModelsActivity extends BaseActivity<VehicleBrandViewModel> {
    /**
     * Set by ARouter injection from "extra_car_model". init and every load use its name and id, so
     * the screen must be started with that extra.
     */
    VehicleBrandInfo mBrandInfo;
    @BindView(R2.id.car_model_rv)
    PullLoadMoreRecyclerView mRv;
    private VehicleBrandAdapter mAdapter;
    private ArrayList<VehicleBrandInfo> mList;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_models;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // 注入路由参数
        ARouter.getInstance().inject(this);
        setTitleLeftImageVisibility(View.VISIBLE);
        // Must come after the inject call above, which sets mBrandInfo.
        setTitleCenterText(mBrandInfo.name);

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        mRv.setLinearLayout();
        mRv.setPushRefreshEnable(false);
        mList = new ArrayList<>();
        mAdapter = new VehicleBrandAdapter(this, mList, mRv.getRecyclerView());
        mRv.setAdapter(mAdapter);
        initListener();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    private void initListener() {
        // 刷新回调
        mRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the same brand's models, and updateModelList replaces
                // the list with the result.
                mModel.loadBrands(mBrandInfo.id);
            }

            @Override
            public void onLoadMore() {

            }
        });

        // 点击回调
        mAdapter.setOnItemClickListener((view, info, position) -> jumpToAddCar(view, (VehicleBrandInfo) info, position));
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, this::showLoading);
        mModel.errCall().observe(this, this::showToast);
        // The observer is attached before the first loadBrands so its result is not missed.
        mModel.getBrandsByIndex().observe(this, this::updateModelList);
        mModel.loadBrands(mBrandInfo.id);
    }

    void showLoading(Boolean flag) {
        if (flag) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
            if (mRv != null) {
                mRv.setPullLoadMoreCompleted();
            }
        }
    }

    public void showToast(String msg) {
        toastProvider.show(msg);
    }

    /**
     * Replaces the whole list, because each load returns every model of the brand.
     */
    void updateModelList(List<VehicleBrandInfo> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Passes both the brand given to this screen and the tapped model to the add-car screen; view
     * and position are unused.
     */
    public void jumpToAddCar(View view, VehicleBrandInfo info, int position) {
        CarJumpToActivity.gotoAddCarActivity(mActivity, mBrandInfo, info);
        finishThis();
    }
}
