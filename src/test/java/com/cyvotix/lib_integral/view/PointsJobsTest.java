/*
 * Robolectric tests follow the points flow through the integral SDK, the in-process server state
 * and the routed screens: daily check-in, points earned by a paid charge, the member centre's
 * level cards, the rules page, and exchanging points for a coupon that then appears in the order
 * module's coupon list. login registers a user, checks in once and returns the server's id for
 * that user, which later steps use to read or edit the user's points account directly. Each edit
 * of the server state is made inside a synchronized block on the state object. Screens are opened
 * by route through OrderJobsTest.route, and confirm presses the confirm button of the latest
 * dialog.
 */
package com.cyvotix.lib_integral.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_integral.R;
import com.cyvotix.lib_order.view.OrderJobsTest;
import com.cyvotix.lspowerpile.AppServer;
import com.gartevex.net.sdk.api.GarteVexNetSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.cyvotix.lspowerpile.AppServer.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PointsJobsTest {
    @Rule
    public AppServer app = new AppServer();

    /**
     * The second check-in must return false, proving the once-a-day limit; the id is found by
     * phone among the server's users, and get() throws if none matches.
     */
    int login(String phone) {
        app.registerAndLogin(phone, "secret1");
        assertTrue(call(cb -> GarteVexNetSDK.getIntegralManager().checkinDaily(cb)));   // +10, once a day
        assertFalse(call(cb -> GarteVexNetSDK.getIntegralManager().checkinDaily(cb)));
        return app.server.state().users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().get().id;
    }

    @Test
    public void memberCentreShowsPointsGradesAndPrivileges() {
        // A one-element array holds the time so the clock lambda reads the value the test moves
        // forward later.
        long[] clock = {System.currentTimeMillis()};
        app.server.setClock(() -> clock[0]);
        int uid = login("13600000001");
        // Writes to server state are made under the state object's lock, as the other edit in this
        // file is.
        synchronized (app.server.state()) {
            app.server.state().users.get(uid).automaticPay = true;
        }
        // Funds the account so the automatic payment at stop can go through.
        app.server.credit(uid, 5_000_000);
        // 10 minutes on a 60 kW gun: 9.95 kWh, paid automatically when stopped, 9 points
        assertNotNull(call(cb -> GarteVexNetSDK.getDeviceManager().setStartCharge(1, "0", "0", "1", "1001001", "MA01H3BQ2", "", cb)));
        // Advancing the clock by ten minutes sets how long the charge ran.
        clock[0] += 10 * 60_000;
        assertNull(run(cb -> GarteVexNetSDK.getDeviceManager().setStopCharge("1", "1001001", "MA01H3BQ2", cb)));
        // 19 is the 10 check-in points plus the 9 points of the charge.
        assertEquals(19, app.server.state().points.accounts.get(uid).integral);
        // An empty avatar url is passed as the extra the member centre reads.
        Activity member = OrderJobsTest.route("/integreal/membercenter", p -> p.withString("extral_avater_url", ""));
        ViewPager cards = member.findViewById(R.id.member_vp);
        GridView privileges = member.findViewById(R.id.member_grid);
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 5
                && privileges.getAdapter() != null && privileges.getAdapter().getCount() >= 4);
        assertEquals(0, cards.getCurrentItem());   // level 1
        assertEquals("普通用户", ((TextView) cards.findViewById(R.id.member_center_tv_level_name)).getText().toString());
        assertEquals("10/0", ((TextView) cards.findViewById(R.id.member_center_tv_point_cur)).getText().toString());
        assertEquals(android.view.View.VISIBLE, cards.findViewById(R.id.member_center_tv_user_rebate).getVisibility());
    }

    @Test
    public void rulesAndLevelDescriptionShowTheCachedDocuments() {
        login("13600000002");
        // The url extra carries plain text here, and the page shows it in a text view, so the same
        // value is read back from integral_tv_content.
        Activity rule = OrderJobsTest.route("/integreal/webview", p -> p
                .withString("extral_integral_webview_url", "积分规则文本").withString("extral_integral_webview_title", "积分规则"));
        assertEquals("积分规则文本", text(rule, R.id.integral_tv_content));
    }

    @Test
    public void exchangeAffordableCouponThenRefusedThenHistory() {
        int uid = login("13600000003");
        Activity ex = OrderJobsTest.route("/integreal/exchange", p -> p.withLong("extral_account_integral", 0));
        RecyclerView list = ex.findViewById(R.id.integral_exchange_rv_data);
        // Four exchangeable items are expected once the list has loaded.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Item 0 costs 50 points: not affordable with 10
        OrderJobsTest.row(list, 0).findViewById(R.id.item_integral_exchange_tv_exchange).performClick();
        // Each exchange asks for confirmation in a dialog first; the refusal then arrives as a
        // toast.
        confirm();
        waitFor(() -> "积分不足，无法兑换".equals(lastToast()));
        synchronized (app.server.state()) {
            // Raising the balance to 100 lets the same 50-point item succeed, leaving 50 as the
            // next wait checks.
            app.server.state().points.accounts.get(uid).integral = 100;
        }
        OrderJobsTest.row(list, 0).findViewById(R.id.item_integral_exchange_tv_exchange).performClick();
        confirm();
        waitFor(() -> app.server.state().points.accounts.get(uid).integral == 50);
        // Exactly one coupon for this user shows the refused first attempt issued none.
        assertEquals(1, app.server.state().orderBook.coupons.list.stream().filter(c -> c.userId == uid).count());

        // follow yields the history screen that this tap started.
        click(ex, R.id.redeem_tv_detail);
        Activity history = follow();
        RecyclerView rows = ((PullLoadMoreRecyclerView) history.findViewById(R.id.integral_detail_rv)).getRecyclerView();
        // At least three rows: a header, then the exchange and check-in entries.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 3);
        assertEquals("积分兑换 -50", entry(rows, 1));   // after the header, newest first
        assertEquals("登录赠送 +10", entry(rows, 2));

        Activity coupons = OrderJobsTest.route("/order/coupon", p -> p);   // the order module's coupon list
        RecyclerView list2 = ((PullLoadMoreRecyclerView) coupons.findViewById(com.cyvotix.lib_order.R.id.coupon_rv_data)).getRecyclerView();
        waitFor(() -> list2.getAdapter().getItemCount() == 2);   // the coupon and the list's end row
        assertEquals("¥5", ((TextView) OrderJobsTest.row(list2, 0).findViewById(com.cyvotix.lib_order.R.id.item_coupon_tv_price)).getText().toString());
    }

    /**
     * Joins one row's type and amount texts with a space, giving strings such as the ones asserted
     * above.
     */
    static String entry(RecyclerView rows, int position) {
        android.view.View v = OrderJobsTest.row(rows, position);
        return ((TextView) v.findViewById(R.id.tv_integral_type)).getText() + " " + ((TextView) v.findViewById(R.id.tv_integral_num)).getText();
    }

    /**
     * Needs a dialog to have been shown; it presses that dialog's determine button.
     */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.dialog_common_info_tv_determine)).performClick();
    }
}
