/*
 * Static entry point for the SDK. init creates one GarteVexNetSDKImpl that holds the application
 * context and credentials, configures the shared HTTP client with a cookie jar restored from
 * preferences, and starts a background load of the saved user. The static getters lazily create
 * and cache one manager per type, in a variant built with false and a separate "Sync" variant
 * built with true. The current User lives in the instance: it is reloaded from the encrypted
 * "user" preference whenever it is missing, written by setUserIdAndToken, and cleared together
 * with all preferences by the logout paths. Most static methods dereference sInstance, so init
 * must run first; needLogin delivers listener callbacks on the main thread.
 */
package com.gartevex.net.sdk.api;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cookiestore.PersistentCookieJar;

import androidx.annotation.Keep;

import com.gartevex.net.sdk.async.Worker;
import com.gartevex.net.sdk.bean.EncryptData;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.User;
import com.gartevex.net.sdk.callback.INeedLoginListener;
import com.gartevex.net.sdk.util.CryptoUtils;
import com.gartevex.net.sdk.util.LogUtils;
import com.gartevex.net.sdk.util.NetStatusUtil;
import com.gartevex.net.sdk.util.PackageUtils;
import com.gartevex.net.sdk.util.SdkErrorDatabase;
import com.gartevex.net.sdk.util.SdkErrorUtils;
import com.gartevex.net.sdk.util.SerializeUtils;
import com.gartevex.net.sdk.util.SharedPreferencesUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import app.http.CallCancelRegistry;

import httpclient.HttpClientConfig;

import cookieset.ObjectSetHolder;

import cookiestore.PreferenceStore;
import cookiestore.SerializableHolder;

public abstract class GarteVexNetSDK {

    /**
     * Although declared above COMPANY_PACKAGE_NAME, this still receives the package string,
     * because that field is a compile-time constant and is set before any other static initializer
     * runs.
     */
    private static final String TAG = getCompanyPackageName();
    // 调度服务器地址
    private static final String DISPENSE_IP = "203.0.113.15";
    // 调度服务器端口
    private static final int DISPENSE_PORT = 8989;

    //公司命名的标记用英语
    private static final String COMPANY_PACKAGE_NAME = "com.gartevex.net.sdk";
    //公司命名的标记用英语
    private static final String COMPANY_CLOUD_NAME = "Sample_Cloud";
    // 磁盘缓存路径
    private static final String NET_CACHE_PATH = COMPANY_CLOUD_NAME + "_cache";
    // 下载路径
    private static final String NET_DOWNLOAD_PATH = COMPANY_CLOUD_NAME + "_download";
    /**
     * Meta-data keys that GarteVexNetSDKImpl.init reads from the manifest when the credentials
     * passed in are empty.
     */
    private static final String SDK_VERSION = "1.0.0";
    protected static final String APP_ID_KEY = "APP_ID";
    protected static final String APP_TOKEN_KEY = "APP_TOKEN";
    @SuppressLint("StaticFieldLeak")
    protected static volatile GarteVexNetSDK sInstance;
    /**
     * Manager caches filled by the non-Sync getters (constructed with false). Each one is created
     * at most once and then shared by all callers.
     */
    protected static volatile UserManager sUserManager;
    protected static volatile TradeOrderManager sTradeOrderManager;
    protected static volatile ActivityManager sActivityManager;
    protected static volatile ActivityGroupManager sActivityGroupManager;
    protected static volatile VehicleManager sVehicleManager;
    protected static volatile DeviceManager sDeviceManager;
    protected static volatile IntegralManager sIntegralManager;
    protected static volatile DataManager sDataManager;
    protected static volatile AliPayManager sAliPayManager;
    protected static volatile WXPayManager sWXPayManager;
    protected static volatile CarsManager sCarsManager;
    /**
     * Separate caches for the Sync getters (constructed with true). They share their lock class
     * with the non-Sync counterpart but never share the instance.
     */
    protected static volatile UserManager sSyncUserManager;
    protected static volatile TradeOrderManager sSyncTradeOrderManager;
    protected static volatile ActivityManager sSyncActivityManager;
    protected static volatile ActivityGroupManager sSyncActivityGroupManager;
    protected static volatile VehicleManager sSyncVehicleManager;
    protected static volatile DeviceManager sSyncDeviceManager;
    protected static volatile IntegralManager sSyncIntegralManager;
    protected static volatile AliPayManager sSyncAliPayManager;
    protected static volatile WXPayManager sSyncWXPayManager;
    protected static volatile CarsManager sSyncCarsManager;
    /**
     * Assigned by the subclass init, either from its arguments or from manifest meta-data.
     */
    protected String mAppId;
    protected String mAppToken;
    protected Context mContext;
    /**
     * The current user. A null value means it is not loaded or the user has logged out. The user
     * getters reload it from preferences on demand, and it is volatile so a load on the Worker
     * thread is visible to other threads.
     */
    protected volatile User mUser;

    private static final Handler sHandler;
    static {
        // Bound to the main looper, so the Runnable posted by needLogin always runs listeners on
        // the UI thread, whichever thread triggers it.
        sHandler = new Handler(Looper.getMainLooper());
    }
    /**
     * Filled by init only when it is still null, so a config given to setHostAndPort before init
     * survives. setHostAndPort can replace it at any time.
     */
    private static volatile DynamicHostConfig sDynamicHostConfig;
    private static boolean sIsDebugMode;
    private static SdkErrorUtils sSdkError;
    /**
     * Created lazily by setNeedLoginListener. While it is still null, needLogin treats it as
     * having no listeners.
     */
    private static List<INeedLoginListener> sNeedLoginListener;
    protected static String sApkVersion;
    protected static String sApkAppName;
    public static OnErrorMessageListener sListener;

    public interface OnErrorMessageListener{
        void onTestErrorMessage(ErrorMessage msg);
    }

    /**
     * 更换新用户时调用,清除缓存中旧的用户数据
     */
    private static void cleanMemory() {
        // Clears only the in-memory user and requires init to have run. Because the getters reload
        // from preferences when mUser is null, callers that log out also clear the preferences.
        sInstance.mUser = null;
    }

    /**
     * 获取ActivityGroupManager。
     *
     * @return ActivityGroupManager
     */
    @Keep
    public static ActivityGroupManager getActivityGroupManager() {
        // Double-checked locking: the volatile read skips the lock once the field is set, and the
        // second check inside the lock stops two racing threads from each building a manager.
        if (sActivityGroupManager == null) {
            synchronized (ActivityGroupManager.class) {
                if (sActivityGroupManager == null) {
                    sActivityGroupManager = new ActivityGroupManagerImpl(false);
                }
            }
        }
        return sActivityGroupManager;
    }

    /**
     * 获取ActivityManager。
     *
     * @return ActivityManager
     */
    @Keep
    public static ActivityManager getActivityManager() {
        if (sActivityManager == null) {
            synchronized (ActivityManager.class) {
                if (sActivityManager == null) {
                    sActivityManager = new ActivityManagerImpl(false);
                }
            }
        }
        return sActivityManager;
    }

    /**
     * 获取AliPayManager。
     *
     * @return AliPayManager
     */
    @Keep
    public static AliPayManager getAliPayManager() {
        if (sAliPayManager == null) {
            synchronized (AliPayManager.class) {
                if (sAliPayManager == null) {
                    sAliPayManager = new AliPayManagerImpl(false);
                }
            }
        }
        return sAliPayManager;
    }

    /**
     * 获取apk app id.
     *
     */
    public static String getAppId() {
        // Dereferences sInstance without a check, so calling this before init throws
        // NullPointerException.
        return sInstance.mAppId;
    }

    /**
     * 获取apk app name.
     *
     */
    public static String getAppName() {
        return sApkAppName;
    }

    /**
     * 获取apk app token.
     *
     */
    public static String getAppToken() {
        return sInstance.mAppToken;
    }

    /**
     * 获取apk版本号.
     *
     */
    public static String getAppVersion() {
        return sApkVersion;
    }

    /**
     * 获取CarsManager。
     *
     * @return CarsManager
     */
    @Keep
    public static CarsManager getCarsManager() {
        if (sCarsManager == null) {
            synchronized (CarsManager.class) {
                if (sCarsManager == null) {
                    sCarsManager = new CarsManagerImpl(false);
                }
            }
        }
        return sCarsManager;
    }

    public static String getCompanyCloudName() {
        return COMPANY_CLOUD_NAME;
    }

    public static String getCompanyPackageName() {
        return COMPANY_PACKAGE_NAME;
    }

    public static Context getContext() {
        // Also depends on init. Every method here that loads the user or reads the network state
        // goes through this context.
        return sInstance.mContext;
    }

    /**
     * 获取DataManager。
     *
     * @return DataManager
     */
    @Keep
    public static DataManager getDataManager() {
        if (sDataManager == null) {
            synchronized (DataManager.class) {
                if (sDataManager == null) {
                    sDataManager = new DataManagerImpl(false);
                }
            }
        }
        return sDataManager;
    }

    /**
     * 获取DeviceManager。
     *
     * @return DeviceManager
     */
    @Keep
    public static DeviceManager getDeviceManager() {
        if (sDeviceManager == null) {
            synchronized (DeviceManager.class) {
                if (sDeviceManager == null) {
                    sDeviceManager = new DeviceManagerImpl(false);
                }
            }
        }
        return sDeviceManager;
    }

    public static String getDispenseIp() {
        return DISPENSE_IP;
    }

    /**
     * 获取调度服务器IP,如果 动态获取的有值 则优先使用动态获取的
     *
     * @return IP
     */
    public static String getDynamicDispenseIp() {
        // A dynamic config wins only when it exists and reports isValid. For example, a config
        // that is present but invalid still yields the built-in dispatch host.
        DynamicHostConfig config = getDynamicHostConfig();
        if (config != null && config.isValid()) {
            return config.getDispatchHost();
        } else {
            return getDispenseIp();
        }
    }

    public static int getDispensePort() {
        return DISPENSE_PORT;
    }

    /**
     * 获取调度服务器端口,如果 动态获取的有值 则优先使用动态获取的
     *
     * @return Port
     */
    public static int getDynamicDispensePort() {
        // Same fallback rule as getDynamicDispenseIp, so the host and the port always come from
        // the same source for a given config state.
        DynamicHostConfig config = getDynamicHostConfig();
        if (config != null && config.isValid()) {
            return config.getDispatchPort();
        } else {
            return getDispensePort();
        }
    }

    /**
     * 动态获取的IP/Port 地址
     * @return DynamicHostConfig
     */
    public static DynamicHostConfig getDynamicHostConfig() {
        return sDynamicHostConfig;
    }

    /**
     * 获取SDK实例。
     *
     * @return GarteVexNetSDK
     */
    @Keep
    public static GarteVexNetSDK getInstance() {
        // Fails fast with a message instead of handing callers a null instance.
        if (sInstance == null) {
            throw new NullPointerException("CloudSDK instance is null");
        }
        return sInstance;
    }

    /**
     * 获取IntegralManager。
     *
     * @return IntegralManager
     */
    @Keep
    public static IntegralManager getIntegralManager() {
        if (sIntegralManager == null) {
            synchronized (IntegralManager.class) {
                if (sIntegralManager == null) {
                    sIntegralManager = new IntegralManagerImpl(false);
                }
            }
        }
        return sIntegralManager;
    }

    public static int getNetStatus() {
        // Passes the SDK context to NetStatusUtil, so it requires init as well.
        return NetStatusUtil.GetNetype(getContext());
    }

    public static SdkErrorUtils getSDKError() {
        return sSdkError;
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * 获取ActivityGroupManager。
     *
     * @return ActivityGroupManager
     */
    @Keep
    public static ActivityGroupManager getSyncActivityGroupManager() {
        // Same locking pattern as getActivityGroupManager, but builds and caches the true variant
        // in its own field.
        if (sSyncActivityGroupManager == null) {
            synchronized (ActivityGroupManager.class) {
                if (sSyncActivityGroupManager == null) {
                    sSyncActivityGroupManager = new ActivityGroupManagerImpl(true);
                }
            }
        }
        return sSyncActivityGroupManager;
    }

    /**
     * 获取SyncActivityManager。
     *
     * @return SyncActivityManager
     */
    @Keep
    public static ActivityManager getSyncActivityManager() {
        if (sSyncActivityManager == null) {
            synchronized (ActivityManager.class) {
                if (sSyncActivityManager == null) {
                    sSyncActivityManager = new ActivityManagerImpl(true);
                }
            }
        }
        return sSyncActivityManager;
    }

    /**
     * 获取SyncAliPayManager。
     *
     * @return SyncAliPayManager
     */
    @Keep
    public static AliPayManager getSyncAliPayManager() {
        if (sSyncAliPayManager == null) {
            synchronized (AliPayManager.class) {
                if (sSyncAliPayManager == null) {
                    sSyncAliPayManager = new AliPayManagerImpl(true);
                }
            }
        }
        return sSyncAliPayManager;
    }

    /**
     * 获取SyncCarsManager。
     *
     * @return SyncCarsManager
     */
    @Keep
    public static CarsManager getSyncCarsManager() {
        if (sSyncCarsManager == null) {
            synchronized (CarsManager.class) {
                if (sSyncCarsManager == null) {
                    sSyncCarsManager = new CarsManagerImpl(true);
                }
            }
        }
        return sSyncCarsManager;
    }

    /**
     * 获取SyncDeviceManager。
     *
     * @return SyncDeviceManager
     */
    @Keep
    public static DeviceManager getSyncDeviceManager() {
        if (sSyncDeviceManager == null) {
            synchronized (DeviceManager.class) {
                if (sSyncDeviceManager == null) {
                    sSyncDeviceManager = new DeviceManagerImpl(true);
                }
            }
        }
        return sSyncDeviceManager;
    }

    /**
     * 获取SyncIntegralManager。
     *
     * @return SyncIntegralManager
     */
    @Keep
    public static IntegralManager getSyncIntegralManager() {
        if (sSyncIntegralManager == null) {
            synchronized (IntegralManager.class) {
                if (sSyncIntegralManager == null) {
                    sSyncIntegralManager = new IntegralManagerImpl(true);
                }
            }
        }
        return sSyncIntegralManager;
    }

    /**
     * 获取SyncTradeOrderManager。
     *
     * @return SyncTradeOrderManager
     */
    @Keep
    public static TradeOrderManager getSyncTradeOrderManager() {
        if (sSyncTradeOrderManager == null) {
            synchronized (TradeOrderManager.class) {
                if (sSyncTradeOrderManager == null) {
                    sSyncTradeOrderManager = new TradeOrderManagerImpl(true);
                }
            }
        }
        return sSyncTradeOrderManager;
    }

    /**
     * 获取SyncUserManager。
     *
     * @return SyncUserManager
     */
    @Keep
    public static UserManager getSyncUserManager() {
        if (sSyncUserManager == null) {
            synchronized (UserManager.class) {
                if (sSyncUserManager == null) {
                    sSyncUserManager = new UserManagerImpl(true);
                }
            }
        }
        return sSyncUserManager;
    }

    /**
     * 获取SyncVehicleManager。
     *
     * @return SyncVehicleManager
     */
    @Keep
    public static VehicleManager getSyncVehicleManager() {
        if (sSyncVehicleManager == null) {
            synchronized (VehicleManager.class) {
                if (sSyncVehicleManager == null) {
                    sSyncVehicleManager = new VehicleManagerImpl(true);
                }
            }
        }
        return sSyncVehicleManager;
    }

    /**
     * 获取SyncWXPayManager。
     *
     * @return SyncWXPayManager
     */
    @Keep
    public static WXPayManager getSyncWXPayManager() {
        if (sSyncWXPayManager == null) {
            synchronized (WXPayManager.class) {
                if (sSyncWXPayManager == null) {
                    sSyncWXPayManager = new WXPayManagerImpl(true);
                }
            }
        }
        return sSyncWXPayManager;
    }

    public static String getTag() {
        return TAG;
    }
    /**
     * 获取TradeOrderManager。
     *
     * @return TradeOrderManager
     */
    @Keep
    public static TradeOrderManager getTradeOrderManager() {
        if (sTradeOrderManager == null) {
            synchronized (TradeOrderManager.class) {
                if (sTradeOrderManager == null) {
                    sTradeOrderManager = new TradeOrderManagerImpl(false);
                }
            }
        }
        return sTradeOrderManager;
    }

    /**
     * 获取当前的用户。
     *
     * @return User
     */
    public static User getUser() {
        try {
            // Reloads from preferences when no user is held or the held User reports isNull, so
            // the data stays available after cleanMemory or before the background load finishes.
            if (sInstance.mUser == null || sInstance.mUser.isNull()) {
                loadUser(getContext());
            }
        } catch (Exception e) {
            // A failed load is only logged, so the value returned below can still be null.
            LogUtils.e("导入本地用户数据失败 " + e.getMessage());
        }
        return sInstance.mUser;
    }

    public static int getUserId() {
        // Unlike getUser and getUserToken, this checks for init explicitly and throws with its own
        // message.
        if (sInstance == null) {
            throw new NullPointerException("you must init firstly");
        }
        try {
            if (sInstance.mUser == null || sInstance.mUser.isNull()) {
                loadUser(getContext());
            }
        } catch (Exception e) {
            LogUtils.e("导入本地用户数据失败 " + e.getMessage());
        }
        // Returns 0 when no user could be loaded, so callers should treat 0 as "no user".
        return sInstance != null && sInstance.mUser != null ? sInstance.mUser.userId : 0;
    }

    /**
     * 获取UserManager。
     *
     * @return UserManager
     */
    @Keep
    public static UserManager getUserManager() {
        if (sUserManager == null) {
            synchronized (UserManager.class) {
                if (sUserManager == null) {
                    sUserManager = new UserManagerImpl(false);
                }
            }
        }
        return sUserManager;
    }

    /**
     * 获取当前用户凭证
     *
     * @return String
     */
    public static String getUserToken() {
        try {
            if (sInstance.mUser == null || sInstance.mUser.isNull()) {
                loadUser(getContext());
            }
        } catch (Exception e) {
            LogUtils.e("导入本地用户数据失败 " + e.getMessage());
        }
        // Returns an empty string rather than null when no user could be loaded.
        return sInstance != null && sInstance.mUser != null ? sInstance.mUser.userToken : "";
    }

    /**
     * 获取VehicleManager。
     *
     * @return VehicleManager
     */
    @Keep
    public static VehicleManager getVehicleManager() {
        if (sVehicleManager == null) {
            synchronized (VehicleManager.class) {
                if (sVehicleManager == null) {
                    sVehicleManager = new VehicleManagerImpl(false);
                }
            }
        }
        return sVehicleManager;
    }

    /**
     * 获取WXPayManager。
     *
     * @return WXPayManager
     */
    @Keep
    public static WXPayManager getWXPayManager() {
        if (sWXPayManager == null) {
            synchronized (WXPayManager.class) {
                if (sWXPayManager == null) {
                    sWXPayManager = new WXPayManagerImpl(false);
                }
            }
        }
        return sWXPayManager;
    }

    /**
     * 初始化SDK。
     *
     * @param context SDK onCreate
     */
    @Keep
    public static void init(Context context, String appId, String appToken) {
        // Only the first call takes effect. Later calls with other credentials are ignored;
        // setAppIdAndToken changes them after init.
        if (sInstance == null) {
            synchronized (GarteVexNetSDK.class) {
                if (sInstance == null) {
                    if (sDynamicHostConfig == null) {
                        // Uses the application context, so the static reference outlives any
                        // Activity that was passed in.
                        sDynamicHostConfig = new DynamicHostConfig(context.getApplicationContext());
                    }
                    // Must run before sInstance.init, because innnerInit is what assigns
                    // sInstance.
                    innnerInit(context.getApplicationContext());
                    sInstance.init(appId, appToken);
                }
            }
        }
    }

    private static void initOkHttp(Context context) {
        // Builds a directory path of the form <public Downloads>/<package name>/ and hands it to
        // the builder as cachePath.
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()
                + File.separator + context.getPackageName() + File.separator;
        // 10 × 1024 × 1024 = 10,485,760 bytes, used as maxCacheSize.
        int HTTP_CACHE_SIZE = 10 * 1024 * 1024; // 10 MiB

        Environment.getExternalStorageDirectory().getPath();

        HttpClientConfig.context = context;
        ((Application) context).registerActivityLifecycleCallbacks(new CallCancelRegistry());
        HttpClientConfig.Builder builder = new HttpClientConfig.Builder(true);

        builder.logEnabled = true;
        // The connect, read and write timeouts are all set to 10, in whatever unit
        // HttpClientConfig defines.
        builder.connectTimeout = 10;
        builder.readTimeout = 10;
        builder.writeTimeout = 10;
        builder.maxCacheSize = HTTP_CACHE_SIZE;
        builder.maxRetries = 1;
        builder.appName = COMPANY_CLOUD_NAME;
        builder.retryOnConnectionFailure = true;
        builder.followRedirects = true;
        builder.cacheResponses = false;
        //CACHE
        File cache = context.getFilesDir();
        if (cache != null) {
            builder.cacheDir = cache;
        }
        builder.cachePath = path;
        builder.requestCharset = "UTF-8";
        builder.responseCharset = "UTF-8";
        //cookie
        ObjectSetHolder ohl =new ObjectSetHolder();
        ohl.items=new HashSet<>();
        PreferenceStore preferenceStore=new PreferenceStore(context);
        PersistentCookieJar cookieStore = new PersistentCookieJar();
        cookieStore.cache = ohl;
        cookieStore.store = preferenceStore;
        // restore persisted entries (hex-encoded serialized objects)
        SharedPreferences sp = preferenceStore.preferences;
        // The entry count only sizes the list; the loop below calls getAll() again to iterate.
        int count =sp.getAll().size();
        ArrayList<Object> arrayList = new ArrayList<>(count);

        for (Map.Entry<String,?>entry : sp.getAll().entrySet()) {
            // Every stored value is assumed to be a String. A value of any other type throws
            // ClassCastException here and aborts init.
            String serializedCookie = (String) entry.getValue();
            new SerializableHolder();
            Object item =null;
            // Hex decoding takes two characters per byte, for example "4a" → (4 << 4) + 10 = 74.
            // It expects an even length, because an odd length makes charAt(i + 1) run past the
            // end.
            int len = serializedCookie.length();
            byte[] data = new byte[len / 2];
            for (int i = 0; i < len; i += 2) {
                data[i / 2] = (byte) ((Character.digit(serializedCookie.charAt(i), 16) << 4)
                        + Character.digit(serializedCookie.charAt(i+1), 16));
            }

            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
            ObjectInputStream objectInputStream = null;
            try {
                // Each entry is expected to hold one serialized SerializableHolder, whose value
                // field is the restored item.
                objectInputStream = new ObjectInputStream(byteArrayInputStream);
                item = ((SerializableHolder) objectInputStream.readObject()).value;
            } catch (IOException e){
            } catch (ClassNotFoundException e){
            } finally {
                // The stream is closed in finally whether or not the read succeeded, and a failure
                // to close is ignored.
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            arrayList.add(item);
        }
        // All restored items are added to the cookie set in one call before the jar is attached to
        // the builder.
        ohl.addAll(arrayList);
        builder.cookieJar = cookieStore;
        // The cookie jar must be assigned before build, since build is the last step that consumes
        // the builder's settings.
        builder.build(null);
    }

    /**
     * Clears the in-memory user and everything SharedPreferencesUtils.clearAll removes, without
     * notifying the need-login listeners; logoutForNotice is the variant that does notify.
     */
    public static void innerLlogout() {
        LogUtils.e("userLogout");
        cleanMemory();
        SharedPreferencesUtils.clearAll(getContext());
    }

    private static void innnerInit(Context context) {
        // The instance is created first because initOkHttp, loadLocalData and the version lookups
        // below all work through it or through getContext().
        sInstance = new GarteVexNetSDKImpl(context);
        sSdkError = new SdkErrorUtils(context);
        initOkHttp(context);
        sIsDebugMode = isApkDebugable(context);
        // Opens the error database and closes it at once, so any work done when the database is
        // first opened happens during init instead of on first use.
        new SdkErrorDatabase(context).getReadableDatabase().close();
        // Runs asynchronously through Worker, so mUser may still be null right after init returns.
        // The user getters cover this by loading on demand.
        loadLocalData();
        sApkVersion = PackageUtils.getVersionName(context);
        sApkAppName = PackageUtils.getAppName(context);
    }

    /**
     * 判断app是不是debug模式
     */
    private static boolean isApkDebugable(Context context) {
        try {
            // Tests the FLAG_DEBUGGABLE bit of the application flags. Any exception counts as not
            // debuggable.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 是否处于DEBUG模式
     */
    public static boolean isDebugMode() {
        return sIsDebugMode;
    }

    public static boolean isNeedLogin() {
        // Starts as true, so a failure while loading counts as "login needed".
        boolean result = true;
        try {
            // Unlike getUser, this always reloads from preferences, so the answer reflects what is
            // stored rather than only what is held in memory.
            loadUser(getContext());
            result = sInstance.mUser == null || sInstance.mUser.isNull();
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * 加载各种本地化的数据
     */
    private static void loadLocalData() {
        // Loads the stored user off the calling thread. If loading throws, onError drops both the
        // in-memory user and the stored preferences, so the record that failed is not read again.
        Worker task = new Worker(new Worker.Work() {
            @Override
            public void execute() {
                loadUser(getContext());
            }

            @Override
            public void onError(Exception exception) {
                cleanMemory();
                SharedPreferencesUtils.clearAll(getContext());
            }

            @Override
            public void onSuccess() {
                onGetUser();
            }
        });
        task.execute();
    }

    /**
     * 加载用户数据
     */
    private static void loadUser(Context context) {
        final CryptoUtils encrypt = CryptoUtils.getInstance(context);
        // Reads the same "user" key that setUserIdAndToken writes.
        final EncryptData encode = (EncryptData) SharedPreferencesUtils.get(getContext(), "user");
        // Without a stored record or its IV there is nothing to decrypt, so mUser is left as it
        // was.
        if (encode == null || encode.getIv() == null) {
            return;
        }
        final String decode = encrypt.aesDecrypt(encode);
        // Reverses setUserIdAndToken: first decryption, then SerializeUtils string2Object back
        // into a User.
        sInstance.mUser = (User) SerializeUtils.string2Object(decode);
    }

    private static void onGetUser() {
    }

    public static void logoutForNotice(String msg) {
        LogUtils.e("userLogout");
        cleanMemory();
        SharedPreferencesUtils.clearAll(getContext());
        // Unlike innerLlogout, this also notifies the registered listeners, passing isSingle true
        // and the given message.
        needLogin(true, msg);
    }

    public static void needLogin(boolean isSingle) {
        // Notifies the listeners with a null message.
        needLogin(isSingle, null);
    }

    @Keep
    public static void setAppIdAndToken(String appId, String appToken) {
        // Replaces the credentials after init by running the subclass's resolution again, so empty
        // arguments fall back to the manifest values.
        sInstance.init(appId, appToken);
    }

    /**
     * 动态获取调度服务器的地址和端口号，获取当前网络下 将要接入的服务器 一般不用增值，保持自动获取
     */
    public static void setHostAndPort(Context context, String host, String prop, String name, int port) {
        // Always replaces the current config, including the default one that init created from the
        // context alone.
        sDynamicHostConfig = new DynamicHostConfig(context.getApplicationContext(), host, prop, name, port);
    }

    public static void setNeedLoginListener(INeedLoginListener listener) {
        if (sNeedLoginListener == null) {
            sNeedLoginListener = new ArrayList<>();
        }
        // Registering the same listener twice has no effect, because contains compares by equals.
        if (!sNeedLoginListener.contains(listener)) {
            sNeedLoginListener.add(listener);
        }
    }

    /**
     * 保存用户信息
     */
    public static void setUser(User user) {
        // Sets the user in memory only. setUserIdAndToken is the path that also persists it.
        sInstance.mUser = user;
        onGetUser();
    }

    /**
     * An instance method that writes the static flag, overriding the value isApkDebugable computed
     * in innnerInit.
     */
    public void setDebugMode(boolean debug) {
        sIsDebugMode = debug;
    }
    /**
     * 设置用户信息
     */
    public static void setUserIdAndToken(int userId, String userToken) {
        try {
            // The user is set in memory before encryption. If a later step fails, the new user
            // stays in memory while the stored record keeps its previous value, and the failure is
            // only logged.
            User user = new User(userId, userToken);
            setUser(user);
            final CryptoUtils encrypt = CryptoUtils.getInstance(getContext());
            final String data = SerializeUtils.object2String(user);
            final EncryptData encode = encrypt.aesEncrypt("user", data);
            SharedPreferencesUtils.save(getContext(), "user", encode);
        } catch (Exception e) {
            LogUtils.e("保存本地用户数据失败 " + e.getMessage());
        }
    }

    /**
     * 异常上传
     */
    public static void uploadException(Throwable e) {
        // Does nothing before init, because sSdkError is only assigned in innnerInit.
        if (sSdkError != null) {
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            // printStackTrace writes the whole trace, including every "Caused by" section, into
            // writer; that full text is what gets uploaded.
            e.printStackTrace(printWriter);
            Throwable cause = e.getCause();
            while (cause != null) {
                cause = cause.getCause();
                LogUtils.e("错误 ", "result = " + writer.toString());
            }
            printWriter.close();
            String result = writer.toString();
            sSdkError.uploadExceptionToServer(result);
        }
    }

    /**
     * 初始化SDK。
     */
    public abstract void init(String appId, String appToken);

    public static void needLogin(final boolean isSingle, final String msg) {
        // Posting defers the callbacks to the main thread, so they run after this method returns,
        // even when it is called on the main thread.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sNeedLoginListener == null) {
                    return;
                }
                for (INeedLoginListener login : sNeedLoginListener) {
                    // Null entries are skipped. Each listener receives the SDK context, the
                    // isSingle flag and the message, which may be null.
                    if (login != null) {
                        login.onNeedLogin(getContext(), isSingle, msg);
                    }
                }
            }
        });
    }

}
