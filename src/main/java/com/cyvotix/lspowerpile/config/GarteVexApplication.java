/*
 * Application subclass that, only in the app's own main process, sets up routing, crash handling,
 * the event bus and the network SDK, then pushes app ids and server-supplied document URLs into
 * the feature modules' config objects. onCreate assigns the static context first, and static
 * helpers such as changeApiUrl and initCompontent read it, so they need onCreate to have run.
 * queryAllDocumentation fetches the document URLs, caches them in shared preferences and applies
 * them through initCompontentAllDocument; with no connection, or on error code -1001, it tries
 * again after DELAY_TIME through mHandler. Location and map setup happen in initSDK, deferred
 * until the looper queue is idle, and a static per-user map records whether the notification popup
 * should show.
 */
package com.cyvotix.lspowerpile.config;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.IntegralDocumentationInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.utils.LogUtils;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.Utils;
import com.cyvotix.config.event.AccountEvent;
import com.cyvotix.config.utils.AppInfoUtil;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_account.utils.AccountConfig;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;
import com.cyvotix.lib_device.utils.DeviceConfig;
import com.cyvotix.lib_discovery.utils.DiscoveryConfig;
import com.cyvotix.lib_integral.utils.IntegralConfig;
import com.cyvotix.lib_map.utils.MapConfig;
import com.cyvotix.lib_order.utils.OrderConfig;
import com.cyvotix.lib_team.config.TeamConfig;
import com.cyvotix.lib_thirdparty_login.ThirdpartLoginConfig;
import com.cyvotix.lib_thirdparty_payment.ThirdpartPayConfig;
import com.cyvotix.lib_thirdparty_share.config.ThirdpartyShareConfig;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.lspowerpile.utils.CrashHandlerUtil;
import com.cyvotix.lspowerpile.utils.FileUtils;
import com.cyvotix.personal.utils.PersonalConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvotix.config.path.RouteTable;

import g4.EventIndex;

import org.greenrobot.eventbus.EventBus;

import androidx.multidex.MultiDex;

import app.location.LocationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * APP基类
 */
public class GarteVexApplication extends Application {

    /**
     * Assigned at the start of onCreate; the static helpers below read it and rely on that having
     * happened.
     */
    public static Context sContext;
    /**
     * Stays null until the idle handler queued by initSDK has run, and so does mVibrator.
     */
    public LocationService locationService;
    public Vibrator mVibrator;
    /**
     * Delay before queryAllDocumentation is tried again after no network or a -1001 error.
     */
    private static final int DELAY_TIME = 5000;//毫秒
    /**
     * Message id that makes mHandler call queryAllDocumentation again.
     */
    private static final int MSG_REQ_DUC_WHTA = 0x987;
    /**
     * -999 marks "no user id cached yet". getCachedUserId fills it lazily and resetDefaultValue restores
     * it on forced logout.
     */
    private static int sUserId = -999;

    private static GarteVexApplication sApplication;
    /**
     * Keyed by getCachedUserId; resetDefaultValue does not clear it, so entries from earlier
     * logins remain.
     */
    private static volatile Map<Integer, Boolean> sShowPopopMap = new HashMap<>();


    public static AtomicBoolean appUpdateFlag = new AtomicBoolean(false);
    public static AtomicBoolean getLocationFlag = new AtomicBoolean(false);

    /**
     * MultiDex.install needs the base context, so it follows super.attachBaseContext and runs
     * before onCreate touches classes from secondary dex files.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Does nothing outside the main process; there it queues location and map setup for the next
     * idle moment of the current thread's looper and applies component config at once.
     */
    public void initSDK() {
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
            // Returning false removes the idle handler after its first run, so this setup happens
            // once per initSDK call.
            Looper.myQueue().addIdleHandler(() -> {
                // 创建定位服务并设置默认定位参数
                Context applicationContext = getApplicationContext();
                LocationService service = new LocationService();
                service.client = null;
                // The lock is created before the client so the synchronized block below has an
                // object to hold.
                service.lock = new Object();
                synchronized (service.lock) {
                    service.client = new LocationClient(applicationContext);
                    service.client.setLocOption(service.getDefaultLocationClientOption());
                }
                // Assigned only after the client has its options, so a non-null locationService is
                // already configured.
                locationService = service;
                mVibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
                SDKInitializer.initialize(getApplicationContext());
                return false;
            });
            // Runs synchronously, before the idle handler above gets its turn.
            handleInitCompontent();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        sApplication = this;
        // getCurProcessName returns null when no process matches this pid; equals(null) is false,
        // so setup is skipped then, as in other processes.
        if (getApplicationInfo().packageName.equals(getCurProcessName(getApplicationContext()))) {
            // 初始化Router
            if (isApkDebugable()) {
                // Debug switches are set before ARouter.init further down, which ARouter requires
                // for them to apply.
                ARouter.openDebug();
                ARouter.openLog();
                LogUtils.setDebugMode(true);
            }
            RouteTable.load();
            ARouter.init(this);
            Utils.init(this);
            CrashHandlerUtil.getInstance().init(this);
            // 使用事件索引安装默认事件总线
            EventBus.builder().addIndex(new EventIndex()).installDefaultEventBus();
            // The SDK is initialised with id and token before changeApiUrl sets its host.
            changeAppIdAndToken();
            changeApiUrl();
            // Called when the SDK needs a login: shows the message centred, clears the cached user
            // id, then opens the login screen in a new, cleared task; if any step throws, the jump
            // is retried with only the new-task flag.
            GarteVexNetSDK.setNeedLoginListener((context, isTokenNotValid, msg) -> {
                try {
                    // A null or empty message skips the toast but still logs the user out.
                    if (!TextUtils.isEmpty(msg)) {
                        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    resetDefaultValue();
                    AccountJumpToActivity.gotoLoginActivity(getApplicationContext(), Intent.FLAG_ACTIVITY_NEW_TASK, Intent.FLAG_ACTIVITY_CLEAR_TASK);
                } catch (Exception e) {
                    AccountJumpToActivity.gotoLoginActivity(getApplicationContext(), Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            });
            // Runs on every start in the main process, whether or not a user has logged in.
            queryAllDocumentation();
            // With no saved first-login value, initSDK is not called here, so location and map
            // setup are skipped at startup.
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getFirstUserLogin(this))) {
                // 初始化百度sdk
                initSDK();
            }
        }
    }

    private void handleInitCompontent() {
        // Static ids first, then the URLs cached in preferences.
        initCompontent();
        initCompontentAllDocument();
    }

    /**
     * 判断是否是测试编译
     */
    public static boolean isApkDebugable() {
        // Reads FLAG_DEBUGGABLE from the application info; any exception, including sContext still
        // being null, gives false.
        try {
            ApplicationInfo info = sContext.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 初始化组件
     */
    public static void initCompontent() {
        // Copies names, ids and string resources into the map, discovery, share, payment and login
        // configs.
        MapConfig.sAppName = AppInfoUtil.getAppName();
        MapConfig.sAppPackageName = AppInfoUtil.getAppPackage();
        MapConfig.sMapCustomStyFilePath = FileUtils.getCustomStyleFilePath(sContext, "map_style");
        DiscoveryConfig.getInstance().setShareSummary(ResourceUtils.getString(R.string.share_station));
        // Each setter returns the config, which lets the calls chain.
        ThirdpartyShareConfig.getInstance().setQqAppId(AppInfoUtil.getQQAppId())
                .setQqAppToken(AppInfoUtil.getQQAppKey())
                .setWxAppId(AppInfoUtil.getWXAppId())
                .setWxPartnerId(AppInfoUtil.getWXPartnerId())
                .setAppName(AppInfoUtil.getAppName())
                .setAppIcon(R.mipmap.icon_app);
        ThirdpartPayConfig.getInstance().setWXAppId(AppInfoUtil.getWXAppId()).setWxPartnerid(AppInfoUtil.getWXPartnerId());
        ThirdpartLoginConfig.getInstance().setWXAppId(AppInfoUtil.getWXAppId()).setQQAppId(AppInfoUtil.getQQAppId());
    }

    /**
     * 初始化所有接口文档
     */
    private void initCompontentAllDocument() {
        // Reads only cached preference values, so until a fetch succeeds modules get whatever
        // SharedPreferencesUtils returns for missing keys; it runs again after each successful
        // fetch.
        IntegralConfig.getInstance().setIntegralRuleUrl(SharedPreferencesUtils.getIntegralRuleDoc(sContext))
                .setLevelDescUrl(SharedPreferencesUtils.getGradeLevelDoc(sContext));
        DeviceConfig.getInstance().setsStopCodeIsShow(SharedPreferencesUtils.getStopCodeShow(sContext));
        OrderConfig.getInstance().setsStopCodeIsShow(SharedPreferencesUtils.getStopCodeShow(sContext));
        PersonalConfig.getInstance().setChargingGuideUrl(SharedPreferencesUtils.getUseGuideUrl(sContext))
                .setQuestionUrl(SharedPreferencesUtils.getCommonProblemUrl(sContext))
                .setUserPrivacyUrl(SharedPreferencesUtils.getPrivacyPolicyUrl(sContext))
                .setServiceAgreementUrl(SharedPreferencesUtils.getServiceAgreement(sContext))
                .setInviteFriendUrl(SharedPreferencesUtils.getInviteUserUrl(sContext))
                .setInviteFriendRule(SharedPreferencesUtils.getInviteUserDoc(sContext))
                .setCustomServiceTel(SharedPreferencesUtils.getServiceTel(sContext))
                .setHasInviteUserActivity(SharedPreferencesUtils.getHasInviteUserActivity(sContext))
                .setInviteFriendSummary(ResourceUtils.getString(R.string.share_invite_summary))
                .setInviteFriendTitle(ResourceUtils.getString(R.string.share_invite_title));
        // The account module gets the same privacy and service-agreement URLs as PersonalConfig
        // above.
        AccountConfig.URL_PRIVACY = SharedPreferencesUtils.getPrivacyPolicyUrl(sContext);
        AccountConfig.URL_USER = SharedPreferencesUtils.getServiceAgreement(sContext);
        TeamConfig.getInstance()
                .setShareSummary(ResourceUtils.getString(R.string.share_team_summary))
                .setShareTitle(ResourceUtils.getString(R.string.share_team_title))
                .setTeamUrl(SharedPreferencesUtils.getGroupChargeUrl(sContext));
    }

    public static void changeAppIdAndToken() {
        String[] appIdAndToken = {"YOUR_APP_ID", "YOUR_APP_TOKEN"};
        // Index 0 is the app id and index 1 the token.
        GarteVexNetSDK.init(sContext, appIdAndToken[0], appIdAndToken[1]);
    }

    /**
     * 请求所有文档的Handler
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only the retry message triggers a new query; other message ids are ignored.
            if (msg.what == MSG_REQ_DUC_WHTA) {
                queryAllDocumentation();
            }
        }
    };

    public static void changeApiUrl() {
        // The server URL that SetAppIdActivity saved, for the api and the files alike.
        String apiUrl = SharedPreferencesUtils.getApiUrl(sContext, "https://api.example");
        // Only the URL varies; the dispatch host and port after it are fixed.
        GarteVexNetSDK.setHostAndPort(sContext, apiUrl, apiUrl, "dispatch.example", 7990);
    }

    public static String getCurProcessName(Context context) {
        // Scans the running processes for this pid and returns its name, or null when none
        // matches.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public static void setAppIDAndToken() {
        // Index 0 is the id and index 1 the token; the same default pair as changeAppIdAndToken is
        // passed along.
        String[] loginAppIdAndToken = SharedPreferencesUtils.getLoginAppIdAndToken(sContext, "YOUR_APP_ID", "YOUR_APP_TOKEN");
        GarteVexNetSDK.setAppIdAndToken(loginAppIdAndToken[0], loginAppIdAndToken[1]);
    }

    /**
     * 重置参数为默认值
     */
    private void resetDefaultValue() {
        // Posted on the default bus installed in onCreate, so subscribers can react to the forced
        // logout.
        EventBus.getDefault().post(new AccountEvent.NeedLoginEvent());
        // Clearing the cache makes the next getCachedUserId ask the SDK again.
        sUserId = -999;
    }

    /**
     * 设置通知提醒的显示
     *
     * @param isShow 是否显示
     */
    public static void setPopupShowFlag(boolean isShow) {
        int userId = getCachedUserId();
        // Ignored while no user id is known, that is, while getCachedUserId still yields -999
        // after asking the SDK.
        if (userId != -999) {
            sShowPopopMap.put(userId, isShow);
        }
    }

    /**
     * 获取通知提醒的显示
     */
    public static boolean getPopupShowDialog() {
        Boolean flag = sShowPopopMap.get(getCachedUserId());
        // Missing entries, including the -999 key that the setter never stores, read as false.
        if (flag == null) {
            return false;
        }
        return flag;
    }

    public static int getCachedUserId() {
        if (-999 == sUserId) {
            // If the SDK itself returns -999, nothing is cached and the SDK is asked again on
            // every call.
            sUserId = GarteVexNetSDK.getUserId();
        }
        return sUserId;
    }

    public static GarteVexApplication getInstance() {
        // Null until onCreate has run.
        return sApplication;
    }

    /**
     * Fetches only while a network is connected, otherwise tries again after DELAY_TIME; polling
     * stops once a fetch succeeds or fails with a code other than -1001.
     */
    private void queryAllDocumentation() {
        ConnectivityManager cm = (ConnectivityManager) sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                GarteVexNetSDK.getIntegralManager().integralDocumentation(new ICallback() {
                    @Override
                    public void onSuccess(Object object) {
                        IntegralDocumentationInfo documentationInfo = (IntegralDocumentationInfo) object;
                        // A null response stores nothing, but the cached values are still applied
                        // below.
                        if (documentationInfo != null) {
                            SharedPreferencesUtils.setCommonProblemUrl(sContext, documentationInfo.getCommonProblemUrl());
                            SharedPreferencesUtils.setGradeLevelDoc(sContext, documentationInfo.getGradeLevelDoc());
                            SharedPreferencesUtils.setGroupChargeUrl(sContext, documentationInfo.getGroupChargeUrl());
                            SharedPreferencesUtils.setIntegralRuleDoc(sContext, documentationInfo.getIntegralRuleDoc());
                            SharedPreferencesUtils.setInviteUserDoc(sContext, documentationInfo.getInviteUserDoc());
                            SharedPreferencesUtils.setInviteUserUrl(sContext, documentationInfo.getInviteUserUrl());
                            SharedPreferencesUtils.setPrivacyPolicyUrl(sContext, documentationInfo.getPrivacyAgreementUrl());
                            SharedPreferencesUtils.setServiceTel(sContext, documentationInfo.getServiceTel());
                            SharedPreferencesUtils.setUseGuideUrl(sContext, documentationInfo.getUseGuideUrl());
                            SharedPreferencesUtils.setHasInviteUserActivity(sContext, documentationInfo.isHasInviteUserActivity());
                            SharedPreferencesUtils.setServiceAgreement(sContext, documentationInfo.getUserUseUrl());
                            SharedPreferencesUtils.setStopCodeShow(sContext, documentationInfo.getAppStopCodeIsShow());
                        }
                        // Re-applies config from preferences, so modules see the URLs just stored.
                        initCompontentAllDocument();
                    }

                    @Override
                    public void onError(ErrorMessage errorMessage) {
                        // Only -1001 is retried; any other error ends the polling.
                        if (errorMessage.getCode() == -1001) {
                            mHandler.sendEmptyMessageDelayed(MSG_REQ_DUC_WHTA, DELAY_TIME);
                        }
                    }
                });
                // Returning here keeps the no-network retry below from being scheduled as well.
                return;
            }
        }
        mHandler.sendEmptyMessageDelayed(MSG_REQ_DUC_WHTA, DELAY_TIME);
    }
}
