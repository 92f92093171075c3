/*
 * Hosts the app's four main tabs in a non-swipeable pager driven by a bottom navigation bar, and
 * coordinates startup work with MainViewModel. init starts and binds the download service, prompts
 * for location permission and GPS, and builds the pager. initData subscribes to the view model's
 * SingleLiveEvent fields, then fires SDK requests for update info, daily check-in and account
 * info, whose callbacks post into those events. An EventBus location refresh triggers the popup
 * advert query, which is held back by flags on GarteVexApplication while a popup has shown or an
 * update is pending. onDestroy stops location, unbinds the service and unregisters from EventBus.
 */
package com.cyvotix.lspowerpile.view;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.LocationClient;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AdvertInfo;
import com.gartevex.net.sdk.bean.ApkUpdateInfo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.viewpager.NoSlideViewPager;
import com.cyvotix.basev2.utils.LogUtils;
import com.cyvotix.basev2.utils.PackageUtils;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.basev2.utils.ToastUtils;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.event.MapEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;
import com.cyvotix.lib_discovery.utils.DiscoveryJumpToActivity;
import com.cyvotix.lib_map.utils.CoordinateTransformUtil;
import com.cyvotix.lib_map.utils.MapJumpToActivity;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.lspowerpile.config.GarteVexApplication;
import com.cyvotix.lspowerpile.upload.DownloadService;
import com.cyvotix.lspowerpile.upload.DownloadStatusListener;
import com.cyvotix.personal.utils.PersonalJumptoActivityUtil;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import adapter.MainPagerAdapter;
import apk.ApkInstaller;
import callback.DataEventCallback;
import callback.EventCallback;
import checkin.CheckinCallback;
import app.location.LocationService;
import app.main.AdvertClickListener;
import app.main.CancelDialogListener;
import app.main.DialogCancelListener;
import app.main.LocationListener;
import app.main.LocationSettingsListener;
import app.main.MainViewModel;
import app.main.PermissionRequestListener;
import app.main.UpdateApkListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainViewModel> {

    @BindView(R.id.vp_main)
    NoSlideViewPager mVpMain;
    @BindView(R.id.nv_main)
    BottomNavigationView mNavigationView;

    /**
     * Time of the last back press that showed the exit hint; it starts at zero, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    /**
     * The order of fragments here is the tab order: 0 device, 1 map, 2 discovery, 3 personal, and
     * onNavigationItemClick depends on these indices.
     */
    private ArrayList<Fragment> mList = new ArrayList<>(3);

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;

    /**
     * Lets downloadNewApk start at most one download per activity instance, since nothing here
     * resets it.
     */
    private AtomicBoolean mUploadBoolean = new AtomicBoolean(false);

    @BindView(R.id.nv_btn)
    AppCompatRadioButton mRadioButton;

    /**
     * Starts as an empty instance, so downloadNewApk's URL check fails until onApkUpdateInfo
     * stores a real response.
     */
    private ApkUpdateInfo mAppUpdateInfo = new ApkUpdateInfo();

    /**
     * Null until the service connects, and downloadNewApk dereferences it, so a download requires
     * the connection to be up.
     */
    private DownloadService.DownloadBinder mBinder;

    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBinder = (DownloadService.DownloadBinder) service;
            // The view model becomes the binder's callback for download status.
            mBinder.setCallback(mModel);
        }
    };

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Needed for refreshLoacation and onReceiveReLocationEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        StatusBarUtil.setTransparentForWindow(mActivity);
        StatusBarUtil.setDarkMode(mActivity);
        setTitleBarVisibility(View.GONE);
        //开启下载Service
        Intent intent = new Intent(MainActivity.this, DownloadService.class);
        // On API 26 and later the service is started as a foreground service, which requires the
        // service to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(mActivity, intent);
        } else {
            mActivity.startService(intent);
        }
        // Starting and binding are separate, so the service keeps running after unbindService in
        // onDestroy; BIND_NOT_FOREGROUND stops the binding from raising the service to foreground
        // priority.
        bindService(intent, mConnection, BIND_NOT_FOREGROUND);
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.REQUEST_INSTALL_PACKAGES)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 6666 has no case in onRequestPermissionsResult; onActivityResult reuses
            // 6666 as its install trigger.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 6666);
        }
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The loading provider is initialised with this activity before anything can use it.
        loadingProvider.init(mActivity);
        //检查是否要弹出开启权限提示
        if (!MainViewModel.isLocationRejected(this) && !mModel.hasLocationPermission(this)) {
            // Shown only when the user has not rejected location before and permission is still
            // missing; both buttons delegate to listeners holding the view model.
            new AlertDialog.Builder(this)
                    .setMessage("开启定位权限，查看附近推荐电站")
                    .setPositiveButton("开启", new PermissionRequestListener(mModel, this))
                    .setNegativeButton("取消", new CancelDialogListener(mModel))
                    .create()
                    .show();
        }
        //检查是否开启gps
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(LOCATION_SERVICE);
        // Location counts as on when either the GPS or the network provider is enabled; with no
        // LocationManager it stays false and the prompt appears.
        boolean gpsOpened = false;
        if (locationManager != null) {
            boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            gpsOpened = gpsEnabled || networkEnabled;
        }
        if (!gpsOpened) {
            // The dialog is cached on the view model, so repeated init calls reuse one instance
            // instead of stacking dialogs.
            if (mModel.alertDialog == null) {
                mModel.alertDialog = new AlertDialog.Builder(mActivity)
                        .setMessage("需要开启GPS定位服务")
                        .setPositiveButton("前往设置", new LocationSettingsListener(mModel, mActivity))
                        .setNegativeButton("取消", new DialogCancelListener(mModel))
                        .create();
            }
            mModel.alertDialog.show();
        }
        mList.add(DeviceJumptoActivitiy.getDeviceFragment(mActivity));
        mList.add(MapJumpToActivity.getMapFragment(mActivity));
        mList.add(DiscoveryJumpToActivity.getDiscoveryFragment(mActivity));
        mList.add(PersonalJumptoActivityUtil.getPersonalCenterFragment());
        MainPagerAdapter fragmentStatePagerItemAdapter = new MainPagerAdapter(getSupportFragmentManager());
        fragmentStatePagerItemAdapter.fragments = mList;
        mVpMain.setAdapter(fragmentStatePagerItemAdapter);
        // A limit of 4 with four pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        mVpMain.setOffscreenPageLimit(4);
        mVpMain.setCurrentItem(0);
        // Swiping is off, so pages change only through the navigation bar or setCurrentItem.
        mVpMain.setPagingEnabled(false);
        // A null tint list draws the menu icons in their own colours instead of tinting them.
        mNavigationView.setItemIconTintList(null);
        initListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    private void initListener() {
        //设置导航选中监听
        mNavigationView.setOnNavigationItemSelectedListener(this::onNavigationItemClick);
        //扫码按钮点击，启动扫码界面
        mRadioButton.setOnClickListener(this::onScanClick);
    }

    @Override
    public void initData() {
        //弹窗广告
        if (mModel.advertEvent == null) {
            // Each event is created only if missing and observed with this activity's lifecycle,
            // so a re-run keeps the existing event.
            mModel.advertEvent = new SingleLiveEvent<>();
        }
        mModel.advertEvent.observe(this, this::showPopupAdvert);
        //版本更新信息
        if (mModel.apkUpdateEvent == null) {
            mModel.apkUpdateEvent = new SingleLiveEvent<>();
        }
        mModel.apkUpdateEvent.observe(this, this::onApkUpdateInfo);
        //签到日期
        if (mModel.checkinEvent == null) {
            mModel.checkinEvent = new SingleLiveEvent<>();
        }
        mModel.checkinEvent.observe(this, this::onCheckinDateLoaded);
        //下载权限授予
        if (mModel.downloadPermissionEvent == null) {
            mModel.downloadPermissionEvent = new SingleLiveEvent<>();
        }
        mModel.downloadPermissionEvent.observe(this, this::onDownloadPermissionGranted);
        //结束页面
        if (mModel.exitEvent == null) {
            mModel.exitEvent = new SingleLiveEvent<>();
        }
        mModel.exitEvent.observe(this, this::finishFromEvent);
        //安装新版
        if (mModel.installEvent == null) {
            mModel.installEvent = new SingleLiveEvent<>();
        }
        mModel.installEvent.observe(this, this::installDownloadedApk);
        //账户信息
        if (mModel.accountEvent == null) {
            mModel.accountEvent = new SingleLiveEvent<>();
        }
        mModel.accountEvent.observe(this, this::onAccountInfoLoaded);
        //获取app更新信息
        String newVersionCode = PackageUtils.getNewVersionCode(mActivity);
        if (mModel.apkUpdateEvent == null) {
            mModel.apkUpdateEvent = new SingleLiveEvent<>();
        }
        // The result posts to apkUpdateEvent and reaches onApkUpdateInfo.
        GarteVexNetSDK.getUserManager().checkApkUpdate(newVersionCode, new EventCallback(mModel.apkUpdateEvent, 1));
        //今天未签到时请求签到
        String checkinDate = SharedPreferencesUtils.getCheckinDate(mActivity);
        // Today's date string, formatted by TimeStampUtils, is compared with the saved one: a
        // saved value from an earlier day, or none, sends the request, while a match skips it.
        String today = TimeStampUtils.timeToYear(System.currentTimeMillis());
        if (TextUtils.isEmpty(checkinDate) || !today.equals(checkinDate)) {
            if (mModel.checkinEvent == null) {
                mModel.checkinEvent = new SingleLiveEvent<>();
            }
            // today is passed into the callback along with the event that onCheckinDateLoaded
            // observes.
            GarteVexNetSDK.getIntegralManager().checkinDaily(new CheckinCallback(mModel, today, mModel.checkinEvent));
        }
        //获取用户账户信息
        if (mModel.accountEvent == null) {
            mModel.accountEvent = new SingleLiveEvent<>();
        }
        // The result reaches onAccountInfoLoaded, which stores the user type.
        GarteVexNetSDK.getUserManager().queryAccountInfo(new DataEventCallback(mModel.accountEvent, 1));
    }

    /**
     * 扫码界面跳转
     * @param view view
     */
    public void onScanClick(View view){
        DeviceJumptoActivitiy.gotoScanCodeActivity(mActivity);
    }

    /**
     * 切换fragment
     * @param item menuItem
     * @return true or false
     */
    private boolean onNavigationItemClick(MenuItem item){
        item.setVisible(true);
        // Menu ids map to pager indices matching mList order; an unknown id leaves the page
        // unchanged, but returning true still marks the item selected.
        switch (item.getItemId()) {
            case R.id.item_map:
                mVpMain.setCurrentItem(1);
                break;
            case R.id.item_maintain:
                mVpMain.setCurrentItem(2);
                break;
            case R.id.item_my:
                mVpMain.setCurrentItem(3);
                break;
            case R.id.item_device:
                mVpMain.setCurrentItem(0);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 获取权限授予事件
     * @param isPermitted 是否授权
     */
    void onDownloadPermissionGranted(Boolean isPermitted){
        // The event value is ignored, so any posted value starts the download.
        downloadNewApk();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 290 is handled whatever result code comes back, while every other request needs
        // RESULT_OK.
        if (resultCode == RESULT_OK || requestCode == 290) {
            switch (requestCode) {
                case 290:
                    //从设置返回后检查gps是否开启
                    LocationManager locationManager = (LocationManager) mActivity.getSystemService(LOCATION_SERVICE);
                    if (locationManager != null) {
                        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                        // Leaving the switch here skips the failure toast when either provider is
                        // on.
                        if (gpsEnabled || networkEnabled) {
                            break;
                        }
                    }
                    Toast.makeText(mActivity, "GPS开启失败，请手动开启", Toast.LENGTH_SHORT).show();
                    break;
                case 6666:
                    //安装新版
                    ApkInstaller.installApk(mActivity, DownloadService.DOWNLOAD_DIR + "Leisheng.apk");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 签到日期获取
     * @param date date
     */
    void onCheckinDateLoaded(String date){
        // Persisting the date makes initData skip the check-in request for the rest of that day.
        SharedPreferencesUtils.saveCheckinDate(mActivity,date);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 账户信息
     * @param accountInfo accountinfo
     */
    void onAccountInfoLoaded(AccountInfo accountInfo){
        // Expects a non-null AccountInfo from the event.
        SharedPreferencesUtils.saveAccountType(mActivity,accountInfo.userType);
    }

    /**
     * 结束页面事件接收
     * @param aBoolean aBoolean
     */
    void finishFromEvent(Boolean aBoolean){
        finishThis();
    }

    /**
     * 安装新版apk
     * @param aBoolean aBoolean
     */
    void installDownloadedApk(Boolean aBoolean){
        ApkInstaller.installApk(mActivity, DownloadService.DOWNLOAD_DIR + "Leisheng.apk");
    }

    /**
     * 弹出广告的监听
     * @param advertInfo info
     */
    void showPopupAdvert(AdvertInfo advertInfo){
        // Skips when a popup has already been shown, an update is pending, or the advert has
        // showHomepage equal to 0.
        if (GarteVexApplication.getPopupShowDialog() || GarteVexApplication.appUpdateFlag.get()
                || advertInfo.showHomepage == 0) {
            return;
        }
        // The flag is set before the dialog is built, so later location refreshes stop querying
        // adverts.
        GarteVexApplication.setPopupShowFlag(true);
        ActivityShowDialog dialog = ActivityShowDialog.showActivityDialog(mActivity, R.layout.dialog_activity_show);
        dialog.setImgSrc(advertInfo.showHomepageImgUrl);
        dialog.setDialogClickListener(new AdvertClickListener(mActivity, advertInfo, dialog));
    }

    /**
     * 请求是否有新版本
     * @param apkUpdateInfo info
     */
    void onApkUpdateInfo(ApkUpdateInfo apkUpdateInfo){
        // Responses missing either the URL or the version are ignored, as is one matching the
        // installed version.
        if(TextUtils.isEmpty(apkUpdateInfo.url) ||
                TextUtils.isEmpty(apkUpdateInfo.version)){
            return;
        }
        if (PackageUtils.isSameVersion(apkUpdateInfo.version)) {
            return;
        }
        // Setting this flag suppresses adverts in both showPopupAdvert and refreshLoacation.
        GarteVexApplication.appUpdateFlag.compareAndSet(false, true);
        // Kept for downloadNewApk and for the permission-granted path under request 273.
        mAppUpdateInfo = apkUpdateInfo;
        // The dialog is created and shown only while the view model has none, so later update
        // responses with a dialog already present show nothing.
        if (mModel.updateApkDialog == null) {
            mModel.updateApkDialog = UpdateApkDialog.getInstance(mActivity, apkUpdateInfo);
            mModel.updateApkDialog.setUpdateApkListener(new UpdateApkListener(mModel, apkUpdateInfo, mActivity));
            mModel.updateApkDialog.show(mActivity.getSupportFragmentManager());
        }
        return;

    }

    /**
     * 定位刷新后，请求首页弹窗广告
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshLoacation(MapEvent.LocationRefreshEvent event) {
        // Set on the first refresh, so the advert query below can proceed from then on.
        GarteVexApplication.getLocationFlag.compareAndSet(false, true);
        if (!GarteVexApplication.getPopupShowDialog() && !GarteVexApplication.appUpdateFlag.get()
                && GarteVexApplication.getLocationFlag.get()) {
            // Coordinates come from static fields on MainViewModel; an empty value becomes "0"
            // before parsing.
            String latitude = MainViewModel.latitude;
            String longitude = MainViewModel.longitude;
            if (mModel.advertEvent == null) {
                mModel.advertEvent = new SingleLiveEvent<>();
            }
            //百度坐标转换为国测局坐标
            double[] gcj02 = CoordinateTransformUtil.bd09togcj02(
                    Double.parseDouble(TextUtils.isEmpty(longitude) ? "0" : longitude),
                    Double.parseDouble(TextUtils.isEmpty(latitude) ? "0" : latitude));
            // The conversion takes longitude first, and the query is passed element 1 before
            // element 0; the result posts to advertEvent and reaches showPopupAdvert.
            GarteVexNetSDK.getActivityManager()
                    .queryPopupAdvert(String.valueOf(gcj02[1]), String.valueOf(gcj02[0]),
                            new DataEventCallback(mModel.advertEvent, 0));
        }
    }

    /**
     * 更新apk
     */
    private void downloadNewApk() {
        // Only a non-empty download URL lets the method go on.
        if (mAppUpdateInfo != null && !TextUtils.isEmpty(mAppUpdateInfo.url)) {

        } else {
            return;
        }
        // Only the first call gets past this compareAndSet; later calls return because the flag is
        // never cleared here.
        if (!mUploadBoolean.compareAndSet(false, true)) {
            return;
        }
        String url = mAppUpdateInfo.url;
        // mBinder must already be connected, since it is used here without a check.
        mBinder.setActivity(mActivity);
        // The fixed file name and the service's download directory are what both install paths
        // read.
        GarteVexNetSDK.getDataManager()
                .downloadFile(url, DownloadService.DOWNLOAD_DIR, "Leisheng.apk", false,
                        new DownloadStatusListener(mBinder));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Location starts on every onStart when permission is held and not previously rejected;
        // the stop is in onDestroy.
        if (!MainViewModel.isLocationRejected(this) && mModel.hasLocationPermission(this)) {
            mModel.startLocation(mActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止定位并移除监听
        LocationService locationService = mModel.locationService;
        if (locationService != null) {
            LocationListener locationListener = mModel.locationListener;
            if (locationListener != null) {
                // The listener is removed before stopping so no location callback reaches a
                // destroyed activity.
                locationService.client.unRegisterLocationListener(locationListener);
            }
            LocationService service = mModel.locationService;
            // Stopping under service.lock serialises with other code that synchronises on the same
            // lock around the client.
            synchronized (service.lock) {
                LocationClient locationClient = service.client;
                if (locationClient != null && locationClient.isStarted()) {
                    service.client.stop();
                }
            }
        }
        // Only the binding ends here; the started service keeps running.
        unbindService(mConnection);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Worked example: with mExitTime 0, a press at 10000 ms shows the hint and stores 10000; a
        // press at 11500 ms (1500 apart) exits, while one at 12500 ms (2500 apart) shows the hint
        // again.
        if (currentTime - mExitTime > 2 * 1000) {
            ToastUtils.showShortToastByString(mActivity, getString(R.string.app_exit_hint));
            mExitTime = currentTime;
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveReLocationEvent(MapEvent.ReLocationEvent event) {
        LocationService locationService = mModel.locationService;
        if (locationService != null) {
            // Ignored while the view model has no location service.
            locationService.refreshLocation();
        }
    }

    /**
     * 接收新的intent
     * @param intent i
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 marks the extra as absent; when it is present, only the value 0 selects the device
        // tab, so for example 2 changes nothing.
        int fragment = intent.getIntExtra("open_fragment", -1);
        if (fragment != -1) {
            if (intent.getIntExtra("open_fragment", 0) == 0) {
                mNavigationView.setSelectedItemId(R.id.item_device);
            }
        } else {
            // When the extra is absent and the intent carries FLAG_ACTIVITY_CLEAR_TOP, the user is
            // sent to login and this activity finishes.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                AccountJumpToActivity.gotoLoginActivity(mActivity);
                finishThis();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 273:
                // Denial shows a toast and stops; an empty grantResults array falls through and is
                // treated as granted.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    toastProvider.show("请手动开启存储权限，以便下载新版本获取最新体验。");
                    return;
                }
                LogUtils.e("读写授权成功");
                // Builds the update dialog from mAppUpdateInfo only if none exists yet.
                if (mModel.updateApkDialog == null) {
                    mModel.updateApkDialog = UpdateApkDialog.getInstance(mActivity, mAppUpdateInfo);
                    mModel.updateApkDialog.setUpdateApkListener(new UpdateApkListener(mModel, mAppUpdateInfo, mActivity));
                    mModel.updateApkDialog.show(mActivity.getSupportFragmentManager());
                }
                break;

            case 307:
                if (mModel.hasLocationPermission(this)) {
                    mModel.startLocation(mActivity);
                } else {
                    // A refusal is recorded as two strings in the SDK's preferences instead of
                    // starting location.
                    com.gartevex.net.sdk.util.SharedPreferencesUtils.saveString(this, "versionCode", "294");
                    com.gartevex.net.sdk.util.SharedPreferencesUtils.saveString(this, "isRejectLocationPer", "true");
                }
                break;

            // Other request codes, including 6666, are not handled here.
            default:

        }
    }
}
