/*
 * Shows one charging station as a header (image, name, price, address, remarks) above a list of
 * its charging guns, with tabs that switch between free guns and all guns. init binds the views,
 * reads the station from the Intent, builds the header and list, and then initDataView asks the
 * view model for the pile list and fee periods. initData wires each view-model result to a
 * handler. The pile-list result rebuilds three shared gun lists, which the tabs and item taps then
 * read. Tapping a gun fetches it and, depending on its status, shows a toast or opens another
 * screen; pull-to-refresh refetches the station and reruns initDataView.
 */
package com.cyvotix.lib_device.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.google.android.material.tabs.TabLayout;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.base.HeaderFootAdapter;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.basev2.utils.MyTabSelectedListener;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.R2;
import com.cyvotix.lib_device.adapter.GunListAdapter;
import com.cyvotix.lib_device.bean.ChargingPileInfoBean;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;
import com.cyvotix.lib_device.model.ChargingStationViewModel;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 充电点充电
 */
public class ChargingStationActivity extends BaseActivity<ChargingStationViewModel> {
    /**
     * Cleared on the first touch-down on the list, so only that first touch forces a full redraw
     * of the wrapping adapter.
     */
    private boolean isFirst = true;
    @BindView(R2.id.charging_station_rv_detailed)
    PullLoadMoreRecyclerView mRecyclerView;


    private HeaderFootAdapter mHeaderFootAdapter;

    private ImageView mIvHeader;
    private ImageView mMapView;
    private TextView mTvStationName;
    private TextView mTvCurTime;
    private TextView mTvDetailAddr;
    private TextView mLlNavigation;
    private TextView mTvPrice;
    private TextView mTvPriceDetail;
    private TextView mTvReMark;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @BindView(R2.id.charging_station_iv_right)
    ImageView mIvRight;
    @BindView(R2.id.charging_station_iv_team)
    ImageView mIvCreateTeam;
    private TabLayout mTlState;
    /**
     * The list the gun adapter displays. Click handlers subtract one from the adapter position
     * because the header is the first row.
     */
    private List<ChargingGunInfoBean> totalPileList = new ArrayList<>();
    /**
     * Guns whose gunStatus is 1, shown under the first ("free") tab.
     */
    private List<ChargingGunInfoBean> emptyPileList = new ArrayList<>();
    /**
     * Every gun of every pile, kept so the "all" tab can refill totalPileList after it was
     * narrowed to free guns.
     */
    private List<com.cyvotix.config.bean.ChargingGunInfoBean> mPileGunInfoList = new ArrayList<>();
    private GunListAdapter mAdapter;
    /**
     * Package-private so the Intent injector can set it; it is replaced whole when a refreshed
     * station arrives.
     */
    ChargingStationInfoBean mStationInfo;
    private ChargingRealTimeInfoBean mRealTimeInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging_station;
    }

    @Override
    public void init() {
        // Binding comes first so the list and icon views exist for initHeaderFootView. Injection
        // then sets mStationInfo, and without a station the screen closes before any view-model
        // call.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        if (mStationInfo == null) {
            finishThis();
            return;
        }
        setTitleBarVisibility(View.GONE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(this);
        // The header views must exist before initDataView, because setHeadData writes into them
        // and setRightImage into mIvRight.
        initHeaderFootView();
        initDataView();
    }

    private void initDataView() {
        // Runs on first init and again whenever a refreshed station arrives, so the pile list, fee
        // periods, header and collect icon always follow the current mStationInfo.
        mModel.clearState();
        mModel.fetchPileList(mStationInfo.stationId);
        mModel.fetchFeeConfig(mStationInfo.stationId);
        setHeadData();
        setRightImage();
    }

    @SuppressLint("StringFormatMatches")
    private void initHeaderFootView() {
        // Inflated without a parent; it becomes the first row of the wrapping HeaderFootAdapter,
        // so it scrolls together with the guns.
        View header = LayoutInflater.from(mActivity).inflate(R.layout.item_charging_staion_head, null);
        mIvHeader = header.findViewById(R.id.item_iv_station_img);
        mMapView = header.findViewById(R.id.item_iv_location_img);
        mTvStationName = header.findViewById(R.id.item_tv_pile_name);
        mTvCurTime = header.findViewById(R.id.item_tv_pile_cur_time);
        mTvDetailAddr = header.findViewById(R.id.item_tv_detail_addr);
        mLlNavigation = header.findViewById(R.id.item_tv_navi);
        mTlState = header.findViewById(R.id.item_tl_state);
        mTvPrice = header.findViewById(R.id.item_tv_pile_cur_price);
        mTvPriceDetail = header.findViewById(R.id.item_detailed_ll_price_detail);
        mTvReMark = header.findViewById(R.id.item_detailed_tv_remark);
        mRecyclerView.setLinearLayout();
        mRecyclerView.setPushRefreshEnable(false);
        mAdapter = new GunListAdapter(mActivity, totalPileList, mRecyclerView.getRecyclerView());
        mHeaderFootAdapter = new HeaderFootAdapter(mActivity, mAdapter);
        mHeaderFootAdapter.addHeaderView(header);
        mRecyclerView.setAdapter(mHeaderFootAdapter);
        initDetailsInfoListener();
    }

    @Override
    public void initData() {
        // These observers are tied to this activity's lifecycle, so results posted while it is
        // stopped arrive when it becomes active again, and none arrive after it is destroyed.
        mModel.getLoading().observe(this, aBoolean -> toggleLoading(aBoolean));

        mModel.errCall().observe(this, s -> showToast(s));

        mModel.getStartFlagData().observe(this, aBoolean -> onCollectStatusChanged(aBoolean));

        // The posted value is ignored; any post ends a pull-to-refresh that is in progress.
        mModel.getActivityMissingData().observe(this, aBoolean -> stopRefreshing(aBoolean));

        mModel.getOrderData().observe(this, orderChargingInfo -> onOrderChargingInfo(orderChargingInfo));

        mModel.getGunData().observe(this, gun -> onChargingGunLoaded(gun));

        mModel.getStationData().observe(this, chargingStationInfoBean -> onStationInfoLoaded(chargingStationInfoBean));

        mModel.getActivityDetailData().observe(this, detail -> onTeamDetailLoaded(detail));

        mModel.getRealTimeData().observe(this, chargingRealTimeInfoBean -> onRealTimeInfoLoaded(chargingRealTimeInfoBean));

        mModel.getPileListData().observe(this, chargingPileInfoBeans -> onPileListLoaded(chargingPileInfoBeans));

        mModel.getCompleteData().observe(this, aBoolean -> onGroupStationRequested(aBoolean));

        mModel.getFeeConfigData().observe(this, new Observer<List<FeeConfigInfoBean>>() {
            @Override
            public void onChanged(List<FeeConfigInfoBean> configInfoBeans) {
                processConfigData(configInfoBeans);
            }
        });

    }

    /**
     * Static forwarders for the shared listeners (BaseActivityClickListener, DeviceItemClickListener):
     * reload the station, open the navigation choice, and open a tapped gun.
     */
    public static void onRefreshClick(ChargingStationActivity activity, View view) {
        activity.mModel.fetchStation(activity.mStationInfo.stationId);
    }

    public static void onShowMapClick(ChargingStationActivity activity, View view) {
        ChargingStationInfoBean info = activity.mStationInfo;
        DeviceJumptoActivitiy.showThirdpatyMapDialog(activity.mActivity, info.stationName, Double.valueOf(info.stationLat), Double.valueOf(info.stationLng));
    }

    public static void onPileItemClick(ChargingStationActivity activity, View view, Object obj, int position) {
        // Position 0 is the header, so gun i sits at position i + 1. For example, a tap at
        // position 3 opens totalPileList index 2.
        ChargingGunInfoBean gunInfoBean = activity.totalPileList.get(position - 1);
        activity.mModel.fetchGun(gunInfoBean.gunUnique, gunInfoBean.operatorId);
    }

    private void initDetailsInfoListener() {
        mRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // The refetched station arrives in onStationInfoLoaded, which reloads everything.
                // The spinner is stopped by stopRefreshing when getActivityMissingData posts.
                mModel.fetchStation(mStationInfo.stationId);
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Only starts the fetch; the jump to the team screen happens in onTeamDetailLoaded once
        // the detail arrives.
        mIvCreateTeam.setOnClickListener(v -> {
            // 跳转 团队详情
            mModel.fetchActivityDetail();
        });
        // Returning false leaves the touch to the list, so scrolling and item clicks still work.
        mRecyclerView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                if (isFirst) {
                    mHeaderFootAdapter.notifyDataSetChanged();
                }
                isFirst = false;
            }
            return false;
        });
        mLlNavigation.setOnClickListener(v -> DeviceJumptoActivitiy.showThirdpatyMapDialog(mActivity, mStationInfo.stationName, Double.valueOf(mStationInfo.stationLat), Double.valueOf(mStationInfo.stationLng)));
        mTvPriceDetail.setOnClickListener(v -> DeviceJumptoActivitiy.gotoChargingStandardActivity(mActivity, mStationInfo.parkNote, mStationInfo.stationId, mStationInfo.isFreePark));
        // Same header offset as onPileItemClick: position minus one indexes totalPileList.
        mAdapter.setOnItemClickListener((view, obj, position) -> {
            ChargingGunInfoBean gunInfoBean = totalPileList.get(position - 1);
            mModel.fetchGun(gunInfoBean.gunUnique, gunInfoBean.operatorId);
        });
        mTlState.addOnTabSelectedListener(new MyTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position  = tab.getPosition();
                // Tab 0 is the free tab and tab 1 is the all tab, in the order onDataAllPileInfo
                // adds them.
                notifyDataBySelectPosition(position);
            }
        });
    }

    private void processConfigData(List<FeeConfigInfoBean> feeConfigInfoBeans) {
        if (feeConfigInfoBeans != null && !feeConfigInfoBeans.isEmpty()) {
            // The first entry's currentPoint is used as an index into the same list to pick the
            // period now in force. For example, currentPoint 2 shows the third entry's start and
            // end time; an index outside the list throws.
            FeeConfigInfoBean feeConfigInfoBean = feeConfigInfoBeans.get(feeConfigInfoBeans.get(0).currentPoint);
            mTvCurTime.setText("当前时间段：" + feeConfigInfoBean.startTime + " -- " + feeConfigInfoBean.endTime);
        }
    }

    @OnClick(R2.id.charging_station_iv_left)
    public void onClickLeftImage() {
        finishThis();
    }

    @OnClick(R2.id.charging_station_iv_right)
    public void onRightImageClick() {
        // Flips the flag: 1 becomes 0, and any other value becomes 1. It is written locally before
        // the request, and the icon is redrawn only when getStartFlagData posts true.
        int isStore = mStationInfo.isStore == 1 ? 0 : 1;
        mStationInfo.isStore = isStore;
        mModel.startCharging(mStationInfo.stationId, isStore);
    }

    void onOrderChargingInfo(OrderChargingInfo orderChargingInfo) {
        // An order result triggers a real-time fetch for its pile, gun and operator. That result
        // is only stored, in onRealTimeInfoLoaded.
        mModel.fetchRealTime(orderChargingInfo.pileSn, orderChargingInfo.gunSn, orderChargingInfo.operatorId);
    }

    void onChargingGunLoaded(ChargingGunInfoBean gun) {
        onChargingGunDataSuc(gun);
    }

    void onStationInfoLoaded(ChargingStationInfoBean chargingStationInfoBean) {
        // Replacing the station and rerunning initDataView refetches the pile list and fee periods
        // for it and redraws the header.
        mStationInfo = chargingStationInfoBean;
        initDataView();
    }

    void onTeamDetailLoaded(ActivityGroupDetail activityGroupDetail) {
        // The detail itself is not passed on; this screen opens the team screen and closes.
        DeviceJumptoActivitiy.gotoTeamDetailAcvitity(mActivity);
        finishThis();
    }

    void onRealTimeInfoLoaded(ChargingRealTimeInfoBean chargingRealTimeInfoBean) {
        mRealTimeInfoBean = chargingRealTimeInfoBean;
    }

    void onPileListLoaded(List<ChargingPileInfoBean> chargingPileInfoBeans) {
        onDataAllPileInfo(chargingPileInfoBeans);
    }

    void onGroupStationRequested(Boolean aBoolean) {
        if (aBoolean == true) {
            DeviceJumptoActivitiy.gotoGroupStationActivity(mActivity, mStationInfo.stationId);
        }
    }

    void onCollectStatusChanged(Boolean aBoolean) {
        if (aBoolean == true) {
            setRightImage();
        }
    }

    void stopRefreshing(Boolean aBoolean) {
        // Calls setPullLoadMoreCompleted only while a pull refresh is running, so a post with no
        // refresh in progress does nothing.
        if (mRecyclerView != null && mRecyclerView.isRefresh() == true) {
            mRecyclerView.setPullLoadMoreCompleted();
        }
    }

    void toggleLoading(Boolean aBoolean) {
        if (aBoolean) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    void showToast(String s) {
        toastProvider.show(s);
    }

    /**
     *
     * @param position 1 全部，其余为空闲
     */
    private void notifyDataBySelectPosition(int position){
        // Tab changes are ignored until the pile list has loaded.
        if(mPileGunInfoList == null || mPileGunInfoList.isEmpty()){
            return;
        }
        // The shown list is refilled from the master list or the free list; emptyPileList was not
        // sorted, so free guns keep pile order.
        totalPileList.clear();
        if(position == 1){
            totalPileList.addAll(mPileGunInfoList);
        } else {
            totalPileList.addAll(emptyPileList);
        }
        mAdapter.notifyItemRangeInserted(0,totalPileList.size());
        // The wrapper is fully refreshed as well, so the header row and the shifted gun rows
        // redraw together.
        mHeaderFootAdapter.notifyDataSetChanged();
    }

    /**
     * 获取充电桩信息结果
     */
    private void onChargingGunDataSuc(ChargingGunInfoBean pileData) {
        // Status 0 and 255 each show a toast and stop. Status 3 opens the charging screen, and any
        // other status opens the gun detail screen with the full bean.
        if (pileData.gunStatus == 0) {
            toastProvider.show("充电枪离线");
            return;
        } else if (pileData.gunStatus == 255) {
            toastProvider.show("充电枪故障");
            return;
        } else if (pileData.gunStatus == 3) {
            // For status 3, a new bean carries only the pile, gun and operator ids to the charging
            // screen.
            ChargingRealTimeInfoBean realTimeInfoBean = new ChargingRealTimeInfoBean();
            realTimeInfoBean.pileNum = pileData.pileSn;
            realTimeInfoBean.gunNum = pileData.gunSn;
            realTimeInfoBean.operatorId = pileData.operatorId;
            DeviceJumptoActivitiy.gotoChargingActivity(mActivity, realTimeInfoBean);
            return;
        } else {
            DeviceJumptoActivitiy.gotoChargingPileActivity(mActivity, pileData);
        }
    }

    /**
     * 获取充电站电桩列表结果
     */
    private void onDataAllPileInfo(List<ChargingPileInfoBean> pileInfoList) {
        // All three lists are rebuilt from scratch, so a repeated result does not duplicate guns.
        // For example, two piles with gun statuses 1, 2 and 1 give two free guns and three in
        // total, and the tabs are labelled with 2 and 3.
        emptyPileList.clear();
        totalPileList.clear();
        mPileGunInfoList.clear();
        for (int i = 0; i < pileInfoList.size(); i++) {
            List<com.cyvotix.config.bean.ChargingGunInfoBean> chargingGunInfoList = pileInfoList.get(i).chargingGunList;
            for (int j = 0; j < chargingGunInfoList.size(); j++) {
                if(chargingGunInfoList.get(j).gunStatus == 1){
                    emptyPileList.add(chargingGunInfoList.get(j));
                }
            }
            totalPileList.addAll(chargingGunInfoList);
            mPileGunInfoList.addAll(chargingGunInfoList);
        }


        // Adding the first tab to the emptied TabLayout selects it. That fires onTabSelected with
        // position 0, which narrows totalPileList to free guns before the sort below.
        mTlState.removeAllTabs();
        TabLayout.Tab emptyTab = mTlState.newTab();
        String string = getString(R.string.layout_string_free_center_select_number, emptyPileList.size() + "");
        emptyTab.setText(string);
        mTlState.addTab(emptyTab);

        int pileCount = mPileGunInfoList.size();
        TabLayout.Tab allTab = mTlState.newTab();
        String allTabText = getString(R.string.layout_string_center_select_number, pileCount + "");
        allTab.setText(allTabText);
        mTlState.addTab(allTab);

        // Both lists get the same ordering, so switching to the all tab keeps the order the view
        // model gives.
        mModel.sortGunsByStatus(totalPileList);
        mModel.sortGunsByStatus(mPileGunInfoList);
        mAdapter.notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    private void setHeadData() {
        // Placeholders are shown while the station and map images load, and if they fail.
        GlideUtils.loadCircleCornerImageWithPlaceholder(mActivity, mStationInfo.imgUrl, R.drawable.pile_detail_iv_default_f0f0f0, mIvHeader);
        GlideUtils.loadCenterCropImage(mActivity, mStationInfo.navUrl, R.drawable.pile_add_iv_default_f0f0f0, mMapView);
        mTvStationName.setText(mStationInfo.stationName);
        if (!TextUtils.isEmpty(mStationInfo.currentFeeTime)) {
        }
        // The price shown is the electricity fee plus the service fee. For example, 0.8 and 0.4
        // give 1.2 before formatting, followed by the per-kWh unit text.
        mTvPrice.setText(NumberUtil.formatChargeQuantity(NumberUtil.formatToDouble(mStationInfo.electricityFee) + NumberUtil.formatToDouble(mStationInfo.serviceFee)));
        mTvPrice.append(SpannableUtils.getSpanning(" 元/度"));
        mTvDetailAddr.setText(mStationInfo.address);

        mIvCreateTeam.setVisibility(mStationInfo.hasActivity ? View.VISIBLE : View.GONE);
        // The parking text depends on isFreePark (0, 1, or any other value), and the
        // ordered-charging and open-to-public parts are added only when their flags are non-zero.
        String remark = (mStationInfo.isFreePark == 0 ? "停车收费" : (mStationInfo.isFreePark == 1 ? "免费停车" : "减免停车费"))
                + (mStationInfo.isLimitCharge == 0 ? "" : "丨有序充电")
                + (mStationInfo.isOpen == 0 ? "" : "丨对外开放");
        mTvReMark.setText(remark);
    }

    private void setRightImage() {
        int id;
        // isStore 0 uses the normal icon and any other value the selected one. Both come from
        // theme attributes, so they follow the current theme.
        if (mStationInfo.isStore == 0) {
            id = StyleAttributesUtils.getAttrResourceId(mActivity, R.attr.device_charging_station_collect_normal_img);
        } else {
            id = StyleAttributesUtils.getAttrResourceId(mActivity, R.attr.device_charging_station_collect_selected_img);
        }
        mIvRight.setImageResource(id);
    }

}
