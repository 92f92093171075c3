/*
 * Drives personal-centre screens through the app's own routing helpers against AppServer's local
 * server. routed runs a navigation call, drains the main looper and returns the recorded started
 * Intent, which open turns into a live activity. The first test makes a station a favourite from
 * its detail screen and waits for the server state to hold it. It then checks the collection list
 * row and that tapping the row starts the station screen again. The second test checks that the
 * question page loads the server's document; findWebView locates the page's WebView.
 */
package com.cyvotix.personal.view;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;
import com.cyvotix.lib_device.view.ChargingStationActivity;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.R;
import com.cyvotix.personal.utils.PersonalJumptoActivityUtil;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ChargingStationInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.cyvotix.lspowerpile.AppServer.call;
import static com.cyvotix.lspowerpile.AppServer.context;
import static com.cyvotix.lspowerpile.AppServer.nextStarted;
import static com.cyvotix.lspowerpile.AppServer.open;
import static com.cyvotix.lspowerpile.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {
    @Rule
    public AppServer app = new AppServer();

    /**
     * The helper may post the start to the main looper, so the looper is idled before the next
     * started Intent is read.
     */
    static Intent routed(Runnable navigation) {
        navigation.run();
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    @Test
    public void stationMadeFavouriteShowsInCollectionAndOpensItsDetail() {
        app.registerAndLogin("13800000035", "pass1234");
        ChargingStationInfo info = call(cb -> GarteVexNetSDK.getDeviceManager().queryStationInfo("ST1003", cb));
        ChargingStationActivity station = open(ChargingStationActivity.class,
                routed(() -> DeviceJumptoActivitiy.gotoChargingStationActivity(context(), info)));
        AppServer.click(station, R.id.charging_station_iv_right);
        // The favourite list is read under nextUserId - 1, the id taken for the user just
        // registered, and the wait ends only when that list is exactly ["ST1003"].
        waitFor(() -> Arrays.asList("ST1003").equals(app.server.state().favourites.get(app.server.state().nextUserId - 1)));

        Intent collect = routed(PersonalJumptoActivityUtil::gotoCollectActivity);
        CollectionActivity collection = open(CollectionActivity.class, collect);
        RecyclerView list = collection.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Robolectric runs no layout pass on its own, so the list is measured and laid out here;
        // without this, getChildAt(0) has no row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(2131296535);
        assertEquals("望京花园小区充电桩", name.getText().toString());

        list.getChildAt(0).performClick();
        // The row's click may start the activity later on the looper, so the test waits until
        // Robolectric records a start before reading it.
        waitFor(() -> shadowOf(collection.getApplication()).peekNextStartedActivity() != null);
        assertEquals(ChargingStationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void infoPagesOpenTheServersDocuments() {
        PersonalFragmentTest.documentsLoaded(app);
        PersonalWebviewActivity page = open(PersonalWebviewActivity.class, routed(PersonalJumptoActivityUtil::gotoQuestionActivity));
        WebView web = findWebView(page.getWindow().getDecorView());
        assertEquals(app.server.getUrl() + "/doc/problems.html", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Searches depth-first from the decor view and returns the first WebView it meets, or null
     * when the tree holds none.
     */
    static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
