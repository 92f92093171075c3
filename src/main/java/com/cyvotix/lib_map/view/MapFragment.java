/*
 * Shows nearby charging stations as clustered markers on a Baidu map, with a detail popup for the
 * tapped station and the user's position and heading. When the page becomes visible, the view
 * model is asked for nearby stations, and the returned list is loaded into the cluster manager's
 * algorithm by updateStationData. A marker tap enlarges the marker, opens the popup and fetches
 * that station's details, which arrive through LiveData and fill the popup. EventBus location
 * events and the orientation sensor feed the location layer. Selection state (mSelectedMarker,
 * mLastBitmap, curMarkNode) is shared between the click, close and clear paths.
 */
package com.cyvotix.lib_map.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.animation.ScaleAnimation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.cyvotix.basev2.base.BaseFragment;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.utils.BasePageStyleUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.config.event.AccountEvent;
import com.cyvotix.config.event.MapEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_map.R;
import com.cyvotix.lib_map.R2;
import com.cyvotix.lib_map.bean.StationDistanceInfoBean;
import com.cyvotix.lib_map.model.StationDistanceViewModel;
import com.cyvotix.lib_map.utils.BDMarkerHelper;
import com.cyvotix.lib_map.utils.MapConfig;
import com.cyvotix.lib_map.utils.MapJumpToActivity;
import com.cyvotix.lib_map.utils.MapUtils;

import clustering.ClusterManager;
import app.map.marker.StationMarkerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A base fragment bound to StationDistanceViewModel that also receives the map-loaded callback and
 * orientation sensor events.
 */
public class MapFragment extends BaseFragment<StationDistanceViewModel> implements BaiduMap.OnMapLoadedCallback, SensorEventListener {

    @BindView(R2.id.map_fl_bmapView)
    FrameLayout mMapLayout;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private ClusterManager<StationMarkerItem> mClusterManager;
    private BDMarkerHelper mMarkerHelper;
    private MapStatus mapStatus;

    private SensorManager mSensorManager;
    private LatLng mCurrentNode;
    /**
     * Starts as a placeholder text and is later replaced by the place name from a location fix or
     * by the city of a search result.
     */
    private String mCity = "定位中";
    private MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
    private List<StationDistanceInfoBean> mList = new ArrayList<>();

    /**
     * The previous orientation reading; onSensorChanged compares each new reading against it.
     */
    private Double lastX = 0.0;
    private int mCurrentDirection = 0;
    @BindView(R2.id.map_fl_top)
    FrameLayout mRlTop;
    @BindView(R2.id.map_bar_tv_left)
    TextView mMapTvLeft;

    /**
     * Becomes true once a search result (RefreshEvent) moves the map, after which location fixes
     * no longer overwrite the title.
     */
    private boolean showDescflag = false;
    @BindView(R2.id.map_ll_chargestation_detail)
    LinearLayout mLlChargeStationPopop;
    @BindView(R2.id.item_tv_park_price)
    TextView mTvParkPrice;
    @BindView(R2.id.item_tv_charge_price)
    TextView mTvPilePrice;
    @BindView(R2.id.item_tv_service_price)
    TextView mTvServicePrice;
    @BindView(R2.id.map_tv_distance_km)
    TextView mTvDistance;
    @BindView(R2.id.map_tv_station_name)
    TextView mTvStationName;
    @BindView(R2.id.item_tv_local_total_num)
    TextView mTvTotal;
    @BindView(R2.id.item_tv_local_surplus)
    TextView mTvSurplus;
    @BindView(R2.id.item_tv_local_surplus_num)
    TextView mTvSurplusNum;
    /**
     * The list entry whose BD coordinates matched the last tapped marker; its coordinates are used
     * for navigation.
     */
    private StationDistanceInfoBean curMarkNode;
    /**
     * Station details fetched by id; stays null until the first fetch returns, which the click
     * handler checks for.
     */
    private ChargingStationInfoBean chargeDetailsInfo;
    /**
     * mLastBitmap holds the selected marker's icon from before it was replaced by the highlighted
     * icon, so the original can be put back later.
     */
    private Marker mSelectedMarker;
    private BitmapDescriptor mLastBitmap;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    public void init() {
        // Views must be bound before the padding change and initMapView touch mRlTop and
        // mMapLayout.
        ButterKnife.bind(this, mCreateView);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        setTitleBarVisibility(View.GONE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(mActivity);
        int statusHeight = StatusBarUtil.getStatusBarHeight(mActivity);
        // Adds the status bar height to the existing top padding, so the top bar clears the status
        // bar; for example, 12 px of padding with a 24 px status bar gives 36 px.
        mRlTop.setPadding(mRlTop.getPaddingLeft(), mRlTop.getPaddingTop() + statusHeight, mRlTop.getPaddingRight(), mRlTop.getPaddingBottom());
        initMapView();
    }

    @Override
    public void loadData() {
        mModel.getLoading().observe(this, aBoolean -> {
            if (aBoolean) {
                loadingProvider.show();
            } else {
                loadingProvider.hide();
            }
        });

        mModel.errCall().observe(this, msg -> {
            toastProvider.show(msg);
        });

        // Details requested by fetchStationById in onClusterMarkerClick end up here and are
        // written into the popup.
        mModel.getStationLiveData().observe(this, chargeDetailsInfo -> {
            this.chargeDetailsInfo = chargeDetailsInfo;
            refreshChargeStationInfoOnPopup();
        });

        // Each new nearby list fully replaces the markers through updateStationData.
        mModel.getDistanceLiveData().observe(this, list -> {
            updateStationData(list);
        });
    }

    // Forwarders for MapFragmentObserver / MapFragmentStringListObserver: the same work as the
    // observers registered in loadData.
    static void dispatchLoading(MapFragment fragment, Boolean loading) {
        // A null Boolean would throw on unboxing here.
        if (loading) {
            fragment.loadingProvider.show();
        } else {
            fragment.loadingProvider.hide();
        }
    }

    static void dispatchStationInfo(MapFragment fragment, ChargingStationInfoBean info) {
        fragment.chargeDetailsInfo = info;
        fragment.refreshChargeStationInfoOnPopup();
    }

    static void dispatchMessage(MapFragment fragment, String msg) {
        fragment.toastProvider.show(msg);
    }

    static void dispatchList(MapFragment fragment, List<StationDistanceInfoBean> list) {
        fragment.updateStationData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void needLogin(AccountEvent.NeedLoginEvent event){
        // Resets the global first-location flag; the next LocationRefreshEvent sets it back to
        // true.
        MapConfig.sMapFirstLocation = false;
    }

    @OnClick({R2.id.map_ll_chargestation_detail, R2.id.map_bar_iv_left, R2.id.map_bar_tv_left, R2.id.map_iv_navi})
    public void onClickViews(View view) {
        int id = view.getId();
        if (id == R.id.map_iv_navi) {
            closePopupWindow();
            // The popup is closed first, so navigation needs both the fetched details and the
            // matched list entry; otherwise nothing else happens.
            if (chargeDetailsInfo == null || curMarkNode == null) return;
            // Uses the list entry's stationLatitude/stationLongitude, not the BD-prefixed fields
            // that the markers are placed with.
            MapJumpToActivity.showThirdpatyMapDialog(mActivity, chargeDetailsInfo.stationName,
                    Double.valueOf(curMarkNode.stationLatitude), Double.valueOf(curMarkNode.stationLongitude));
        } else if (id == R.id.map_ll_chargestation_detail) {
            closePopupWindow();
            String msg = "";
            if (chargeDetailsInfo == null) return;
            // Only stationStatus 50 together with businessStatus 1 opens the station page.
            // Otherwise a message is chosen by stationStatus, and businessStatus 0 overrides it.
            // For example, status 6 with businessStatus 0 toasts the not-open message, while an
            // unlisted status with businessStatus 2 toasts an empty string.
            if (chargeDetailsInfo.stationStatus == 50
                    && chargeDetailsInfo.businessStatus == 1) {
                MapJumpToActivity.gotoChargingStationActivity(mActivity, chargeDetailsInfo);
                return;
            } else {
                switch (chargeDetailsInfo.stationStatus) {
                    case 0:
                        msg = "充电站运营状态未知";
                        break;
                    case 6:
                        msg = "充电站维护中";
                        break;
                    case 1:
                        msg = "充电站建设中";
                        break;
                    case 5:
                        msg = "充电站关闭下线";
                        break;
                    default:
                        msg = "";
                        break;
                }
                if (chargeDetailsInfo.businessStatus == 0) {
                    msg = "充电站未营业";
                }
            }
            toastProvider.show(msg);
        } else if (id == R.id.map_bar_iv_left || id == R.id.map_bar_tv_left) {
            MapJumpToActivity.gotoSearchDescActivity(mActivity);
            closePopupWindow();
        }
    }

    /**
     * Builds the map view in code inside mMapLayout. Rotation and zoom buttons are off and the
     * scale bar is on.
     */
    private void initMapView() {
        BaiduMapOptions options = new BaiduMapOptions();
        options.rotateGesturesEnabled(false);
        options.zoomControlsEnabled(false);
        options.scaleControlEnabled(true);//显示比例尺
        mMapView = new MapView(mActivity, options);

        // A custom style is applied only when MapConfig holds a non-empty file path.
        if (!TextUtils.isEmpty(MapConfig.sMapCustomStyFilePath)) {
            mMapView.setMapCustomStylePath(MapConfig.sMapCustomStyFilePath);
            mMapView.setMapCustomStyleEnable(true);
        }
        mMapLayout.addView(mMapView);

        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setOnMapLoadedCallback(this);

        mapStatus = new MapStatus.Builder().zoom(14).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        mMarkerHelper = new BDMarkerHelper(mActivity);
        BitmapDescriptor bitmapDescriptor = mMarkerHelper.getLocationBitmap();
        // The location layer uses the helper's icon, and the true argument enables the direction
        // arrow that onSensorChanged updates.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, bitmapDescriptor));
        mBaiduMap.setMyLocationEnabled(true);

        mClusterManager = new ClusterManager<>(mActivity, mBaiduMap);
        // Marker clicks collected by the cluster manager's marker collection are routed to
        // onClusterMarkerClick.
        mClusterManager.markers.listener = new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                return onClusterMarkerClick(marker);
            }
        };
        // single item clicks are not consumed by the renderer
        mClusterManager.renderer.clusterItemClickListener = item -> false;
        // The cluster manager itself receives the map's status changes and marker clicks.
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        mBaiduMap.setOnMarkerClickListener(mClusterManager);
    }

    /**
     * Returns false for the marker that is already selected, so that click is not consumed. For
     * any other marker it puts back the previous marker's icon and shrinks it, enlarges the new
     * one, shows the popup, and matches the marker's position against mList to fetch that
     * station's details.
     */
    private boolean onClusterMarkerClick(Marker marker) {
        if (mSelectedMarker != null) {
            if (mSelectedMarker == marker) {
                return false;
            }
        }

        if (mSelectedMarker != null && mLastBitmap != null) {
            mSelectedMarker.setIcon(mLastBitmap);
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.2f, 1f);
            scaleAnimation.setDuration(100L);
            mSelectedMarker.setAnimation(scaleAnimation);
            mSelectedMarker.startAnimation();
        }
        // The icon must be saved here, before the loop below swaps in the highlighted bitmap;
        // otherwise the restore would reuse the highlighted one.
        mLastBitmap = marker.getIcon();
        mSelectedMarker = marker;

        ScaleAnimation scaleAnimation1 = new ScaleAnimation(1f, 1.2f);
        scaleAnimation1.setDuration(100L);
        marker.setAnimation(scaleAnimation1);
        marker.startAnimation();

        // The popup is shown at once and is filled only when the details LiveData delivers, so
        // until then it shows the previous station's values.
        Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.map_push_bottom_in);
        mLlChargeStationPopop.startAnimation(animation);
        mLlChargeStationPopop.setVisibility(View.VISIBLE);

        LatLng latLng = marker.getPosition();
        // The loop does not stop at the first match: if several entries share the position, each
        // is fetched and the last one becomes curMarkNode. With no match, curMarkNode keeps its
        // old value.
        for (int i = 0; i < mList.size(); i++) {
            StationDistanceInfoBean bean = mList.get(i);
            if (MapUtils.equals(latLng, bean.stationLatBD, bean.stationLngBD)) {
                marker.setIcon(mMarkerHelper.getSelectBitmap(bean.stationName));
                mModel.fetchStationById(bean.id);
                curMarkNode = bean;
            }
        }
        return true;
    }

    /**
     * Reads chargeDetailsInfo without a null check, so it is called only from the details
     * observers once a value has arrived.
     */
    private void refreshChargeStationInfoOnPopup() {
        mTvParkPrice.setText(SpannableUtils.getSpanning("¥ "));
        mTvPilePrice.setText(SpannableUtils.getSpanning("¥ "));
        mTvPilePrice.append(NumberUtil.formatMoneyOfFourDecimal(chargeDetailsInfo.electricityFee));

        mTvServicePrice.setText(SpannableUtils.getSpanning("¥ "));
        mTvServicePrice.append(NumberUtil.formatMoneyOfFourDecimal(chargeDetailsInfo.serviceFee));

        // Distance is measured from MapConfig.sCurLocation, which refreshLoacation updates on each
        // location fix.
        String distance = MapUtils.getDistance(MapConfig.sCurLocation, chargeDetailsInfo.stationLatBD, chargeDetailsInfo.stationLngBD);
        mTvDistance.setText(distance + "km");
        mTvStationName.setText(chargeDetailsInfo.stationName);
        // The total count is shown at size 18 between two fixed strings.
        SpannableString spannableString = SpannableUtils.setSizeSpan(String.valueOf(chargeDetailsInfo.gunTotal), 18);
        mTvTotal.setText("共 ");
        mTvTotal.append(spannableString);
        mTvTotal.append(" 个车位");

        int textPrimaryColor = BasePageStyleUtils.getTextPrimaryColor(mActivity);
        // With no idle guns, both the label and the count switch to the secondary text color.
        if (chargeDetailsInfo.idleGunTotal == 0) {
            textPrimaryColor = BasePageStyleUtils.getTextSecondColor(mActivity);
        }
        mTvSurplusNum.setTextColor(textPrimaryColor);
        mTvSurplus.setTextColor(textPrimaryColor);
        mTvSurplusNum.setText(String.valueOf(chargeDetailsInfo.idleGunTotal));
    }

    /**
     * Acts only while the popup is visible. It puts back the saved icon and clears the selection;
     * when no icon was saved it returns early and leaves mSelectedMarker set.
     */
    private void closePopupWindow() {
        if (mLlChargeStationPopop.getVisibility() == View.VISIBLE) {
            Animation animation = AnimationUtils.loadAnimation(mActivity, R.anim.map_push_bottom_out);
            mLlChargeStationPopop.setAnimation(animation);
            mLlChargeStationPopop.setVisibility(View.GONE);
            if (mSelectedMarker != null) {
                if (mLastBitmap == null) return;
                mSelectedMarker.setIcon(mLastBitmap);
                mSelectedMarker = null;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Releases the helper, the location layer, the overlays and the map view. It then empties
        // the cluster data and unregisters from EventBus, undoing the init registration.
        mMarkerHelper.onDestory();
        mBaiduMap.setMyLocationEnabled(false);
        mBaiduMap.clear();
        mMapView.onDestroy();
        mMapView = null;
        clearMarkerView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Does nothing before the first location fix. Otherwise it sets the arrow at the current
     * position and heading and animates to it at zoom 14.
     */
    @Override
    public void onMapLoaded() {
        if (mCurrentNode == null) return;
        mapStatus = new MapStatus.Builder().zoom(14).build();
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
        MyLocationData locationData = new MyLocationData.Builder().direction(mCurrentDirection)
                .latitude(mCurrentNode.latitude)
                .longitude(mCurrentNode.longitude)
                .build();
        mBaiduMap.setMyLocationData(locationData);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(mCurrentNode.latitude, mCurrentNode.longitude)).zoom(14f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    @Override
    public void onPause() {
        // The orientation sensor is registered only while the fragment is resumed, between
        // onResume and onPause.
        mSensorManager.unregisterListener(this);
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
        mSensorManager.registerListener(this,
                        mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                        SensorManager.SENSOR_DELAY_UI);
    }


    /**
     * 传感器变化
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (mCurrentNode == null) return;
        // For the orientation sensor, values[0] is the azimuth in degrees.
        double x = sensorEvent.values[SensorManager.DATA_X];
        // Pushes a new heading only when the reading moves more than one degree from the previous
        // event. For example, with lastX 90.0, a reading of 90.6 is ignored and 91.5 pushes
        // direction 91 after truncation. lastX is updated on every event, so a drift of under one
        // degree per event is never pushed.
        if (Math.abs(x - lastX) > 1.0) {
            mCurrentDirection = (int) x;
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(MapConfig.sAccracy)
                    .direction(mCurrentDirection)
                    .latitude(mCurrentNode.latitude)
                    .longitude(mCurrentNode.longitude)
                    .build();
            mBaiduMap.setMyLocationData(locData);
        }
        lastX = x;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Empties the cluster algorithm's item set and quad tree while holding the manager's write
     * lock and the quad tree monitor. It then trims the cluster cache to a size of -1, recycles
     * the saved icon and drops the selection.
     */
    private void clearMarkerView() {
        if (mClusterManager != null) {
            ReentrantReadWriteLock lock = mClusterManager.algorithmLock;
            lock.writeLock().lock();
            try {
                // empty the clustering algorithm, its quad tree and its cached clusters
                synchronized (mClusterManager.algorithm.delegate.quadTree) {
                    mClusterManager.algorithm.delegate.items.clear();
                    mClusterManager.algorithm.delegate.quadTree.children = null;
                    if (mClusterManager.algorithm.delegate.quadTree.items != null) {
                        mClusterManager.algorithm.delegate.quadTree.items.clear();
                    }
                }
                mClusterManager.algorithm.cache.trimToSize(-1);
            } finally {
                lock.writeLock().unlock();
            }
        }
        if (mLastBitmap != null) {
            mLastBitmap.recycle();
        }
        if (mSelectedMarker != null) {
            mSelectedMarker = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoacation(MapEvent.LocationRefreshEvent event) {
        // The first fix also fills the MapConfig fields that the popup distance and the sensor
        // accuracy read. The arrow's accuracy here comes from radius, while onSensorChanged uses
        // sAccracy.
        if (event == null || event.mBDLocation == null) return;
        if (!MapConfig.sMapFirstLocation) {
            MapConfig.sMapFirstLocation = true;
        }
        mCurrentNode = new LatLng(event.mBDLocation.lat, event.mBDLocation.lng);
        MapConfig.sCurLocation = mCurrentNode;
        MapConfig.sCurrentLocCityName = event.mBDLocation.city;
        MapConfig.sRadius = event.mBDLocation.radius;
        MapConfig.sAccracy = event.mBDLocation.accracy;
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(event.mBDLocation.radius)
                .direction(mCurrentDirection)
                .latitude(mCurrentNode.latitude)
                .longitude(mCurrentNode.longitude)
                .build();
        mBaiduMap.setMyLocationData(locData);
        // The title follows the device's place name only until a search result has been shown.
        if (!showDescflag) {
            updateTitle(event.mBDLocation.poiName);
            mCity = event.mBDLocation.poiName;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCucLocation(MapEvent.RefreshEvent event) {
        // Jumps to the searched point at zoom 14 without animation and fixes the title to that
        // point's name.
        updateMapStatus(new LatLng(event.mPoiInfo.lat, event.mPoiInfo.lng));
        if (!showDescflag) {
            showDescflag = true;
        }
        mCity = event.mPoiInfo.city;
        updateTitle(event.mPoiInfo.poiName);
    }

    private void updateMapStatus(LatLng location) {
        // Sets the camera at once with no animation, always at zoom 14.
        MapStatus.Builder builder = new MapStatus.Builder().target(location).zoom(14);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible requests nearby stations, whose result reaches updateStationData
        // through the distance LiveData. Becoming hidden after the view exists closes the popup.
        if (isVisibleToUser) {
            if (mModel != null) {
                mModel.fetchNearbyStations();
            }
        }
        if (!isVisibleToUser && isViewCreated) {
            if (mModel != null) {
                closePopupWindow();
            }
        }
    }


    private void updateTitle(String s){
        mMapTvLeft.setText(s);
    }

    /**
     * Expects a non-null list. It clears the old markers and mList, builds one cluster item per
     * entry at its BD coordinates, adds them under the write lock and recenters on the current
     * location. An empty list leaves the map without station markers.
     */
    private void updateStationData(List<StationDistanceInfoBean> data) {
        clearMarkerView();
        mList.clear();
        List<StationMarkerItem> items = new ArrayList<>();
        if (!data.isEmpty()) {
            mList.addAll(data);
            for (int i = 0; i < data.size(); i++) {
                StationDistanceInfoBean bean = data.get(i);
                LatLng position = new LatLng(bean.stationLatBD, bean.stationLngBD);

                StationMarkerItem clusterItem = new StationMarkerItem();
                // Each item keeps the activity and the map view along with its position and name.
                clusterItem.context = mActivity;
                clusterItem.container = mMapView;
                clusterItem.position = position;
                clusterItem.stationName = bean.stationName;
                items.add(clusterItem);
            }
        }
        if (!items.isEmpty()) {
            ReentrantReadWriteLock lock = mClusterManager.algorithmLock;
            lock.writeLock().lock();
            try {
                mClusterManager.algorithm.addItems(items);
            } finally {
                lock.writeLock().unlock();
            }
        }
        updateMapStatus(mCurrentNode);
    }

}
