/*
 * Shows the user's saved charging stations in a vertical list and opens a station's detail screen
 * when an item is tapped. The saved list comes from the SDK's user manager through a callback into
 * a view-model event, whose observer copies the stations into the list the adapter holds. A tap
 * queries the device manager for full station info, which arrives on a second view-model event and
 * triggers navigation. Loading and error state flow from the view model to toast and loading
 * providers fetched from configuration.
 */
package com.cyvotix.personal.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ChargingStationInfo;
import com.gartevex.net.sdk.bean.StoreStationInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;
import com.cyvotix.personal.R;
import com.cyvotix.personal.R2;
import m4.GroupDetailCallback;
import app.ui.adapter.StationAdapter;
import w4.CollectionViewModel;
import x4.StationInfoCallback;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity<CollectionViewModel> {


    /**
     * Backing list shared by reference with the adapter; it is refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<StoreStationInfo> infos;
    private StationAdapter mAdapter;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;


    /**
     * Needs mAdapter, so it must run after the adapter is built in init.
     */
    private void initListener() {
        mAdapter.setOnItemClickListener((view, storeStationInfo, position) -> handleStoreItemClick(view, (StoreStationInfo) storeStationInfo, position));
    }

    private void setLoadingVisible(Boolean loading){
       if(loading) loadingProvider.show();
       else loadingProvider.hide();
    }

    private void showToast(String message){
        toastProvider.show(message);
    }

    /**
     * A null result is ignored, so no screen opens when the query yields nothing.
     */
    private void openChargingStation(ChargingStationInfo info){
        if(info!=null){
            DeviceJumptoActivitiy.gotoChargingStationActivity(mActivity, info);
        }
    }

    /**
     * An empty result leaves the previous rows on screen instead of clearing them; otherwise, for
     * example, three shown rows and two incoming ones leave exactly those two, followed by a full
     * redraw.
     */
    private void updateStations(List<StoreStationInfo> stations){
        if(!stations.isEmpty()){
            infos.clear();
            infos.addAll(stations);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The station id is read from infos at the clicked position, not from the storeStationInfo
     * argument. The loading indicator is shown before the query, and StationInfoCallback is handed
     * the view model and the same event instance that initData observes, so the result reaches
     * openChargingStation.
     */
    private void handleStoreItemClick(View view, StoreStationInfo storeStationInfo, int position){
        CollectionViewModel model = mModel;
        String stationId = infos.get(position).stationId;
        // the event is created on first use
        if (model.stationInfoEvent == null) {
            model.stationInfoEvent = new SingleLiveEvent<>();
        }
        SingleLiveEvent<ChargingStationInfo> stationInfoEvent = model.stationInfoEvent;
        model.showLoading();
        GarteVexNetSDK.getDeviceManager().queryStationInfo(stationId, new StationInfoCallback(model, stationInfoEvent, 0));
    }




    /**
     * Static forwarding entry points that let code holding an activity reference reach the private
     * handlers; each one only delegates.
     */
    public static void onStoreItemClick(CollectionActivity activity, View view, StoreStationInfo info, int position) {
        activity.handleStoreItemClick(view, info, position);
    }

    public static void onToastMessage(CollectionActivity activity, String message) {
        activity.showToast(message);
    }

    public static void onStationsLoaded(CollectionActivity activity, List<StoreStationInfo> stations) {
        activity.updateStations(stations);
    }

    public static void onLoadingChanged(CollectionActivity activity, Boolean loading) {
        activity.setLoadingVisible(loading);
    }

    public static void onStationInfoLoaded(CollectionActivity activity, ChargingStationInfo info) {
        activity.openChargingStation(info);
    }

    @Override
    public void init() {
        // Binding must come first: mRecyclerView stays null until ButterKnife fills it, and the
        // adapter below is given that view.
        ButterKnife.bind(this);
        setTitleCenterText("我的收藏");
        setTitleLeftImageVisibility(View.VISIBLE);
        infos = new ArrayList<StoreStationInfo>();
        mAdapter = new StationAdapter(mActivity, infos, mRecyclerView);
        RecyclerViewUtils.initVerticalLayoutManager(mRecyclerView, mActivity);
        mRecyclerView.setAdapter(mAdapter);
        initListener();
    }

    @Override
    public void initData() {
        // The providers are assigned here before the observers below are registered, because
        // setLoadingVisible and showToast call them directly.
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        mModel.getLoading().observe(this,( loading)->setLoadingVisible(loading));
        mModel.errCall().observe(this,( message)->showToast(message));
        CollectionViewModel model = mModel;
        // Creating the event here when absent, before observing it, means the click handler later
        // reuses this observed instance instead of making a new one nothing listens to.
        if (model.stationInfoEvent == null) {
            model.stationInfoEvent = new SingleLiveEvent<>();
        }
        model.stationInfoEvent.observe(this,( info)->openChargingStation(info));
        if (model.storeStationsEvent == null) {
            model.storeStationsEvent = new SingleLiveEvent<>();
        }
        model.storeStationsEvent.observe(this,(infos)->updateStations(infos));
        // The loading indicator is shown before the saved-station query starts;
        // GroupDetailCallback receives the view model and the storeStationsEvent that
        // updateStations observes.
        model.showLoading();
        GarteVexNetSDK.getUserManager().queryStoreStation(new GroupDetailCallback(model, model.storeStationsEvent));
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }
}
