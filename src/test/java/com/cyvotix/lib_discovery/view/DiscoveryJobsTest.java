/*
 * Robolectric tests drive the discovery screens against the in-process server held by the
 * AppServer rule: the running list on Main's third tab, an activity's web detail page, its share
 * popup, the history of ended activities, the status the server derives from its clock, and the
 * ranking screen's route. discoveryTab brings a newly registered user to the loaded list. titles
 * then forces a layout so the RecyclerView creates its rows; the list and history tests call it
 * before touching any child, because row views exist only after that layout. A screen opened by a
 * tap is reached by taking the next started Intent and opening that activity from it.
 */
package com.cyvotix.lib_discovery.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvotix.lib_discovery.R;
import com.cyvotix.lib_discovery.utils.DiscoveryJumpToActivity;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.config.GarteVexApplication;
import com.cyvotix.lspowerpile.view.MainActivity;
import com.cyvotix.lspowerpile.view.MainActivityTest;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AdvertInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.cyvotix.lspowerpile.AppServer.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryJobsTest {
    /**
     * The rule supplies the server and the static helpers used throughout (click, open, waitFor,
     * nextStarted, lastToast); JUnit builds a new instance for each test method.
     */
    @Rule
    public AppServer app = new AppServer();

    /** A returning user (terms accepted, logged in) on Main's discovery tab; its list once loaded. */
    static RecyclerView discoveryTab(AppServer app, String phone) {
        app.registerAndLogin(phone, "secret1");
        SharedPreferencesUtils.saveFirstUserLogin(context(), "true");
        GarteVexApplication.getInstance().initSDK();
        MainActivity main = MainActivityTest.openMain(new Intent());
        click(main, com.cyvotix.lspowerpile.R.id.item_maintain);
        RecyclerView list = main.findViewById(R.id.discovery_rv_content);
        // waitFor polls while the list loads asynchronously; checking getAdapter() for null first
        // keeps the condition from throwing before an adapter is attached.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);   // 2 running + footer
        return list;
    }

    /** The titles the rows of a list show (the footer has none). */
    static List<String> titles(RecyclerView list) {
        // A 0, 0 measure is an unspecified spec; with the layout into a 1080 by 4000 box it makes
        // the RecyclerView bind and attach its rows, without which getChildCount is zero.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_discovery_tv_title);
            // Rows without the title view, such as the footer, are skipped, so the three-item
            // discovery list yields two titles.
            if (title != null) {
                out.add(title.getText().toString());
            }
        }
        return out;
    }

    /** The third tab lists the running activities; a tap opens its page with title and url. */
    @Test
    public void discoveryTabListsCurrentActivitiesAndOpensOne() {
        RecyclerView list = discoveryTab(app, "13900000011");
        assertEquals(List.of("周末充电服务费半价", "充值满100送20"), titles(list));

        // Child 1 is the second running activity, whose title the detail page is then expected to
        // show.
        list.getChildAt(1).performClick();
        Intent detail = nextStarted();
        assertEquals(ActivityDetailWebViewActivity.class.getName(), detail.getComponent().getClassName());
        ActivityDetailWebViewActivity page = open(ActivityDetailWebViewActivity.class, detail);
        assertEquals("充值满100送20", text(page, R.id.tool_bar_title));
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.base_webview)).getLastLoadedUrl();
        // The url must come from the test server and name an html page; the url itself is the
        // failure message.
        assertTrue(url, url.startsWith(app.server.getUrl()) && url.endsWith(".html"));
    }

    /** The share image offers the targets; copying the link puts title and url on the clipboard. */
    @Test
    public void shareActivityOffersTargets() {
        app.registerAndLogin("13900000012", "secret1");
        GarteVexApplication.initCompontent();   // the share settings the app sets up at its start
        // Takes the first advert straight from the SDK through AppServer.call, which returns the
        // callback's result, so the test need not open the list screen.
        AdvertInfo a = AppServer.<List<AdvertInfo>>call(cb -> GarteVexNetSDK.getActivityManager().queryAdvertInfo(cb)).get(0);
        DiscoveryJumpToActivity.gotoActivityDetail(context(), a.title, a.url);
        ActivityDetailWebViewActivity page = open(ActivityDetailWebViewActivity.class, nextStarted());
        click(page, R.id.tool_bar_iv_right);
        // The share icon shows a PopupWindow rather than an activity, so it is found as the
        // application shadow's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        View targets = popup.getContentView();
        for (int id : new int[]{R.id.invite_share_ll_wx, R.id.invite_share_ll_wx_circle, R.id.invite_share_ll_qq}) {
            assertEquals(View.VISIBLE, targets.findViewById(id).getVisibility());
        }
        // The copy-link target puts the title directly followed by the url, with no separator, as
        // the next assertion checks.
        targets.findViewById(R.id.invite_share_ll_url).performClick();
        ClipboardManager clip = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(a.title + a.url, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());
    }

    /** The footer opens the history, which lists the ended activity; its detail opens from there. */
    @Test
    public void historyListsEndedActivities() {
        RecyclerView list = discoveryTab(app, "13900000013");
        // titles is called only for its layout, so that child 2, the footer, exists before it is
        // tapped.
        titles(list);
        list.getChildAt(2).findViewById(R.id.discovery_tv_history_activity).performClick();
        DiscoveryHistoryActivity history = open(DiscoveryHistoryActivity.class, nextStarted());
        RecyclerView rows = history.findViewById(R.id.discovery_rv_history);
        assertEquals(List.of("春节充电季"), titles(rows));
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.item_discovery_tv_ending).getVisibility());
        rows.getChildAt(0).performClick();
        // Only the title extra of the started Intent is checked; the detail page is not opened
        // here.
        assertEquals("春节充电季", nextStarted().getStringExtra("extral_webview_title"));
    }

    /** An activity is listed from its start, running (1) until its end, then ended (2). */
    @Test
    public void activityStatusFollowsItsDates() {
        app.registerAndLogin("13900000014", "secret1");
        // Six days ahead of real time, handed to the server clock as a supplier.
        long later = System.currentTimeMillis() + 6L * 24 * 3600 * 1000;   // the weekend offer ended, the new one started
        app.server.setClock(() -> later);
        List<String> shown = new ArrayList<>();
        for (AdvertInfo a : AppServer.<List<AdvertInfo>>call(cb -> GarteVexNetSDK.getActivityManager().queryAdvertInfo(cb))) {
            shown.add(a.title + ":" + a.status);
        }
        // Ended entries are in the result, so the query returns every advert with its status
        // rather than only running ones.
        assertEquals(List.of("新站开业特惠:1", "周末充电服务费半价:2", "充值满100送20:1", "春节充电季:2"), shown);
    }

    /** The ranking screen is routed and opens (it has no data source). */
    @Test
    public void rankScreenIsRoutedAndOpens() {
        // No login or SDK setup comes first; only the route and the back button are exercised.
        DiscoveryJumpToActivity.gotoRankActivity(context());
        Intent intent = nextStarted();
        assertEquals(RankDetailActivity.class.getName(), intent.getComponent().getClassName());
        RankDetailActivity rank = open(RankDetailActivity.class, intent);
        click(rank, R.id.rank_iv_back);
        assertTrue(rank.isFinishing());
    }
}
