/*
 * Drives a charging-station home screen: a pull-to-refresh sticky scroll view holds a banner
 * pager, three filter tabs, a paged station list and a card for unfinished orders. init binds and
 * inflates the views, builds the tabs and attaches listeners. loadData connects each model
 * LiveData to one view-logic method. Resume, visibility changes, EventBus location or payment
 * events, pulls and tab picks all ask the model to reload. Two lists carry state between methods:
 * mList backs the station adapter, and mChargingInfos holds the filtered orders that both the
 * order card and its click handler read.
 */
package com.cyvotix.lib_device.view;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.google.android.material.tabs.TabLayout;
import com.cyvotix.basev2.base.BaseFragment;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.scrolloview.PullLoadMoreStickyScrollView;
import com.cyvotix.basev2.utils.MyTabSelectedListener;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.utils.TabLayoutUtils;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.config.event.MapEvent;
import com.cyvotix.config.event.OrderPayEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.R2;
import com.cyvotix.lib_device.adapter.StationListAdapter;
import com.cyvotix.lib_device.bean.ActivityRotationInfoBean;
import com.cyvotix.lib_device.model.StationListViewModel;
import com.cyvotix.lib_device.ui.CycleViewPager;
import com.cyvotix.lib_device.utils.DeviceConfig;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceFragment extends BaseFragment<StationListViewModel>{
    private static AtomicBoolean sAtomicBoolean = new AtomicBoolean(true);

    /**
     * These four views are bound by ButterKnife from the fragment's root view. All other views are
     * looked up in the sticky content view during init.
     */
    @BindView(R2.id.device_et_search)
    EditText mProductTvSearch;
    @BindView(R2.id.device_ll_title)
    FrameLayout mFlTop;
    @BindView(R2.id.device_tv_location)
    TextView mTvLocation;
    @BindView(R2.id.device_sl_refresh)
    PullLoadMoreStickyScrollView mRlRefresh;

    /**
     * Each tab's position (0 to 2) is passed straight to setRadius when that tab is selected, so
     * the order of these titles fixes what each position requests.
     */
    private String[] mTabTitle = {"距离最近", "停车优惠", "小区充电桩"};

    private IToastProvider toastProvider;
    private RecyclerView mRvDevice;
    /**
     * This list is shared by reference with StationListAdapter. Every mutation here is followed by
     * notifyDataSetChanged so the RecyclerView stays in step.
     */
    private List<ChargingStationInfoBean> mList = new ArrayList<>();
    private StationListAdapter mGunAdapter;
    private CycleViewPager mHeadVp;
    private CycleViewPager.ImageCycleViewListener mHeadVpListener;
    private TabLayout mTlHome;
    private RelativeLayout mRlNavi;
    private TextView mTvUnOrder;
    private CardView mOrderLl;
    private boolean mClickStatus;
    private ImageView mIvClick;
    private TextView mTvCodeTip;
    /**
     * Holds the orders left after updateOrderList drops statuses 5 and 6. Element 0 drives the
     * stop-code display and the single-order click path.
     */
    private List<OrderChargingInfo> mChargingInfos = new ArrayList<>();
    private ConstraintLayout mHeadCl;
    private TextView mTvOrderTip;

    private TextView mTvStopCode;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device;
    }

    @Override
    public void init() {
        // Binding must happen first, because the following lines dereference mFlTop and
        // mRlRefresh, which stay null until ButterKnife fills them.
        ButterKnife.bind(this, mCreateView);
        // Pairs with the unregister in onDestroy. Without it the two @Subscribe methods receive no
        // location or payment events.
        EventBus.getDefault().register(this);
        setTitleBarVisibility(View.GONE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);

        // The title bar is hidden, so the top frame is pushed down by the status bar height
        // instead; for example, 8px of padding plus a 24px bar gives 32px.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity);
        mFlTop.setPadding(mFlTop.getPaddingLeft(), mFlTop.getPaddingTop() + statusBarHeight
                , mFlTop.getPaddingRight(), mFlTop.getPaddingBottom());

        mRlRefresh.setLoadMoreEnable(true);
        mRlRefresh.setRefreshEnable(true);

        //置顶布局
        View _contentView = LayoutInflater.from(mActivity).inflate(R.layout.item_device_content_layout, null);
        mRlRefresh.setStickyView(_contentView);

        mRlNavi = (RelativeLayout) _contentView.findViewById(R.id.deivce_rl_navi);
        mTlHome = (TabLayout) _contentView.findViewById(R.id.device_tablayout);
        mRvDevice = (RecyclerView) _contentView.findViewById(R.id.device_rv_devices);
        mOrderLl = (CardView) _contentView.findViewById(R.id.device_fl_unorder);
        mTvUnOrder = (TextView) _contentView.findViewById(R.id.floating_tv_unfinished_order);
        mIvClick = (ImageView) _contentView.findViewById(R.id.floating_iv_click);
        mTvCodeTip = (TextView) _contentView.findViewById(R.id.floating_tv_code);
        mTvStopCode = _contentView.findViewById(R.id.item_order_detail_tv_stopcode);
        mTvOrderTip = (TextView) _contentView.findViewById(R.id.floating_tv_order_tip);
        mHeadCl = (ConstraintLayout) _contentView.findViewById(R.id.device_cl);
        mHeadVp = (CycleViewPager) _contentView.findViewById(R.id.device_fl_vp);
        // The banner header and the order card start hidden. showBanners and showOrderLl reveal
        // them once data arrives.
        mHeadCl.setVisibility(View.GONE);
        mOrderLl.setVisibility(View.GONE);

        RecyclerViewUtils.initVerticalLayoutManager(mRvDevice, mActivity);
        mGunAdapter = new StationListAdapter(mActivity, mList);
        mRvDevice.setAdapter(mGunAdapter);

        // Builds one custom-view tab per title. The first tab is styled as selected by hand,
        // because the selection listener is not attached until initListener runs.
        for (int i = 0; i < mTabTitle.length; i++) {
            final String title = mTabTitle[i];
            TabLayout.Tab tab = mTlHome.newTab();
            tab.setCustomView(R.layout.device_custom_tab_layout_text);
            TextView tvItem = (TextView) tab.getCustomView().findViewById(R.id.custom_tab_text);
            tvItem.setText(title);

            if(i == 0) {
                tvItem.setTextColor(mTlHome.getTabTextColors());
                tvItem.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                tvItem.setTypeface(Typeface.DEFAULT);
                tvItem.setTextColor(StyleAttributesUtils.getAttrData(mActivity, R.attr.device_tab_text_color));
            }
            mTlHome.addTab(tab);
        }
        // 底下划线长度
        TabLayoutUtils.setTabLine(mTlHome, ScreenUtil.dp2px(19), ScreenUtil.dp2px(19));

        // Listeners are added after the tabs. This means TabLayout's automatic selection of the
        // first added tab does not clear the list or call setRadius.
        initListener();
    }


    @Override
    public void loadData() {
        /**
         * Control
         */
        mModel.getLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loadingState) {
                toggleLoading(loadingState);
            }
        });
        mModel.getLoadingDoneEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                stopRefreshing(aBoolean);
            }
        });
        // Pages are appended, never replaced. Every path that wants a fresh list clears mList
        // before asking the model to refresh or change radius.
        mModel.getStationListEvent().observe(this, new Observer<List<ChargingStationInfoBean>>() {
            @Override
            public void onChanged(List<ChargingStationInfoBean> chargingStationInfoBeans) {
                appendStations(chargingStationInfoBeans);
            }
        });
        mModel.getStationEmptyEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                clearStationList(aBoolean);
            }
        });
        mModel.errCall().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                showToast(s);
            }
        });
        mModel.getRotationEvent().observe(this, new Observer<List<ActivityRotationInfoBean>>() {
            @Override
            public void onChanged(List<ActivityRotationInfoBean> tRotationInfoBeans) {
                showBanners(tRotationInfoBeans);
            }
        });

        /**
         * Charging
         */
        mModel.getOrderListEvent().observe(this, new Observer<List<OrderChargingInfo>>() {
            @Override
            public void onChanged(List<OrderChargingInfo> orderChargingInfos) {
                updateOrderList(orderChargingInfos);
            }
        });
        mModel.getOrderInfoEvent().observe(this, new Observer<OrderChargingInfo>() {
            @Override
            public void onChanged(OrderChargingInfo orderChargingInfo) {
                resetClickStatus(orderChargingInfo);
            }
        });
        mModel.getGunInfoEvent().observe(this, new Observer<ChargingGunInfoBean>() {
            @Override
            public void onChanged(ChargingGunInfoBean chargingGunInfoBean) {
                openChargingPile(chargingGunInfoBean);
            }
        });
        mModel.getRealTimeEvent().observe(this, new Observer<ChargingRealTimeInfoBean>() {
            @Override
            public void onChanged(ChargingRealTimeInfoBean chargingRealTimeInfoBean) {
                openChargingPage(chargingRealTimeInfoBean);
            }
        });
        mModel.getOrderPaidEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String outTradeId) {
                openOrderDetail(outTradeId);
            }
        });
        mModel.getNoChargeEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String outTradeId) {
                openOrderPending(outTradeId);
            }
        });
        mModel.getChargeEndEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                onReserveTimeout(aBoolean);
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Orders and banners reload on every resume, but stations do not, so the station list
        // keeps the pages already appended.
        mModel.loadOrderList();
        mModel.loadRotations();
    }

    // ########################### Utils
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshPayData(OrderPayEvent.RefreshEvent refreshEvent) {
        mModel.loadOrderList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoacation(MapEvent.LocationRefreshEvent locationRefreshEvent) {
        // Ignores events that carry no location, leaving both the label and the list as they are.
        if(locationRefreshEvent == null || locationRefreshEvent.mBDLocation == null) {
            return;
        }
        if(mTvLocation != null) {
            mTvLocation.setText(locationRefreshEvent.mBDLocation.city);
        }
        // If the model is not attached yet, the city label still updates but no station reload is
        // started.
        if(mModel != null) {
            mModel.setLocation(locationRefreshEvent.mBDLocation.lat,
                    locationRefreshEvent.mBDLocation.lng);
        }else {
            return;
        }
        // Scroll, clear, then refresh, so that the first page for the new coordinates lands in an
        // empty list instead of after stations near the old location.
        scrollTop();
        mList.clear();
        mGunAdapter.notifyDataSetChanged();
        mModel.refreshStations();
    }

    /**
     * Pull-to-refresh path: it empties the list, then reloads orders, the first station page and
     * the banners.
     */
    private void refreshData() {
        mList.clear();
        mGunAdapter.notifyDataSetChanged();
        mModel.loadOrderList();
        mModel.refreshStations();
        mModel.loadRotations();
    }

    private void scrollTop() {
        mRlRefresh.getStickyView().smoothScrollTo(0, 0);
    }

    /**
     * count always equals mChargingInfos.size(), because updateOrderList builds both together, so
     * get(0) below is reached only when the list is non-empty. For example, a single order with
     * status 2 and the stop-code flag at 1 shows the charging tip and its veriCode. Two orders, or
     * one order with another status, show the outstanding tip and hide the code.
     */
    private void showOrderLl(int count) {
        if (count == 0) {
            hideOrderLl();
            return;
        }
        mTvUnOrder.setText(String.valueOf(count));
        mOrderLl.setVisibility(View.VISIBLE);
        OrderChargingInfo order = mChargingInfos.get(0);
        /**
         * Only In-charging order can see veri code.
         */
        if (count == 1 && order.status == 2
                && DeviceConfig.getInstance().getsStopCodeIsShow() == 1) {
            mTvOrderTip.setText(ResourceUtils.getString(R.string.layout_string_home_charing_orders));
            mTvCodeTip.setText(ResourceUtils.getString(R.string.layout_string_home_stop_verify_code));
            mTvStopCode.setText(order.veriCode);
            mTvStopCode.setVisibility(View.VISIBLE);
        } else {
            mTvOrderTip.setText(ResourceUtils.getString(R.string.layout_string_home_outstanding_orders));
            mTvCodeTip.setText(ResourceUtils.getString(R.string.layout_string_home_click_order_detail));
            mTvStopCode.setVisibility(View.GONE);
        }
    }

    // ############################# view logic
    void showToast(String content) {
        toastProvider.show(content);
    }

    void toggleLoading(boolean loadingState) {
        if(loadingState) {
            loadingProvider.show();
        }else {
            loadingProvider.hide();
        }
    }

    /**
     * The state value is not consulted, so the refresh indicator stops whatever the model reports.
     */
    void stopRefreshing(Boolean state) {
        if (mRlRefresh != null) {
            mRlRefresh.stopRefresh();
        }
    }

    /**
     * An empty list tears down the pager data and hides the header. Otherwise the pager is set to
     * auto-wheel and loop, and it gets mHeadVpListener, which initListener assigned during init.
     */
    void showBanners(List<ActivityRotationInfoBean> rotationInfos) {
        if(rotationInfos.isEmpty()) {
            mHeadVp.destoryData();
            mHeadCl.setVisibility(View.GONE);
        }else {
            mHeadVp.setWheel(true);
            mHeadVp.setCycle(true);
            mHeadVp.setIndicators(R.mipmap.ic_banner_select, R.drawable.bg_banner_unselect);
            mHeadVp.setData(rotationInfos, mHeadVpListener);
            mHeadCl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds one model page to the end of the shared list.
     */
    void appendStations(List<ChargingStationInfoBean> stationInfos) {
        mList.addAll(stationInfos);
        mGunAdapter.notifyDataSetChanged();
    }

    void clearStationList(Boolean emptyState) {
        mList.clear();
        mGunAdapter.notifyDataSetChanged();
    }

    /**
     * Orders with status 5 or 6 are dropped. For example, statuses [2, 5, 3] keep 2 and 3, giving
     * a count of 2. A null or empty input gives 0, which hides the card.
     */
    void updateOrderList(List<OrderChargingInfo> orderChargingInfos) {
        mChargingInfos.clear();
        int activeCount = 0;
        if(orderChargingInfos != null && !orderChargingInfos.isEmpty()) {
            for(OrderChargingInfo orderChargingInfo: orderChargingInfos) {
                int status = orderChargingInfo.status;
                // orders with status 5 or 6 are left out
                if (status != 5
                        && status != 6) {
                    mChargingInfos.add(orderChargingInfo);
                    activeCount++;
                }
            }
        }
        showOrderLl(activeCount);
    }

    /**
     * Only resets mClickStatus to false; the order passed in is not read.
     */
    void resetClickStatus(OrderChargingInfo orderChargingInfo) {
        mClickStatus = false;
    }

    void openChargingPile(ChargingGunInfoBean chargingGunInfoBean) {
        DeviceJumptoActivitiy.gotoChargingPileActivity(mActivity, chargingGunInfoBean);
    }

    void openChargingPage(ChargingRealTimeInfoBean chargingRealTimeInfoBean) {
        // The gun status is passed on separately from the bean that carries it.
        DeviceJumptoActivitiy.gotoChargingActivity(mActivity, chargingRealTimeInfoBean.gunStatus,
                chargingRealTimeInfoBean);
    }

    /**
     * The card is hidden right after navigating. The next loadOrderList, for example on resume,
     * shows it again if unfinished orders remain.
     */
    void openOrderDetail(String mOutTradeId) {
        DeviceJumptoActivitiy.gotoOrderDetailActivity(mActivity, mOutTradeId);
        hideOrderLl();
    }

    void openOrderPending(String mOutTradeId) {
        DeviceJumptoActivitiy.gotoOrderPendingActivity(mActivity, mOutTradeId);
    }

    /**
     * false is treated as a reservation timeout: the user is told and the card is hidden. true has
     * no effect here.
     */
    void onReserveTimeout(Boolean state) {
        if (!state) {
            showToast("预约已超时");
            hideOrderLl();
        }
    }

    private void hideOrderLl() {
        mOrderLl.setVisibility(View.GONE);
    }

    // #################### listeners
    private void initListener() {
        // Stored rather than set on the pager now; showBanners passes it in with each setData
        // call.
        mHeadVpListener = this::onActivityBannerClick;
        mProductTvSearch.setOnClickListener(this::openSearchStation);
        mTvLocation.setOnClickListener(this::onRelocateClick);

        // onLoadMore asks the model for the next page, which comes back through the station list
        // event and is appended. onRefresh runs the full refreshData reset.
        mRlRefresh.setPullLoadMoreListener(new PullLoadMoreStickyScrollView.PullLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mModel.enqueueNextPage();
            }
            @Override
            public void onRefresh() {
                refreshData();
            }
            @Override
            public void onScrolling(int lMargin, int rMargin) {
                mHeadVp.changeStatusByVisible();
            }
        });

        mGunAdapter.setListener(this::onStationClick);

        mOrderLl.setOnClickListener(this::onOrderLayoutClick);
        mTlHome.addOnTabSelectedListener(new MyTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab whose tab.getPosition() matches the index gets the selected styling; every other tab
                // is reset to the unselected styling.
                for (int i = 0; i < mTabTitle.length; i++) {
                    if (tab.getPosition() == i) {
                        TextView tvItem = (TextView) tab.getCustomView().findViewById(R.id.custom_tab_text);
                        tvItem.setTextColor(mTlHome.getTabTextColors());
                        tvItem.setTypeface(Typeface.DEFAULT_BOLD);
                    }else {
                        TextView tvText = (TextView) mTlHome.getTabAt(i).getCustomView().findViewById(R.id.custom_tab_text);
                        tvText.setTextColor(StyleAttributesUtils.getAttrData(mActivity
                                , R.attr.device_tab_text_color));
                        tvText.setTypeface(Typeface.DEFAULT);
                    }
                }

                // If the banner header is shown but scrolled completely off screen
                // (getGlobalVisibleRect returns false), the sticky view scrolls to the top of the
                // tab row. The new tab's list then starts just below the tabs.
                if (mHeadCl != null && mHeadCl.getVisibility() == View.VISIBLE) {
                    Rect rect = new Rect();
                    if (!mHeadCl.getGlobalVisibleRect(rect)) {
                        mRlRefresh.getStickyView().smoothScrollTo(0, mRlNavi.getTop());
                    }
                }
                // Clearing before setRadius keeps stations for the new tab from being appended to
                // those of the old one.
                mList.clear();
                mGunAdapter.notifyDataSetChanged();
                mModel.setRadius(tab.getPosition());

            }
        });
    }

    // ############################# Listener
    public void onStationClick(View view, Object object) {
        ChargingStationInfoBean station = (ChargingStationInfoBean) object;
        // 可营业状态(营业中以后都是可营业状态)
        if(station.stationStatus == 50 && station.businessStatus == 1) {
            mModel.onPageChanged(-1);
            DeviceJumptoActivitiy.gotoChargingStationActivity(mActivity, station);
            return;
        }
        String content = "";
        switch(station.stationStatus){
            case 0:
                content = "充电站运营状态未知";
                break;
            case 1:
                content = "充电站建设中";
                break;
            case 5:
                content = "充电站关闭下线";
                break;
            case 6:
                content = "充电站维护中";
                break;
            default:
                break;
        }

        // A businessStatus of 0 overrides the status message. For example, stationStatus 6 with
        // businessStatus 0 shows the not-open message, not the maintenance one.
        if(station.businessStatus == 0) {
            content = "充电站未营业";
        }
        showToast(content);
    }

    void onOrderLayoutClick(View view) {
        // With exactly one unfinished order, the model queries that order's charge status. With
        // several orders, the charge record list opens instead.
        if (mChargingInfos.size() == 1) {
            mModel.queryChargeStatus(mChargingInfos.get(0).outTradeId);
        } else {
            /**
             * Goto order list page
             */
            DeviceJumptoActivitiy.gotoChargeRecordActivity(mActivity);
        }
    }

    /**
     * Each guard returns silently. Only a banner with nonzero hasActivity, a non-null activity and
     * a non-empty url opens the web view.
     */
    void onActivityBannerClick(ActivityRotationInfoBean rotationInfo, int pos, View view) {
        if(rotationInfo == null) return;
        if(rotationInfo.hasActivity == 0) return;
        if(rotationInfo.activity == null) return;
        if(TextUtils.isEmpty(rotationInfo.activity.url)) return;
        DeviceJumptoActivitiy.gotoActivityWebView(mActivity, rotationInfo.activity.url
                , rotationInfo.activity.title);
    }

    void onRelocateClick(View view) {
        // A placeholder shown until a LocationRefreshEvent arrives, at which point
        // refreshLoacation writes the city name.
        mTvLocation.setText("定位中...");
        EventBus.getDefault().post(new MapEvent.ReLocationEvent());
    }

    public void openSearchStation(View view) {
        DeviceJumptoActivitiy.gotoSearchStationActivity(mActivity);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible with a model attached performs the same reset as a location change, and
        // also reloads orders and banners.
        if(isVisibleToUser) {
            if(mModel != null) {
                scrollTop();
                mList.clear();
                mGunAdapter.notifyDataSetChanged();
                mModel.refreshStations();
                mModel.loadOrderList();
                mModel.loadRotations();
            }
        }
        // isViewCreated guards mHeadVp, which stays null until init has inflated the sticky view.
        // The wheel pauses while the fragment is hidden.
        if(isViewCreated) {
            if(!isVisibleToUser) {
                mHeadVp.pauseWheel();
            }else {
                mHeadVp.changeStatusByVisible();
            }
        }
    }
}
