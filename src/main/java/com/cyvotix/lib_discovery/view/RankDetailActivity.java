/*
 * Ranking page for charging trades. init binds views and sets up the top-10 list, and initData
 * attaches observers for loading, errors and ranking data before asking the view model to load.
 * Incoming data refills the shared list in place and fills the personal section with this week's
 * and last week's totals, last week's rank, the avatar and the date range.
 */
package com.cyvotix.lib_discovery.view;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.view.ActivityMultiObserver;
import com.cyvotix.lib_discovery.R;
import com.cyvotix.lib_discovery.R2;
import com.cyvotix.lib_discovery.adapter.RankDetailAdapter;
import com.cyvotix.lib_discovery.bean.ChargingTradeTopBean;
import com.cyvotix.lib_discovery.bean.ChargingTradeTopInfoBean;
import com.cyvotix.lib_discovery.model.TopTradeViewModel;

import java.util.ArrayList;
import java.util.List;

public class RankDetailActivity extends BaseActivity<TopTradeViewModel> {
    @BindView(R2.id.rank_iv_avatar)
    ImageView mRankIvAvatar;
    @BindView(R2.id.rank_tv_charge_value)
    TextView mRankTvChargeValue;
    @BindView(R2.id.rank_rv_data)
    RecyclerView mRankRvData;

    @BindView(R2.id.rank_tv_last_week_charge_num)
    TextView mRankTvLastWeekChargeNum;
    @BindView(R2.id.rank_tv_last_week_top)
    TextView mRankTvLastWeekTop;
    @BindView(R2.id.rank_tv_date)
    TextView mRankTvDate;
    /**
     * Top-10 rows. The adapter holds this same instance, so updates clear and refill it.
     */
    private List<ChargingTradeTopInfoBean> mList;
    private RankDetailAdapter mAdapter;
    /**
     * Last received ranking result. setViewData reads from it, so it must be non-null whenever
     * that method runs.
     */
    private ChargingTradeTopBean mTradeTopJson;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rank_detail;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        setTitleBarVisibility(View.GONE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        RecyclerViewUtils.initVerticalLayoutManager(mRankRvData, this);

        mList = new ArrayList<>();
        mAdapter = new RankDetailAdapter(this, mList, mRankRvData);
        mRankRvData.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, new RankDetailObserver(this, 0));
        mModel.errCall().observe(this, new ActivityMultiObserver(5, this));
        mModel.getTopTradeLiveData().observe(this, new RankDetailObserver(this, 1));
        // The load starts only once the observers exist, so loading-state changes made during the
        // request reach this page.
        mModel.loadTopTrades();
    }

    public static void setLoading(RankDetailActivity activity, Boolean bool) {
        activity.handleLoading(bool);
    }

    private void handleLoading(Boolean bool) {
        if (bool) loadingProvider.show();
        else loadingProvider.hide();
    }

    public static void showToast(RankDetailActivity activity, String value) {
        activity.handleToast(value);
    }

    private void handleToast(String value) {
        toastProvider.show(value);
    }

    public static void bindRankData(RankDetailActivity activity, ChargingTradeTopBean mTradeTopBean) {
        activity.handleRankData(mTradeTopBean);
    }

    private void handleRankData(ChargingTradeTopBean mTradeTopBean) {
        mTradeTopJson = mTradeTopBean;
        // A null result changes nothing on screen. A null top10 keeps the previous rows but still
        // refreshes the personal section.
        if (mTradeTopJson != null) {
            if (mTradeTopJson.top10 != null) {
                mList.clear();
                mList.addAll(mTradeTopJson.top10);
                mAdapter.notifyDataSetChanged();
            }
            // 个人信息
            setViewData();
        }
    }

    @OnClick(R2.id.rank_iv_back)
    public void onBackClick() {
        finishThis();
    }

    @SuppressLint("SetTextI18n")
    private void setViewData() {
        // Reached only after the null check in handleRankData. Each week's total is updated only
        // when that week's entry exists; otherwise the old text stays.
        ChargingTradeTopInfoBean previousWeek = mTradeTopJson.previousWeek;
        if (previousWeek != null) {
            mRankTvLastWeekChargeNum.setText(NumberUtil.formatChargeQuantity(previousWeek.chargingQuantityTotal));
        }
        ChargingTradeTopInfoBean thisWeek = mTradeTopJson.thisWeek;
        if (thisWeek != null) {
            mRankTvChargeValue.setText(NumberUtil.formatChargeQuantity(thisWeek.chargingQuantityTotal));
        }
        // 上周排名大于 99 时显示 99+
        String ranking = mTradeTopJson.previousRank > 99 ? "99+" : String.valueOf(mTradeTopJson.previousRank);
        // The theme's default avatar is passed along with the image address for the circular
        // avatar load.
        GlideUtils.loadCircleImage(mActivity, mTradeTopJson.headimag, BasePageStyleUtils.getDefaultAvatar(mActivity), mRankIvAvatar);
        // Joins the dates with " - ", so start A and end B show "A - B".
        mRankTvDate.setText(mTradeTopJson.startDate + " - " + mTradeTopJson.endDate);
        // For example, previousRank 120 shows "99+", while previousRank 3 shows "3".
        mRankTvLastWeekTop.setText(ranking);
    }
}
