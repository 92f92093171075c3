/*
 * Main-screen view model that ties together location permission checks, starting location updates
 * and the APK update dialog. The dialog listeners in this package cancel its alertDialog.
 * PermissionRequestListener reads the denied list that hasLocationPermission fills, and
 * UpdateApkListener reads apkDownloaded and posts on its events. startLocation registers the
 * shared locationListener on the application's LocationService; that listener's fixes update the
 * static coordinates.
 */
package app.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AdvertInfo;
import com.gartevex.net.sdk.bean.ApkUpdateInfo;
import com.gartevex.net.sdk.util.SharedPreferencesUtils;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lspowerpile.config.GarteVexApplication;
import com.cyvotix.lspowerpile.utils.MainConfig;
import com.cyvotix.lspowerpile.view.MainActivity;
import com.cyvotix.lspowerpile.view.UpdateApkDialog;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.download.DownloadCallback;
import app.location.LocationService;
import app.repository.ActivityRepository;

/**
 * Main-screen state, which also receives APK download callbacks and forwards them to updateApkDialog.
 */
public class MainViewModel extends BaseViewModel implements DownloadCallback {

    /**
     * Shared with the dialog listeners, which cancel whatever dialog is stored here when a button
     * is pressed; null leaves nothing to cancel.
     */
    public AlertDialog alertDialog;

    public UpdateApkDialog updateApkDialog;

    /**
     * Set once the APK download has finished; the dialog's commit button then installs it.
     */
    public boolean apkDownloaded;

    /**
     * One listener per view model; startLocation registers it on the location client.
     */
    public final LocationListener locationListener = new LocationListener();

    /**
     * Null until startLocation first runs; it then holds the application's service, which also
     * stops setup from repeating.
     */
    public LocationService locationService;

    /**
     * Static, so every instance sees the latest fix. Both read "0" until LocationListener stores
     * one, and they then hold the raw reported values.
     */
    public static String latitude = "0";
    public static String longitude = "0";

    public final ActivityRepository dispatcher = new ActivityRepository();

    /**
     * Rebuilt on each hasLocationPermission call with the permissions that are not granted;
     * PermissionRequestListener turns it into the request array.
     */
    public final ArrayList deniedPermissions = new ArrayList();

    /**
     * These event fields start null. UpdateApkListener creates the exit, install and download
     * permission events on first use if they are still null.
     */
    public SingleLiveEvent<ApkUpdateInfo> apkUpdateEvent;
    public SingleLiveEvent<AdvertInfo> advertEvent;

    public SingleLiveEvent<String> checkinEvent;
    public SingleLiveEvent<AccountInfo> accountEvent;

    public SingleLiveEvent<Boolean> downloadPermissionEvent;
    public SingleLiveEvent<Boolean> installEvent;
    public SingleLiveEvent<Boolean> exitEvent;

    public MainViewModel() {
        new AtomicBoolean(false);
    }

    //是否被拒绝 - 华为
    public static boolean isLocationRejected(MainActivity activity) {

        // Returns true only when the manufacturer matches, the stored versionCode is exactly "294"
        // and the stored isRejectLocationPer value is "true". Any other device or stored value
        // gives false.
        if ("Huawei".equalsIgnoreCase(Build.MANUFACTURER)) {

            final String version = SharedPreferencesUtils.getString(activity, "versionCode");

            if (TextUtils.equals(version, "294")) {
                final String accept = SharedPreferencesUtils.getString(activity, "isRejectLocationPer");
                return TextUtils.equals("true", accept);
            }
        }

        return false;
    }

    public final boolean hasLocationPermission(final MainActivity activity) {

        // Cleared first so that entries from an earlier check do not linger.
        this.deniedPermissions.clear();

        final int length = MainConfig.PERMISSIONS_LOCATION.length;

        // Becomes true as soon as any one permission is granted. With two location permissions and
        // only one granted, the method returns true while the other still goes into
        // deniedPermissions. An empty permission array returns false.
        boolean granted = false;

        for (int i = 0; i < length; i++) {

            final int result = ContextCompat.checkSelfPermission(activity, MainConfig.PERMISSIONS_LOCATION[i]);

            if (result == PackageManager.PERMISSION_GRANTED) {
                granted = true;

            } else {
                deniedPermissions.add(MainConfig.PERMISSIONS_LOCATION[i]);

            }
        }

        return granted;
    }

    public final void startLocation(final Context context) {

        // Setup runs only once, because later calls find locationService already set.
        if (this.locationService == null) {

            final GarteVexApplication application = (GarteVexApplication) context.getApplicationContext();

            this.locationService = application.locationService;

            final LocationListener listener = this.locationListener;
            final LocationService service = this.locationService;

            if (listener != null) {
                service.client.registerLocationListener(listener);

            } else {
                service.getClass();

            }

            final LocationClientOption option = service.getDefaultLocationClientOption();
            final LocationClient client = service.client;

            // A running client is stopped before new options are applied. With no default options,
            // the current ones stay and start is still called.
            if (option != null) {

                if (client.isStarted()) {
                    client.stop();
                }

                client.setLocOption(option);
            }

            service.start();

        }

    }

    /**
     * updateApkDialog must be assigned before any download callback arrives.
     */
    @Override
    public final void downloadSuccess() {
        this.apkDownloaded = true;
        this.updateApkDialog.downLoadSuccess();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void progressUpdate(int integer) {
        // Forwards the download progress value unchanged to the dialog.
        this.updateApkDialog.progressUpdate(integer);
    }

    @Override
    public final void downloadFailed() {
        // apkDownloaded is left unchanged, so pressing commit after a failure posts another
        // download request.
        this.updateApkDialog.onFailed();
    }
}
