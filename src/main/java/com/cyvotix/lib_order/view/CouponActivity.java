/*
 * Shows a two-tab coupon list backed by BonusListViewModel, with a code field for redeeming a
 * coupon. init binds the views, builds the adapter over the shared mList, adds the tabs with a
 * superscript count badge and then wires the listeners. initData subscribes to the model's
 * LiveData streams and requests both lists. A list from the model is appended to mList only when
 * it belongs to the selected tab, and totals rewrite the badge of tab 0 or 1. A successful
 * redemption reloads the coupon lists and posts CouponEvent.UpdateCoupon on the default EventBus.
 */
package com.cyvotix.lib_order.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.utils.KeyboardUtils;
import com.cyvotix.basev2.utils.MyTabSelectedListener;
import com.cyvotix.basev2.utils.MyTextWatcher;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.TabLayoutUtils;
import com.cyvotix.config.event.CouponEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_order.R;
import com.cyvotix.lib_order.R2;
import com.cyvotix.lib_order.adapter.CouponAdapter;
import com.cyvotix.lib_order.bean.UserBoundsInfoBean;
import com.cyvotix.lib_order.model.BonusListViewModel;
import com.cyvotix.lib_order.utils.OrderJumpToActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity<BonusListViewModel> {

    /**
     * Indexed by tab position. updateTablayout rebuilds the tab text from this array on each count
     * change, so a badge is never appended twice. The trailing space separates the title from the
     * superscript number.
     */
    private static String[] sTabTitle = {"可用优惠券 ", "不可用优惠券 "};
    /**
     * The adapter receives this same list in its constructor, so clear and addAll here change what
     * it shows once it is notified.
     */
    private List<UserBoundsInfoBean> mList;
    @BindView(R2.id.coupon_rv_data)
    PullLoadMoreRecyclerView mRvData;
    @BindView(R2.id.coupon_tbl_title)
    TabLayout mTabLayout;
    @BindView(R2.id.coupon_et_redemption_code)
    EditText mEtHind;
    @BindView(R2.id.coupon_tv_redeem)
    TextView mTvRedeem;

    private CouponAdapter mAdapter;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    /**
     * These hold the last count drawn in each badge. They start at 0 to match the "0" badge added
     * in addCouponCustomTab, so an incoming total of 0 causes no redraw.
     */
    private long mAvaiTotal = 0L;
    private long mUnavaiTotal = 0L;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void init() {
        // Binding must come first, because every later step reads mRvData, mTabLayout or mEtHind.
        ButterKnife.bind(this);
        setTitleCenterText("优惠券");
        setTitleLeftImageVisibility(View.VISIBLE);
        setTitleDivideVisibility(View.GONE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The provider is initialised here, before any loading state can reach showLoading.
        loadingProvider.init(mActivity);
        mList = new ArrayList<>();
        mRvData.setFooterViewText("加载中...");
        mAdapter = new CouponAdapter(this, mList, mRvData.getRecyclerView());
        RecyclerViewUtils.initVerticalLayoutManager(mRvData.getRecyclerView(), mActivity);
        mRvData.setAdapter(mAdapter);
        // Tab初始化
        addCouponCustomTab(mTabLayout, sTabTitle);
        TabLayoutUtils.setTabLine(mTabLayout, 19, 19);

        // Runs last, because it registers on mAdapter and mTabLayout, which must already exist.
        initListener();
    }

    /**
     * 给tablayout添加自定义文本布局
     */
    public void addCouponCustomTab(TabLayout tabLayout, String[] tabsTitle) {
        // Each tab gets a custom text view holding its title followed by a superscript "0" badge.
        for (int i = 0; i < tabsTitle.length; i++) {
            String tabTitle = tabsTitle[i];
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.coupon_custom_tab_layout_text);
            TextView view = (TextView) tab.getCustomView().findViewById(R.id.tab_tv_text);
            view.setText(tabTitle);
            view.append(SpannableUtils.setSuperscriptSpan(SpannableUtils.getSpanning("0")));
            // The first tab added to an empty TabLayout becomes selected, and this happens before
            // initListener registers, so no onTabSelected call colours it. Its colour is applied
            // here instead.
            if (i == 0) {
                view.setTextColor(tabLayout.getTabTextColors());
            }
            tabLayout.addTab(tab);
        }
    }

    private void initListener() {
        // On a tab switch, the tab's colour list is applied to its text and mList is emptied, so
        // the next list updateData accepts for this tab replaces the old one instead of adding to
        // it.
        mTabLayout.addOnTabSelectedListener(new MyTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tvText = (TextView) tab.getCustomView().findViewById(R.id.tab_tv_text);
                tvText.setTextColor(mTabLayout.getTabTextColors());
                mList.clear();
                if (tab.getPosition() == 1) {
                    mModel.saveSecondList();
                } else {
                    mModel.saveFirstList();
                }
            }
        });

        // Pull-to-refresh empties the list and reloads the selected tab. Load-more asks for the
        // next page of whichever tab is selected.
        mRvData.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                onRefreshCouponData();
            }

            @Override
            public void onLoadMore() {
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    mModel.loadFirstPage();
                } else {
                    mModel.loadSecondPage();
                }
            }


        });

        mEtHind.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace alone still enables the button, which is why exchangeBonus checks the
                // trimmed text again.
                mTvRedeem.setEnabled(s.length() > 0);
            }
        });

        // handleItemClick ignores which item was tapped.
        mAdapter.setOnItemClickListener((v, object, position) -> handleItemClick(v, object, position));
    }

    @Override
    public void initData() {
        // Every stream is observed before the loads at the end of this method are started.
        mModel.getLoading().observe(this, aBoolean -> showLoading(aBoolean));
        mModel.errCall().observe(this, s -> showToast(s));
        mModel.getLoadFinished().observe(this, aBoolean -> finishPullLoad(aBoolean));
        mModel.getFirstTotal().observe(this, aLong -> updateAvailableTotal(aLong));
        mModel.getSecondTotal().observe(this, aLong -> updateUnavailableTotal(aLong));
        mModel.getFirstBoundsList().observe(this, boundBeansBeans -> showAvailableCoupons(boundBeansBeans));
        mModel.getSecondBoundsList().observe(this, list -> showUnavailableCoupons(list));
        // 兑换优惠券
        mModel.getFirstFinished().observe(this, aBoolean -> {
            if (aBoolean) {
                toastProvider.show("兑换成功");
                // Example: with tab 1 selected, onRefreshCouponData calls refreshSecond and the
                // check below adds refreshFirst. With tab 0 selected, onRefreshCouponData already
                // calls refreshFirst, so there is no second call.
                onRefreshCouponData();
                // The available tab is reloaded too so its badge and list include the new coupon.
                if (mTabLayout.getSelectedTabPosition() != 0) {
                    mModel.refreshFirst();
                }
                // Lets other subscribers to this event react to the new coupon.
                EventBus.getDefault().post(new CouponEvent.UpdateCoupon());
            } else {
                toastProvider.show("兑换失败");
            }
        });

        // Both lists are requested so that both badges receive totals, but only the selected tab's
        // list lands in mList.
        mModel.refreshFirst();
        mModel.refreshSecond();
    }

    /**
     * Hiding the loader also ends any pull or load-more indicator, provided the view field is
     * non-null.
     */
    void showLoading(Boolean isLoading) {
        if (isLoading) {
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

    /**
     * The flag is ignored; any emission stops the indicator.
     */
    void finishPullLoad(Boolean isLoadFinished) {
        mRvData.setPullLoadMoreCompleted();
    }

    void updateAvailableTotal(Long total) {
        // The Long is unboxed, so the values compare numerically. Example: the badge shows 0 and 5
        // arrives, so 5 is stored and tab 0 redraws. A second 5 changes nothing.
        if (total != mAvaiTotal) {
            mAvaiTotal = total;
            updateTablayout(total, 0);
        }
    }

    void updateUnavailableTotal(Long total) {
        if (total != mUnavaiTotal) {
            mUnavaiTotal = total;
            updateTablayout(total, 1);
        }
    }

    /**
     * The selected tab is read when the list arrives, not when it was requested.
     */
    void showAvailableCoupons(List<UserBoundsInfoBean> list) {
        // The first number is the tab that owns this list; the second is the adapter displayMode (2
        // available, 3 unavailable).
        updateData(list, mTabLayout.getSelectedTabPosition(), 0, 2);
    }

    void showUnavailableCoupons(List<UserBoundsInfoBean> list) {
        updateData(list, mTabLayout.getSelectedTabPosition(), 1, 3);
    }

    @Override
    public void onLeftImageClick(View v) {
        super.onLeftImageClick(v);
        finishThis();
    }

    /**
     * Any item tap opens the main activity through OrderJumpToActivity and closes this screen.
     */
    public void handleItemClick(View v, Object object, int position) {
        OrderJumpToActivity.jumpToMainActivityOpenFragment(mActivity);
        finishThis();
    }

    /**
     * The list is cleared and notified before the request, so the old items disappear at once. The
     * selected tab decides which list reloads.
     */
    private void onRefreshCouponData() {
        mList.clear();
        mAdapter.notifyDataSetChanged();
        if (mTabLayout.getSelectedTabPosition() == 0) {
            mModel.refreshFirst();
        } else {
            mModel.refreshSecond();
        }
    }

    /**
     * Example: tab 1 is selected and showAvailableCoupons delivers, so tabPosition 0 differs from
     * 1 and nothing changes. An accepted list is appended, so load-more pages accumulate until the
     * next clear.
     */
    private void updateData(List<UserBoundsInfoBean> list, int selectedTabPosition, int tabPosition, int bonusType) {
        // A list for a tab that is not selected is dropped, not kept. displayMode is set before
        // notifying so the adapter renders the new items with the right type.
        if (tabPosition == selectedTabPosition) {
            mAdapter.displayMode = bonusType;
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Relies on the two tabs from addCouponCustomTab. Example: total 12 on tab 1 gives the second
     * title followed by a superscript "12".
     */
    private void updateTablayout(long total, int tabPosition) {
        TextView tvText = (TextView) mTabLayout.getTabAt(tabPosition).getCustomView().findViewById(R.id.tab_tv_text);
        tvText.setText(sTabTitle[tabPosition]);
        tvText.append(SpannableUtils.setSuperscriptSpan(SpannableUtils.getSpanning(String.valueOf(total))));
    }

    @OnClick(R2.id.coupon_tv_redeem)
    public void exchangeBonus(View v) {
        // Trimming means input of only spaces takes the empty branch: a prompt toast and no
        // request.
        String redeemCode = mEtHind.getText().toString().trim();
        if (TextUtils.isEmpty(redeemCode)) {
            toastProvider.show("请输入兑换码");
            return;
        }
        mModel.search(redeemCode);
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before super.onDestroy, while mEtHind is still referenced.
        KeyboardUtils.hideKeyboard(mEtHind);
        super.onDestroy();
    }


    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
