/*
 * Shows a searchable, refreshable list of vehicle brands. Picking a brand opens the model screen
 * for it and closes this one. The view model's LiveData feeds one shared list backing the adapter.
 * Both the full load, which runs at start and on pull-to-refresh, and the search results replace
 * that list's contents. Loading events drive a spinner and end the refresh indicator.
 */
package com.cyvotix.lib_car.view;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.cyvotix.lib_car.adpater.CarBrandAdapter;
import com.cyvotix.lib_car.model.VehicleBrandViewModel;
import com.cyvotix.lib_car.utils.CarJumpToActivity;

import java.util.ArrayList;
import java.util.List;

public class CarBrandsActivity extends BaseActivity<VehicleBrandViewModel> {

    @BindView(R2.id.car_brands_et_search)
    EditText mEtSearch;
    @BindView(R2.id.car_brands_rv)
    PullLoadMoreRecyclerView     mRv;
    private CarBrandAdapter          mAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned, or the
     * adapter would stop seeing updates.
     */
    private List<VehicleBrandInfo> mList;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_brands;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleCenterText("选择车型");
        setTitleLeftImageVisibility(View.VISIBLE);
        setTitleDivideVisibility(View.GONE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);

        mRv.setLinearLayout();
        // Only pull-down refresh is used. `onLoadMore` below is empty, so push-to-load is switched
        // off.
        mRv.setPushRefreshEnable(false);
        mList = new ArrayList<>();
        mAdapter = new CarBrandAdapter(this, mList, mRv.getRecyclerView());
        mRv.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        mRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // A refresh always reloads the full brand list, which also replaces any search
                // results being shown.
                mModel.loadAllBrands();
            }

            @Override
            public void onLoadMore() {
            }
        });
        mAdapter.setOnItemClickListener((view, o, position) -> pickBrand(view, (VehicleBrandInfo) o, position));
        mEtSearch
                .setOnEditorActionListener(this::submitSearch);
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, o -> updateLoading((Boolean) o));
        mModel.errCall().observe(this, o -> showToastMessage((String) o));
        mModel.getAllBrands().observe(this, o -> updateBrandList((List<VehicleBrandInfo>) o));
        mModel.getSearchResults().observe(this, o -> refreshBrandList((List<VehicleBrandInfo>) o));
        mModel.loadAllBrands();
    }

    void updateLoading(Boolean o) {
        if (o) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();

            // A false loading state also ends the pull-to-refresh animation. The null check covers
            // a call when the view is not bound.
            if (mRv != null) {
                mRv.setPullLoadMoreCompleted();
            }
        }
    }

    void showToastMessage(String o) {
        toastProvider.show(o);
    }

    void updateBrandList(List<VehicleBrandInfo> o) {
        mList.clear();
        mList.addAll(o);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Search results replace the list the same way a full load does, so whichever response arrives
     * last is shown.
     */
    void refreshBrandList(List<VehicleBrandInfo> o) {
        mList.clear();
        mList.addAll(o);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    public void pickBrand(View v, VehicleBrandInfo o, int position) {
        // The screen finishes right after starting the model screen, so going back from there
        // skips the brand list.
        CarJumpToActivity.gotoCarModelsActivity(mActivity, o);
        finishThis();
    }

    /**
     * The search action is consumed even with an empty keyword, but then no request is sent. Other
     * editor actions return false for default handling.
     */
    boolean submitSearch(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = v.getText().toString();
            if (!TextUtils.isEmpty(keyword)) {
                mModel.searchBrands(keyword);
            }

            return true;
        }
        return false;
    }
}
