/*
 * Shows a vehicle's discounts in two tabs, available and unavailable, using one shared list and
 * one adapter that the view model fills page by page. init builds the tabs, each with a
 * superscript count badge, and wires the listeners; initData subscribes to the model's LiveData
 * and then requests the first page of both lists. Selecting a tab or pulling to refresh clears the
 * shared list and requests that tab's data. Each incoming page is appended only if its tab is
 * still selected, and a count update rewrites that tab's badge when the total changes.
 */
package com.cyvotix.lib_car.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.VehicleDiscountInfo;
import com.google.android.material.tabs.TabLayout;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.utils.MyTabSelectedListener;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.TabLayoutUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_car.R;
import com.cyvotix.lib_car.R2;
import com.cyvotix.lib_car.adpater.VehicleDiscountAdapter;
import com.cyvotix.lib_car.model.VehicleDiscountViewModel;
import com.cyvotix.lib_car.utils.CarJumpToActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明 ：车辆优惠
 */
public class CarCouponActivity extends BaseActivity<VehicleDiscountViewModel> {

    /**
     * Titles by tab position: index 0 is the available tab and index 1 the unavailable tab.
     * updateTablayout rebuilds a label from these plus the count.
     */
    private static String[] sTabTitle = {"可用优惠 ", "不可用优惠 "};
    @BindView(R2.id.car_coupon_tl_title)
    TabLayout mTabLayout;
    @BindView(R2.id.car_coupon_rv_data)
    PullLoadMoreRecyclerView mRvData;
    private VehicleDiscountAdapter mAdapter;
    private List<VehicleDiscountInfo> mList;
    /**
     * Last totals drawn into each badge. They start at 0 to match the "0" badge set in init, so a
     * first reported total of 0 causes no redraw.
     */
    private long mAvaiTotal = 0;
    private long mUnavaiTotal = 0;
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_coupon;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleCenterText("车辆优惠");
        setTitleLeftImageVisibility(View.VISIBLE);
        setTitleDivideVisibility(View.GONE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        for (int i = 0; i < sTabTitle.length; i++) {
            String tabTitle = sTabTitle[i];
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(R.layout.car_coupon_cus_tab_layout_text);
            // Each tab uses a custom text view, and updateTablayout and the tab listener later
            // look it up by this same id.
            TextView textView = tab.getCustomView().findViewById(R.id.car_coupon_cus_tab_text);
            textView.setText(tabTitle);
            String zero = "0";
            // Every tab starts with a superscript 0 after its title, which stays until the model
            // reports a total.
            textView.append(SpannableUtils.setSuperscriptSpan(SpannableUtils.getSpanning(zero)));
            // Only the first tab gets the tab text colours here; the tab listener applies them to
            // any tab once it is selected.
            if (i == 0) {
                textView.setTextColor(mTabLayout.getTabTextColors());
            }

            mTabLayout.addTab(tab);
        }
        TabLayoutUtils.setTabLine(mTabLayout, 19, 19);
        mList = new ArrayList<>();
        // mList is handed to the adapter, so the activity changes it in place and then notifies
        // the adapter instead of replacing it.
        mAdapter = new VehicleDiscountAdapter(this, mList, mRvData.getRecyclerView());
        mRvData.setAdapter(mAdapter);
        mRvData.setLinearLayout();
        initListener();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    private void initListener() {
        mTabLayout.addOnTabSelectedListener(new MyTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.car_coupon_cus_tab_text);
                textView.setTextColor(mTabLayout.getTabTextColors());
                // Clearing first keeps the previous tab's items from mixing with the pages that
                // the new request appends.
                mList.clear();
                mAdapter.notifyDataSetChanged();

                // 索引为1时获取不可用优惠，否则获取可用优惠
                if (tab.getPosition() == 1) {
                    mModel.refreshCouponList();
                } else {
                    mModel.refreshActivityList();
                }
            }
        });
        // 点击回调
        mAdapter.setOnItemClickListener((view, o, position) -> jumpToMainActivity(view, o, position));

        mRvData.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                onRefreshCouponData();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page of whichever tab is selected, and the result
                // comes back through the same observers to be appended.
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    mModel.loadActivities();// 加载下一页
                } else {
                    mModel.loadCoupons();// 加载下一页
                }
            }
        });


    }

    @Override
    public void initData() {
        // Observers are registered before resetActivities and resetCoupons so that the first pages
        // and totals from both requests reach them.
        mModel.getLoading().observe(this, this::showLoading);
        mModel.errCall().observe(this, this::showToast);
        mModel.getActivityTotal().observe(this, this::updateAvailableCount);
        mModel.getCouponTotal().observe(this, this::updateUnavailableCount);
        mModel.getActivityList().observe(this, this::updateAvailableData);
        mModel.getCouponList().observe(this, this::updateUnavailableData);
        // Both lists are requested at start so both badges get a count, but only the list that
        // matches the selected tab (the first by default) is shown.
        mModel.resetActivities();
        mModel.resetCoupons();
    }

    /**
     * A false value also ends the list's pull-to-refresh or load-more spinner, which would
     * otherwise keep spinning after a request finishes.
     */
    void showLoading(Boolean flag) {
        if (flag) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
            if (mRvData != null) {
                mRvData.setPullLoadMoreCompleted();
            }
        }
    }

    void showToast(String msg) {
        toastProvider.show(msg);
    }

    void updateAvailableCount(Integer total) {
        // The Integer is unboxed and widened to compare with the long field. For example, a stored
        // 5 and a new 5 skip the redraw, while a new 7 redraws tab 0 with a superscript 7.
        if (total != mAvaiTotal) {
            mAvaiTotal = total;
            updateTablayout(total, 0);
        }
    }

    void updateUnavailableCount(Integer total) {
        if (total != mUnavaiTotal) {
            mUnavaiTotal = total;
            updateTablayout(total, 1);
        }
    }

    /**
     * Pages of available discounts use display mode 1 and are dropped while the unavailable tab is
     * selected.
     */
    void updateAvailableData(List<VehicleDiscountInfo> list) {
        updataData(list, mTabLayout.getSelectedTabPosition(), 0, 1);
    }

    /**
     * Unavailable discounts use display mode 2 and are added only while tab 1 is selected.
     */
    void updateUnavailableData(List<VehicleDiscountInfo> list) {
        updataData(list, mTabLayout.getSelectedTabPosition(), 1, 2);
    }

    /**
     * Every item click ignores which item was tapped: it opens the main activity through
     * CarJumpToActivity and closes this screen.
     */
    public void jumpToMainActivity(View view, Object o, int position) {
        CarJumpToActivity.jumpToMainActivityOpenFragment(mActivity);
        finishThis();
    }

    /**
     * Restarts paging of the selected tab from its first page. The list is emptied first because
     * pages are appended.
     */
    private void onRefreshCouponData() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        if (mTabLayout.getSelectedTabPosition() == 0) {
            mModel.resetActivities();
        } else {
            mModel.resetCoupons();
        }
    }

    /**
     * pos is the selected tab and tabPos is the tab the page belongs to, so a coupon page (tabPos
     * 1) arriving while pos is 0 is ignored. displayMode is set on the adapter before appending,
     * so the rows render in the current tab's mode.
     */
    private void updataData(List<VehicleDiscountInfo> list, int pos, int tabPos, int displayMode) {
        if (pos == tabPos) {
            mAdapter.displayMode = displayMode;
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the title text again before appending, so the old superscript count is replaced rather
     * than stacked.
     */
    private void updateTablayout(long total, int index) {
        View view = mTabLayout.getTabAt(index).getCustomView();
        TextView textView = view.findViewById(R.id.car_coupon_cus_tab_text);
        textView.setText(sTabTitle[index]);
        textView.append(SpannableUtils.setSuperscriptSpan(SpannableUtils.getSpanning(String.valueOf(total))));
    }
}
