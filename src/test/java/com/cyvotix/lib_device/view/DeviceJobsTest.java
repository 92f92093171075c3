/*
 * Covers the charging side of the app against the replacement server: the nearby-station list on
 * Main's device tab, station and pile detail, reservation, a charge started by gun number and
 * stopped into an order, and a pile opened from a QR image picked in the gallery. Location is set
 * by writing coordinates into the location client's settings before the SDKs start, after which
 * Main gets a second of looper time for its first position. Robolectric does not launch started
 * activities, so follow(Class) drains the started intents until it finds one of the wanted type
 * and opens it. names and several tests lay a RecyclerView out by hand so that its rows exist as
 * children. The charge test replaces the server clock with an AtomicLong so it can move time
 * forward.
 */
package com.cyvotix.lib_device.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import android.os.Looper;
import android.os.MessageQueue;

import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.config.GarteVexApplication;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.lspowerpile.view.MainActivity;
import com.cyvotix.lspowerpile.view.MainActivityTest;
import com.gartevex.net.sdk.api.GarteVexNetSDK;

import com.cyvotix.lib_team.view.TeamDetailActivity;
import com.cyvotix.lib_team.view.TeamLaunchActivity;
import com.gartevex.net.sdk.bean.ActivityGroupStationInfo;
import com.cyvotix.zxing.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import stubserver.State;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.cyvotix.lspowerpile.AppServer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceJobsTest {
    /**
     * JUnit builds the class anew for each test, so every test gets its own rule and server.
     */
    @Rule
    public AppServer app = new AppServer();

    /**
     * Stores the coordinates and city as strings in the location client's settings preferences and
     * grants both location permissions, all before initSDK so that the location SDK it starts
     * finds them.
     */
    static void locateAt(double lat, double lng) {
        context().getSharedPreferences(LocationClient.SETTING_PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", String.valueOf(lat)).putString("longitude", String.valueOf(lng))
                .putString("city", "北京市").apply();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // the user accepted the privacy terms on the splash, which starts the SDKs (location among them)
        SharedPreferencesUtils.saveFirstUserLogin(context(), "true");
        GarteVexApplication.getInstance().initSDK();
        // Runs whatever idle handlers are queued once initSDK has returned.
        runIdleHandlers();
    }

    /** Runs the main queue's idle handlers once, as Android's looper does when the queue goes idle (Robolectric's paused looper doesn't). */
    static void runIdleHandlers() {
        try {
            // mIdleHandlers is a private field of MessageQueue, so it is read by reflection; if
            // the field is missing, the test fails with the AssertionError below.
            java.lang.reflect.Field f = MessageQueue.class.getDeclaredField("mIdleHandlers");
            f.setAccessible(true);
            @SuppressWarnings("unchecked") java.util.List<MessageQueue.IdleHandler> handlers =
                    (java.util.List<MessageQueue.IdleHandler>) f.get(Looper.getMainLooper().getQueue());
            // The loop iterates over a copy because removeIdleHandler changes the underlying list,
            // which would break iteration over the original.
            for (MessageQueue.IdleHandler h : new java.util.ArrayList<>(handlers)) {
                // A handler that returns false is removed, as the real queue does; one that
                // returns true stays for a later run.
                if (!h.queueIdle()) {
                    Looper.getMainLooper().getQueue().removeIdleHandler(h);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A logged-in user who accepted the terms, located beside Zhongguancun, on Main's device tab. */
    MainActivity mainAt(String phone) {
        // Logging in first means Main opens for this user.
        app.registerAndLogin(phone, "secret1");
        return openMain();
    }

    static MainActivity openMain() {
        locateAt(39.9990, 116.3100);
        MainActivity main = MainActivityTest.openMain(new Intent());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // the fix Main asked for on start
        return main;
    }

    static List<String> names(RecyclerView list, int id) {
        // The list is measured and laid out by hand at 1080 by 6000 pixels so that it attaches its
        // rows as children. Only attached rows are read, in child order, and rows without the
        // given id are skipped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** Waits for the app to start an activity of the given type (others it starts are passed over) and opens it. */
    static <A extends Activity> A follow(Class<A> type) {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each pass consumes started intents until the wanted type turns up, so intents of
            // other types are lost to later calls. The loop stops at the first match and leaves
            // any later intents queued.
            for (Intent next = nextStarted(); next != null && found[0] == null; next = nextStarted()) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        // open builds the activity from the matched intent so that it receives its extras.
        return open(type, found[0]);
    }

    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dialog_common_info_tv_determine).performClick();
        // Idling runs the work the confirm click posted before the test checks the result.
        ShadowLooper.idleMainLooper();
    }

    /**
     * The h800dp qualifier gives the screen a phone's height, which the visible-rect check below
     * depends on.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h800dp")
    public void deviceTabListsNearbyStationsByDistanceAndFilters() {
        MainActivity main = mainAt("13900000001");
        RecyclerView list = main.findViewById(R.id.device_rv_devices);
        // Five stations come back near the set position, and the wait covers the asynchronous
        // load.
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("北京市", text(main, R.id.device_tv_location));
        // laid out on a phone's screen (not by hand), the list fills the space under the search bar: a row shows, with its distance
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(list.getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.item_tv_distance)).getText().toString().endsWith("km |"));
        // the banner: the two running activities, a dot each
        ViewGroup banner = main.findViewById(R.id.device_fl_vp);
        waitFor(() -> ((ViewGroup) banner.getChildAt(1)).getChildCount() == 2);
        // The expected order is nearest first from the set position.
        assertEquals(List.of("中关村科技园充电站", "西单商场地下停车场充电站", "望京花园小区充电桩", "国贸CBD充电站", "亦庄开发区充电站"),
                names(list, R.id.item_tv_station_name));
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.device_tablayout);
        tabs.getTabAt(2).select();   // 小区充电桩
        // Selecting the third tab leaves only the one community pile.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("望京花园小区充电桩"), names(list, R.id.item_tv_station_name));
        tabs.getTabAt(0).select();
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // Called only for its layout: after the tab change the rows must be laid out again before
        // one can be clicked.
        names(list, R.id.item_tv_station_name);
        list.getChildAt(4).performClick();           // under maintenance
        assertEquals("充电站维护中", lastToast());
        // The nearest station opens its detail screen.
        list.getChildAt(0).performClick();
        ChargingStationActivity station = follow(ChargingStationActivity.class);
        assertEquals("中关村科技园充电站", text(station, R.id.item_tv_pile_name));
    }

    @Test
    public void homeCardReopensTheReservedGun() {
        app.registerAndLogin("13900000002", "secret1");
        // The gun is reserved through the SDK before Main opens, so the unfinished-order card has
        // something to show from the start.
        assertNull(run(cb -> GarteVexNetSDK.getUserManager().reserverCharingPile(1, "1002001", "", cb)));
        MainActivity main = openMain();
        View card = main.findViewById(R.id.device_fl_unorder);
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        // The card's counter shows the single reservation.
        assertEquals("1", text(main, R.id.floating_tv_unfinished_order));
        card.performClick();
        ChargingPileActivity pile = follow(ChargingPileActivity.class);
        assertEquals("1002001", text(pile, R.id.pile_tv_charging_pile_sn));
    }

    @Test
    public void searchFindsAStationByName() {
        app.registerAndLogin("13900000003", "secret1");
        // The screen is opened directly with an empty intent, not through a route.
        SearchStationActivity search = open(SearchStationActivity.class, new Intent());
        click(search, R.id.search_tv_condition);
        // An empty keyword is refused with a toast before any search runs.
        assertEquals("请输入关键字", lastToast());
        type(search, R.id.search_edit_view, "西单");
        click(search, R.id.search_tv_condition);
        RecyclerView rows = ((com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView) search.findViewById(R.id.search_rv_result)).getRecyclerView();
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The list is laid out by hand so that the first result row exists to be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        rows.getChildAt(0).performClick();
        ChargingStationActivity station = follow(ChargingStationActivity.class);
        assertEquals("西单商场地下停车场充电站", text(station, R.id.item_tv_pile_name));
    }

    /** Opens the station's detail as the device tab does (its extra is the listed station). */
    ChargingStationActivity stationDetail(String phone, int index) {
        MainActivity main = mainAt(phone);
        RecyclerView list = main.findViewById(R.id.device_rv_devices);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        names(list, R.id.item_tv_station_name);
        list.getChildAt(index).performClick();
        return follow(ChargingStationActivity.class);
    }

    @Test
    public void stationDetailShowsGunsFeesAndKeepsAFavourite() {
        ChargingStationActivity station = stationDetail("13900000004", 0);
        RecyclerView guns = ((com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView) station.findViewById(R.id.charging_station_rv_detailed)).getRecyclerView();
        guns.measure(0, 0);
        guns.layout(0, 0, 1080, 6000);
        // The first row of the detail list carries the gun-state tabs, which fill in once the guns
        // load.
        com.google.android.material.tabs.TabLayout state = guns.getChildAt(0).findViewById(R.id.item_tl_state);
        waitFor(() -> state.getTabCount() == 2);
        assertEquals("空闲(1)", state.getTabAt(0).getText().toString());   // one free gun of four here
        assertEquals("全部(4)", state.getTabAt(1).getText().toString());
        assertTrue(((TextView) guns.getChildAt(0).findViewById(R.id.item_tv_pile_cur_price)).getText().length() > 0);
        click(station, R.id.charging_station_iv_right);
        // Tapping the right-hand icon stores the station as a favourite on the server; the test
        // waits for it because the request is asynchronous.
        waitFor(() -> app.server.state().favourites.getOrDefault(10001, List.of()).contains("ST1002"));
        click(station, R.id.item_detailed_ll_price_detail);
        ChargingStandardActivity standard = follow(ChargingStandardActivity.class);
        // The fee list loads after the screen opens, so the test waits for both its adapter and
        // its five rows.
        waitFor(() -> ((ListView) standard.findViewById(R.id.lock_detailed_charge_fee)).getAdapter() != null
                && ((ListView) standard.findViewById(R.id.lock_detailed_charge_fee)).getAdapter().getCount() == 5);
    }

    /** A running team activity covers the station: its team icon leads to the activities, or to my team once in one. */
    @Test
    public void stationTeamIconLeadsToActivitiesOrMyTeam() {
        ChargingStationActivity station = stationDetail("13900000005", 0);
        View team = station.findViewById(R.id.charging_station_iv_team);
        // The icon shows because a running team activity covers this station.
        assertEquals(View.VISIBLE, team.getVisibility());
        team.performClick();
        follow(TeamLaunchActivity.class);
        // Concatenating with an empty string turns the first activity's id into the string that
        // createGroup takes; the explicit type argument tells call what its callback returns.
        String activity = "" + AppServer.<List<ActivityGroupStationInfo>>call(cb ->
                GarteVexNetSDK.getActivityGroupManager().queryAllActivities(1, 20, cb)).get(0).id;
        // Creating a group puts the user in a team, so the same icon now leads to the team detail.
        assertTrue(call(cb -> GarteVexNetSDK.getActivityGroupManager().createGroup("闪电队", "", activity, cb)));
        team.performClick();
        follow(TeamDetailActivity.class);
    }

    @Test
    public void unknownGunNumberShowsTheMessageAndAKnownOneOpensThePile() {
        app.registerAndLogin("13900000006", "secret1");
        ChargingGunInputActivity input = open(ChargingGunInputActivity.class, new Intent());
        // An unknown number only gets the toast and leaves the input open; a known number closes
        // the input and opens its pile.
        type(input, R.id.input_et_gunsn, "9999999");
        click(input, R.id.input_tv_sure);
        waitFor(() -> "充电枪不存在，请核对枪编号".equals(lastToast()));
        type(input, R.id.input_et_gunsn, "10020011");
        click(input, R.id.input_tv_sure);
        waitFor(input::isFinishing);
        ChargingPileActivity pile = follow(ChargingPileActivity.class);
        assertEquals("1002001", text(pile, R.id.pile_tv_charging_pile_sn));
    }

    ChargingPileActivity pileByNumber(String phone, String number) {
        app.registerAndLogin(phone, "secret1");
        ChargingGunInputActivity input = open(ChargingGunInputActivity.class, new Intent());
        type(input, R.id.input_et_gunsn, number);
        click(input, R.id.input_tv_sure);
        waitFor(input::isFinishing);
        return follow(ChargingPileActivity.class);
    }

    @Test
    public void pileDetailReservesTheGun() {
        ChargingPileActivity pile = pileByNumber("13900000007", "10020011");
        click(pile, R.id.pile_tv_reserver);
        waitFor(() -> "预约成功".equals(lastToast()));
        // The reservation shows on the server as status 4 on the pile's first gun.
        assertEquals(4, app.server.state().stations.get(1).piles.get(0).guns.get(0).gunStatus);
    }

    @Test
    public void chargeStartsByGunNumberShowsProgressAndStopsIntoAnUnpaidOrder() {
        // A controllable clock lets the test add a minute of charging without real waiting.
        AtomicLong now = new AtomicLong(System.currentTimeMillis());
        app.server.setClock(now::get);
        ChargingPileActivity pile = pileByNumber("13900000008", "10020011");
        app.server.credit(10001, 1_000_000);   // 100 yuan
        click(pile, R.id.pile_tv_charging);
        ChargingModelActivity model = follow(ChargingModelActivity.class);
        model.findViewById(R.id.charging_tv_type).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView types = popup.getContentView().findViewById(R.id.popup_list);
        types.performItemClick(null, 1, 1);     // by amount
        model.findViewById(R.id.charging_tv_value).performClick();
        ListView values = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_list);
        // The third value on offer must be 50元 before it is picked.
        assertEquals("50元", values.getItemAtPosition(2));
        values.performItemClick(null, 2, 2);
        click(model, R.id.charging_model_tv_charge);
        waitFor(model::isFinishing);
        // The only order on the server is taken, and the test keeps this reference to watch its
        // fields change later.
        State.Order order = app.server.state().orders.values().iterator().next();
        assertEquals(1, order.status);
        assertEquals("1", order.chargeType);
        assertEquals(500_000, order.chargeTypeValue, 0);   // 50 yuan in 1/10000 yuan

        ChargingActivity charging = follow(ChargingActivity.class);
        now.addAndGet(60_000);   // a minute of charging at 60 kW
        // the screen polls the real-time data on its own timer: let that time pass while waiting
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return !text(charging, R.id.charging_tv_charge_degree).isEmpty()
                    && Double.parseDouble(text(charging, R.id.charging_tv_charge_degree)) > 0;
        });
        click(charging, R.id.charging_tv_stop_charge);
        confirmDialog();
        // Stopping moves the order on to status 4, with a charged total above zero.
        waitFor(() -> order.status == 4);
        assertTrue(order.totalAmount > 0);
        // Five seconds of looper time let the next dialog come up; confirming it closes the
        // charging screen.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        confirmDialog();
        waitFor(charging::isFinishing);
    }

    @Test
    public void galleryQrImageOpensItsPile() throws Exception {
        app.registerAndLogin("13900000009", "secret1");
        // The encoded text names gun 10010011, and the pile that must open is 1001001.
        BitMatrix m = new QRCodeWriter().encode("https://pile.example/q?gun=10010011", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bmp = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // The matrix is copied pixel by pixel, with set modules in opaque black and all others in
        // opaque white.
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                bmp.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        // The image is saved as a PNG in the cache dir so that a file URI can be handed back as
        // the picked image.
        File png = new File(context().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The camera permission is granted up front so the scanner screen does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the phone is on silent, so the scanner doesn't beep
        ((android.media.AudioManager) context().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(android.media.AudioManager.RINGER_MODE_SILENT);
        MainActivity main = mainAt("13900000010");
        click(main, R.id.nv_btn);
        CaptureActivity capture = follow(CaptureActivity.class);
        // An app answering ACTION_PICK on content URIs is installed so that the pick intent
        // resolves.
        installApp("gallery", Intent.ACTION_PICK, "content", null);
        click(capture, R.id.gallery_tv);
        // The pick is started for a result, and the test answers it with the PNG's URI in place of
        // a gallery app.
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Decoding the image closes the scanner and opens the pile.
        waitFor(capture::isFinishing);
        ChargingPileActivity pile = follow(ChargingPileActivity.class);
        assertEquals("1001001", text(pile, R.id.pile_tv_charging_pile_sn));
    }
}
