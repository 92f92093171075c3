/*
 * Robolectric tests drive the map tab, hosted alone in a bare AppCompatActivity, against the test
 * server: station markers, the station card and its detail screen, navigation through installed
 * map apps, and destination search. mapTab writes a fixed location into the location client's
 * settings, starts the SDK, adds the tab fragment, starts location and marks the tab visible, then
 * idles the main looper for a second so the location and first load can run. markers lays out the
 * MapView and returns its clickable children as the markers, and findMap locates the MapView
 * anywhere in the tab's view tree. mapWithCard logs in, waits for one marker per server station
 * and taps the first, so the card holds real data.
 */
package com.cyvotix.lib_map.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_device.view.ChargingStationActivity;
import com.cyvotix.lib_map.utils.MapConfig;
import com.cyvotix.lib_map.utils.MapJumpToActivity;
import com.cyvotix.lib_map.utils.MapUtils;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.personal.view.PersonalFragmentTest;
import com.cyvotix.lspowerpile.config.GarteVexApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.main.MainViewModel;

import static com.cyvotix.lspowerpile.AppServer.context;
import static com.cyvotix.lspowerpile.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    @Rule
    public AppServer app = new AppServer();

    /**
     * Kept in a field so a test can read the host's popups and started activities after mapTab
     * returns.
     */
    AppCompatActivity host;

    /** The second tab of Main, from its route, shown as the pager shows the selected tab; located at the setting's place. */
    Fragment mapTab(double lat, double lng) {
        // commit writes the location at once, before initSDK runs.
        context().getSharedPreferences(LocationClient.SETTING_PREFS, Context.MODE_PRIVATE).edit()
                .putString("latitude", String.valueOf(lat)).putString("longitude", String.valueOf(lng)).commit();
        ((GarteVexApplication) context()).initSDK();   // as after the privacy agreement: location service and map SDK
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = MapJumpToActivity.getMapFragment(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        new MainViewModel().startLocation(host);
        tab.setUserVisibleHint(true);
        // One second of looper time lets posted location and loading work run before the tab is
        // returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return tab;
    }

    static List<View> markers(Fragment tab) {
        MapView map = findMap(tab.getView());
        // Exact 1080 by 1920 specs give the map a full-screen size before it lays out its
        // children.
        map.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        map.layout(0, 0, 1080, 1920);
        // Idling after layout lets posted work finish before the children are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < map.getChildCount(); i++) {
            // Children with a click listener are taken as the markers.
            if (map.getChildAt(i).hasOnClickListeners()) {
                out.add(map.getChildAt(i));
            }
        }
        return out;
    }

    /**
     * Depth-first search that returns the first MapView met, or null if the tree holds none.
     */
    static MapView findMap(View v) {
        if (v instanceof MapView) {
            return (MapView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                MapView m = findMap(((ViewGroup) v).getChildAt(i));
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Located at the BD-09 point of station ST1001 (GCJ-02 39.9089, 116.4609), the map shows every station. */
    Fragment mapWithCard() {
        app.registerAndLogin("13800000041", "pass1234");
        Fragment tab = mapTab(39.914548, 116.467511);
        waitFor(() -> markers(tab).size() == app.server.state().stations.size());
        // The name shown before any tap is kept so the wait can tell when the station's details
        // replace it.
        String placeholder = text(tab, R.id.map_tv_station_name);
        markers(tab).get(0).performClick();
        waitFor(() -> !text(tab, R.id.map_tv_station_name).equals(placeholder));
        return tab;
    }

    @Test
    public void mapShowsStationsAndATapShowsTheCardLeadingToTheDetail() {
        Fragment tab = mapWithCard();
        View card = tab.getView().findViewById(R.id.map_ll_chargestation_detail);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("国贸CBD充电站", text(tab, R.id.map_tv_station_name));
        // 0.00km because the tab is located at the station's own point.
        assertEquals("0.00km", text(tab, R.id.map_tv_distance_km));
        // The price must be ¥, a space and a number with four decimals; the text doubles as the
        // failure message.
        assertTrue(text(tab, R.id.item_tv_charge_price), text(tab, R.id.item_tv_charge_price).matches("¥ \\d+\\.\\d{4}"));
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = AppServer.nextStarted();
        assertEquals(ChargingStationActivity.class.getName(), detail.getComponent().getClassName());
        // The station travels as a parcelable extra, whose id must be the tapped station's.
        assertEquals("ST1001", ((ChargingStationInfoBean) detail.getParcelableExtra("extral_charging_station")).stationId);
    }

    @Test
    public void navigationOffersInstalledMapAppsAndOpensBaiduWithBaiduCoordinates() {
        Fragment tab = mapWithCard();
        tab.getView().findViewById(R.id.map_iv_navi).performClick();
        // With no map app installed, the navigation tap only shows this toast.
        assertEquals("您尚未安装导航软件", AppServer.lastToast());

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = MapUtils.PN_BAIDU_MAP;
        // The package is installed in the package manager and also set up through
        // AppServer.installApp to take VIEW intents on the baidumap scheme.
        shadowOf(context().getPackageManager()).installPackage(baidu);
        AppServer.installApp(MapUtils.PN_BAIDU_MAP, Intent.ACTION_VIEW, "baidumap", null);
        // The marker is tapped again and the card waited for before navigating once more.
        markers(tab).get(0).performClick();
        waitFor(() -> tab.getView().findViewById(R.id.map_ll_chargestation_detail).getVisibility() == View.VISIBLE);
        tab.getView().findViewById(R.id.map_iv_navi).performClick();
        PopupWindow chooser = shadowOf(host.getApplication()).getLatestPopupWindow();
        ListView apps = chooser.getContentView().findViewById(R.id.popup_list_map);
        // Only the installed app is offered, so the chooser has one row.
        assertEquals(1, apps.getAdapter().getCount());
        View row = apps.getAdapter().getView(0, null, apps);
        assertEquals("百度地图", ((TextView) row).getText().toString());
        apps.performItemClick(row, 0, 0);
        Intent navi = shadowOf(host).getNextStartedActivity();
        assertEquals(MapUtils.PN_BAIDU_MAP, navi.getPackage());
        // The destination carries the station's BD-09 latitude, 39.9145, not its GCJ-02 one,
        // 39.9089.
        assertTrue(navi.getDataString(), navi.getDataString().startsWith("baidumap://map/direction?mode=driving&&destination=latlng:39.9145"));
        // Choosing an app also dismisses the chooser.
        assertTrue(!chooser.isShowing());
    }

    @Test
    public void navigationTappedBeforeTheStationsDetailsArriveIsIgnored() {
        app.registerAndLogin("13800000042", "pass1234");
        Fragment tab = mapTab(39.914548, 116.467511);
        waitFor(() -> markers(tab).size() == app.server.state().stations.size());
        markers(tab).get(0).performClick();
        // The navigation tap comes before the card's data arrives; the test requires only that the
        // station name still shows up afterwards.
        tab.getView().findViewById(R.id.map_iv_navi).performClick();
        waitFor(() -> text(tab, R.id.map_tv_station_name).equals("国贸CBD充电站"));
    }

    @Test
    public void destinationSearchListsTheCitysPlacesAndTheTappedOneCentresTheMap() {
        Fragment tab = mapTab(39.914548, 116.467511);
        tab.getView().findViewById(R.id.map_bar_tv_left).performClick();
        SearchDescActivity desc = AppServer.open(SearchDescActivity.class, AppServer.nextStarted());
        AppServer.click(desc, R.id.desc_tv_city);
        // The city picker is answered directly with RESULT_OK and the city-name extra, so no
        // picker screen has to run.
        shadowOf(desc).receiveResult(shadowOf(desc).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(MapConfig.EXTRA_CHOOSE_CITY_NAME, "上海"));
        SearchDescActivityTest.search(desc, R.id.desc_et_search, "虹桥");
        RecyclerView list = ((PullLoadMoreRecyclerView) desc.findViewById(R.id.desc_rv_data)).getRecyclerView();
        // Laying out the list creates its row views so the two results can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("上海虹桥站", ((TextView) row.findViewById(R.id.search_tv_name)).getText().toString());
        assertEquals("上海虹桥国际机场", ((TextView) list.getChildAt(1).findViewById(R.id.search_tv_name)).getText().toString());
        // The distance is measured from the location set in mapTab.
        assertEquals("1064.68km", ((TextView) row.findViewById(R.id.search_tv_distanc)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing a row finishes the search screen; the tab then shows the place's name and
        // centres the map on it.
        assertTrue(desc.isFinishing());
        assertEquals("上海虹桥站", text(tab, R.id.map_bar_tv_left));
        LatLng centre = findMap(tab.getView()).getMap().getMapStatus().target;
        assertEquals(31.201, centre.latitude, 0.001);
        assertEquals(121.327, centre.longitude, 0.001);
    }
}
