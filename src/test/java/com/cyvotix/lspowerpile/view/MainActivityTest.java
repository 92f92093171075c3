/*
 * Drives MainActivity against the stub server. launch runs the splash for a registered, logged-in
 * user until it hands over, and openMain binds the download service by hand before opening Main;
 * the other view tests reuse both, along with started. Tests edit the server's shared state under
 * its lock, either before or after Main opens. They then observe the result through started
 * intents, dialogs, toasts, preferences or the server's records.
 */
package com.cyvotix.lspowerpile.view;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.lspowerpile.config.GarteVexApplication;
import com.cyvotix.lspowerpile.upload.DownloadService;
import com.cyvotix.zxing.CaptureActivity;
import com.gartevex.net.sdk.api.GarteVexNetSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

import app.main.MainViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public AppServer app = new AppServer();

    /** The splash of a logged-in user who accepted the privacy terms, run until it leaves; returns where it went. */
    static Intent launch(AppServer app, String phone) {
        // The saved first-login flag stands for the accepted terms, so the splash does not stop at
        // its privacy dialog.
        app.registerAndLogin(phone, "secret1");
        SharedPreferencesUtils.saveFirstUserLogin(AppServer.context(), "true");
        GarteVexApplication.setPopupShowFlag(false);   // the popup shows once per user and process
        GarteVexApplication.getInstance().initSDK();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        AppServer.waitFor(() -> {
            // Each poll moves the main looper's clock on by one second, so the splash's delayed
            // steps fire. Each nextStarted round then waits up to two real seconds for an intent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (next[0] = AppServer.nextStarted()) != null;
        });
        return next[0];
    }

    /** Opens Main with its download service bound, as Android would bind it. */
    public static MainActivity openMain(Intent main) {
        // The service is created outside Main, and its binder is registered for the exact intent
        // Main binds with, so Main's bind connects to this instance.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Intent bind = new Intent(AppServer.context(), DownloadService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(AppServer.context(), DownloadService.class), service.onBind(bind));
        return AppServer.open(MainActivity.class, main);
    }

    /** The next activity started; the router starts them from its own thread. */
    static Intent started() {
        Intent[] next = new Intent[1];
        AppServer.waitFor(() -> (next[0] = AppServer.nextStarted()) != null);
        return next[0];
    }

    private static int userId() {
        return (int) GarteVexNetSDK.getUserId();
    }

    @Test
    public void launcherReachesMainWhereTabsScanAndBackWork() {
        Intent main = launch(app, "13900000001");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = openMain(main);
        int[] items = {R.id.item_device, R.id.item_map, R.id.item_maintain, R.id.item_my};
        // The order 1, 2, 3, 0 makes every click change the page, including the return to the
        // first. The pager index must equal the tab's position in items, and the fragment at that
        // position must be resumed.
        for (int tab : new int[]{1, 2, 3, 0}) {
            AppServer.click(activity, items[tab]);
            assertEquals(tab, activity.mVpMain.getCurrentItem());
            assertTrue(((adapter.MainPagerAdapter) activity.mVpMain.getAdapter()).fragments.get(tab).isResumed());
        }
        // Drains intents the tabs started, so the next started() returns the scanner.
        while (AppServer.nextStarted() != null) {
            // what the tabs opened
        }
        // a tap at the scan button's centre, dispatched on Main's window: the button is over the bottom bar
        View scan = activity.findViewById(R.id.nv_btn);
        int[] at = new int[2];
        scan.getLocationInWindow(at);
        // DOWN then UP at the same window point makes a tap. Sending it through the decor view
        // lets Main's own touch routing pick whichever view is on top.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + scan.getWidth() / 2f, at[1] + scan.getHeight() / 2f, 0));
        }
        Intent scanner = started();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        AppServer.open(CaptureActivity.class, scanner);

        activity.onBackPressed();
        assertEquals(activity.getString(R.string.app_exit_hint), AppServer.lastToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offeredUpdateShowsTheDialogDownloadsFromTheServerAndInstalls() {
        // The server's state is shared with its request threads, so edits take its lock. Release
        // version 2 makes the server offer an update, which the dialog shows as V2.
        synchronized (app.server.state()) {
            app.server.state().release.version = "2";
        }
        // the download folder is fixed when the service class loads (once per process): keep storage there
        File downloads = new File(DownloadService.DOWNLOAD_DIR);
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        downloads.mkdirs();
        MainActivity activity = openMain(launch(app, "13900000002"));
        AppServer.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("UpdateApkDialog") != null);
        Dialog dialog = ((UpdateApkDialog) activity.getSupportFragmentManager().findFragmentByTag("UpdateApkDialog")).getDialog();
        assertEquals("V2", ((TextView) dialog.findViewById(R.id.version)).getText().toString());

        // Because checkActivities is on, an install intent that no app answers would throw. An app
        // answering ACTION_VIEW on the APK type is therefore installed before commit.
        AppServer.installApp("installer", Intent.ACTION_VIEW, null, "application/vnd.android.package-archive");
        dialog.findViewById(R.id.commit).performClick();
        TextView commit = dialog.findViewById(R.id.commit);
        // The commit button's label changes to the expected text once the download ends, and by
        // then the APK file must be non-empty.
        AppServer.waitFor(() -> "立即安装".equals(commit.getText().toString()));
        assertTrue(new File(DownloadService.DOWNLOAD_DIR + "Leisheng.apk").length() > 0);
        // Skips earlier intents up to the first ACTION_VIEW. If none comes within nextStarted's
        // wait, install is null and the type check throws.
        Intent install = AppServer.nextStarted();
        while (install != null && !Intent.ACTION_VIEW.equals(install.getAction())) {
            install = AppServer.nextStarted();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void mainChecksInOnceADayAndCachesTheAccountType() {
        Intent main = launch(app, "13900000003");
        synchronized (app.server.state()) {
            // The type is changed after login but before Main opens, so Main's request receives
            // type 2 and must cache it in preferences.
            app.server.state().users.get(userId()).userType = 2;
        }
        openMain(main);
        AppServer.waitFor(() -> SharedPreferencesUtils.getAccountType(AppServer.context()) == 2);
        AppServer.waitFor(() -> !SharedPreferencesUtils.getCheckinDate(AppServer.context()).isEmpty());
        // A second Main from a copy of the intent checks the once-a-day rule: the points detail
        // must still hold one entry. waitFor(() -> true) idles the main looper once so the second
        // Main's start-up work can run.
        openMain(new Intent(main));
        AppServer.waitFor(() -> true);
        synchronized (app.server.state()) {
            assertEquals(1, app.server.state().points.accounts.get(userId()).detail.size());
        }
    }

    @Test
    public void locationFixShowsTheHomePopupAdvertWhoseTapOpensItsPage() {
        Context context = AppServer.context();
        // A stored position, together with both location permissions, gives Main a location fix on
        // start. The latitude must later reach MainViewModel.
        context.getSharedPreferences(LocationClient.SETTING_PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", "22.55").putString("longitude", "114.06").apply();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = openMain(launch(app, "13900000004"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the fix Main asked for on start
        AppServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActivityShowDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        // Drains what Main started so far, so started() after the tap returns the advert's page.
        while (AppServer.nextStarted() != null) {
            // what Main opened so far
        }
        ((ImageView) popup.findViewById(R.id.iv_bg_show)).performClick();
        Intent detail = started();
        assertEquals("com.cyvotix.lib_discovery.view.ActivityDetailWebViewActivity", detail.getComponent().getClassName());
        assertFalse(popup.isShowing());
        assertTrue(MainViewModel.latitude.startsWith("22.5"));
    }

    @Test
    public void invalidTokenForcesANewLogin() {
        Intent main = launch(app, "13900000005");
        synchronized (app.server.state()) {
            // Clearing every server token after login makes Main's authenticated requests fail,
            // and the SDK must then report that a login is needed.
            app.server.state().tokens.clear();
        }
        openMain(main);
        AppServer.waitFor(() -> GarteVexNetSDK.isNeedLogin());
        Intent login = AppServer.nextStarted();
        // Skips intents that come before the login screen. The login intent must carry
        // FLAG_ACTIVITY_CLEAR_TASK, which removes the earlier screens from the task.
        while (login != null && !login.getComponent().getClassName().endsWith("LoginActivity")) {
            login = AppServer.nextStarted();
        }
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
