/*
 * Drives the wallet screens end to end under Robolectric against the replacement server. Each test
 * logs a new user in through the AppServer rule, opens a screen by its ARouter path, acts on its
 * views, and then checks both what the screen shows and what the server's State holds. Money on
 * the server is counted in 1/10000 yuan, so credit(userId, 1_234_500) shows on screen as 123.45. A
 * recharge creates a trade that stays unpaid until the test calls settleTrade, and only then does
 * a top-up reach the balance. The route, installAlipay and onlyTrade helpers are shared by the
 * tests, and route relies on follow() to open whatever activity the navigation started.
 */
package com.cyvotix.lib_balance.view;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.GridView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_balance.R;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.config.GarteVexApplication;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.AliTradePayment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.State;

import static com.cyvotix.lspowerpile.AppServer.click;
import static com.cyvotix.lspowerpile.AppServer.follow;
import static com.cyvotix.lspowerpile.AppServer.lastToast;
import static com.cyvotix.lspowerpile.AppServer.row;
import static com.cyvotix.lspowerpile.AppServer.rows;
import static com.cyvotix.lspowerpile.AppServer.text;
import static com.cyvotix.lspowerpile.AppServer.type;
import static com.cyvotix.lspowerpile.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet jobs, each started by its route as the app does, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {
    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own rule and
     * server; app.server is the state that all the assertions read.
     */
    @Rule
    public AppServer app = new AppServer();
    /**
     * The logged-in user's id on the server, read right after login so that wallet lookups and
     * hand credits hit the same account the screens use.
     */
    private int userId;

    @Before
    public void login() {
        app.registerAndLogin("13800000016", "pass1234");
        userId = GarteVexNetSDK.getUserId();
        SharedPreferencesUtils.setLoginName(AppServer.context(), "13800000016");   // as the login screen keeps it
    }

    /** Opens the screen of a route the way the app navigates to it. */
    static Activity route(String path) {
        // Navigation only records a request to start the activity; under Robolectric nothing is
        // created until follow() opens the recorded intent.
        ARouter.getInstance().build(path).navigation(AppServer.context());
        return follow();
    }

    /** Opens the activity the app asked to start last. */
    /** Makes Alipay look installed, so the app creates the recharge trade on the server. */
    static void installAlipay() {
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "AlipayEntry");
        // Registers an activity under the Alipay package name so that package lookups find the app
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        // The filter matches VIEW intents in the default category with the alipays scheme, so an
        // intent of that shape resolves to the registered activity.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("alipays");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, filter);
        } catch (Exception e) {
            // addIntentFilterForActivity declares a checked exception; wrapping it keeps this
            // helper free of a throws clause and still fails the test if the component is unknown.
            throw new AssertionError(e);
        }
    }

    private State.Trade onlyTrade() {
        // Asserting a count of exactly one first means the iterator below returns that one trade,
        // and it can never pick among several or hit an empty map.
        assertEquals(1, app.server.state().trades.size());
        return app.server.state().trades.values().iterator().next();
    }

    @Test
    public void walletOverviewShowsServerBalanceAndOpensItsPages() {
        // 1_234_500 in 1/10000 yuan is 123.45 yuan, which is the text the balance field must
        // reach.
        app.server.credit(userId, 1_234_500);
        Activity wallet = route("/balance/balance");
        // The balance arrives from the server after the screen opens, so the test waits for it
        // rather than reading it at once.
        waitFor(() -> text(wallet, R.id.balance_tv_amount).equals("123.45"));
        assertEquals("0", text(wallet, R.id.balance_tv_frozen));

        click(wallet, R.id.balance_tv_detail);
        Activity detail = follow();
        // The hand credit is enough to give the detail list at least one row.
        waitFor(() -> rows(detail, R.id.balance_rv_subsidiary) >= 1);

        // The wallet screen can still be clicked after follow() has opened another activity, so
        // each of its entries is tried from the same instance.
        click(wallet, R.id.balance_tv_frozen);
        assertTrue(follow() instanceof FrozenAmountActivity);
        click(wallet, R.id.balance_tv_recharge_statistical);   // a credit by hand is neither WeChat nor Alipay: no year
        Activity statistics = follow();
        assertTrue(statistics instanceof AccountRechargeStatisticalActivity);
        assertEquals(0, rows(statistics, R.id.recharge_history_rv_data));
    }

    /** The first row's view of a list on screen, once the list has rows. */
    @Test
    public void rechargeWithBonusCouponAnswersUnpaid() {
        installAlipay();
        Activity coupons = route("/balance/recharge/coupons");
        // Row 0's go button opens a payment popup rather than an activity, so the popup's content
        // is read from the shadow application.
        row(coupons, R.id.recharge_coupons_rv_data, 0, R.id.item_coupons_go).performClick();
        android.view.View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("支付宝支付（50元）", ((android.widget.TextView) popup.findViewById(R.id.popup_pay_alibaba_title)).getText().toString());
        // Unlike Alipay, WeChat is never made to look installed, so its option ends in the
        // not-installed toast and creates no trade.
        popup.findViewById(R.id.popup_pay_wx).performClick();
        waitFor(() -> "您的设备未安装微信客户端".equals(lastToast()));

        row(coupons, R.id.recharge_coupons_rv_data, 0, R.id.item_coupons_go).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popup_pay_alibaba).performClick();
        waitFor(() -> app.server.state().trades.size() == 1);
        State.Trade trade = onlyTrade();
        // 500_000 is the 50 yuan named in the popup title, counted in 1/10000 yuan; bonusId
        // records which bonus offer the trade was made for.
        assertEquals(500_000, trade.amount);
        assertEquals(Integer.valueOf(1), trade.bonusId);
        assertFalse(trade.paid);
        // Creating the trade neither closes the coupon screen nor credits the wallet, so the
        // balance stays 0 until the trade is settled.
        assertFalse(coupons.isFinishing());
        assertEquals(0, app.server.state().wallet(userId).balance);
        assertTrue(app.server.settleTrade(trade.outTradeId));   // a test alone may settle it
        assertEquals(50_000, app.server.state().orderBook.coupons.list.get(0).bonusMoney);
    }

    @Test
    public void withdrawWithinLimitLowersBalanceAndShowsInHistory() {
        app.server.credit(userId, 200_000);   // 20 yuan credited by hand: not withdrawable
        // The Alipay trade for 1000000 is settled at once, adding 100 yuan that, unlike the hand
        // credit, counts toward the withdrawable amount.
        AliTradePayment paid = AppServer.call(cb -> GarteVexNetSDK.getAliPayManager().setZHTradePayment(1, "1000000", "13800000016", "+86", null, cb));
        assertTrue(app.server.settleTrade(paid.outTradeId));
        Activity wallet = route("/balance/balance");
        // 1_200_000 in 1/10000 yuan shows as 120, made up of the 20 credited by hand and the 100
        // paid.
        waitFor(() -> text(wallet, R.id.balance_tv_amount).equals("120"));
        click(wallet, R.id.balance_btn_withdraw);
        Activity withdraw = follow();
        // The form is prefilled with the withdrawable amount: 120 minus the 20 credited by hand
        // gives 100.
        waitFor(() -> text(withdraw, R.id.withdraw_et_money_value).equals("100"));

        click(withdraw, R.id.tv_non_withdraw_detail);
        Activity non = follow();
        // The non-withdrawable page shows the 20 yuan hand credit with four decimals.
        assertEquals("20.0000", text(non, R.id.tv_over_withdraw_amount));

        // 100.5 is over the limit of 100, so the screen refuses the commit and the server balance
        // stays at 1_200_000.
        type(withdraw, R.id.withdraw_et_money_value, "100.5");
        click(withdraw, R.id.withdraw_tv_commit);
        assertEquals("提现金额不可大于可申请提现金额", lastToast());
        assertEquals(1_200_000, app.server.state().wallet(userId).balance);

        // 60 is within the limit, so the balance falls to 600_000, that is 120 − 60 = 60 yuan.
        type(withdraw, R.id.withdraw_et_money_value, "60");
        click(withdraw, R.id.withdraw_tv_commit);
        waitFor(() -> app.server.state().wallet(userId).balance == 600_000);
        Intent suc;
        // Started intents are drained one at a time until the success screen's intent appears; a
        // null means the queue ran out without it, and the assertion below then fails.
        do {
            suc = AppServer.nextStarted();
        } while (suc != null && !WithdrawSucActivity.class.getName().equals(suc.getComponent().getClassName()));
        assertNotNull(suc);

        Activity history = route("/balance/withdraw/history");
        assertTrue(((android.widget.TextView) row(history, R.id.withdraw_rv_data, 0, R.id.item_tv_withdraw_amount)).getText().toString().contains("60"));
        row(history, R.id.withdraw_rv_data, 0, 0).performClick();
        // A one-element array lets the lambda store the intent, because a captured local variable
        // must be effectively final.
        Intent[] detail = new Intent[1];
        waitFor(() -> (detail[0] = AppServer.nextStarted()) != null);
        // The detail screen is only requested by intent, so the test opens it itself with the
        // intent it caught.
        Activity shown = AppServer.open(WithdrawRecordDetailActivity.class, detail[0]);
        // The transfer id on screen must match the one the server stored for this withdrawal.
        assertEquals(app.server.state().wallet(userId).withdrawals.get(0).transferId, text(shown, R.id.withdraw_detail_tv_transferid));
        assertTrue(text(shown, R.id.withdraw_detail_tv_status).contains("60"));
    }

    @Test
    public void withdrawCommitWithoutLoadedLimitKeepsTheForm() {
        SharedPreferencesUtils.saveApiUrl(AppServer.context(), "http://127.0.0.1:1");   // the server can't be reached
        // changeApiUrl applies the saved address, so the SDK's later requests go to the
        // unreachable port.
        GarteVexApplication.changeApiUrl();
        Activity withdraw = route("/balance/withdraw");
        // Any toast will do here, since it marks that loading the withdrawal limit has failed.
        waitFor(() -> lastToast() != null);
        type(withdraw, R.id.withdraw_et_money_value, "10");
        click(withdraw, R.id.withdraw_tv_commit);
        // With no limit loaded, committing must leave the form open.
        assertFalse(withdraw.isFinishing());
    }

    @Test
    public void rechargeStatisticsAddsUpEachPlatformByYear() {
        // Two Alipay trades of 100 and 50 yuan, each settled at once, add up to the 150.00元
        // asserted below.
        for (String price : new String[]{"1000000", "500000"}) {
            AliTradePayment paid = AppServer.call(cb -> GarteVexNetSDK.getAliPayManager().setZHTradePayment(1, price, "13800000016", "+86", null, cb));
            assertTrue(app.server.settleTrade(paid.outTradeId));
        }
        State.Trade wx = new State.Trade();   // no WeChat pay here: the trade is booked on the server, as its callback would
        wx.outTradeId = "WX1";
        wx.userId = userId;
        wx.platform = 1;
        // 300_000 in 1/10000 yuan is 30 yuan, which is the 30.00元 expected in the WeChat column.
        wx.amount = 300_000;
        app.server.state().trades.put(wx.outTradeId, wx);
        assertTrue(app.server.settleTrade(wx.outTradeId));
        Activity statistics = route("/balance/recharge/statistical");
        android.view.View year = row(statistics, R.id.recharge_history_rv_data, 0, 0);
        // All three trades fall in the same year, so a single row holds the totals of both
        // platforms.
        assertEquals(1, rows(statistics, R.id.recharge_history_rv_data));
        // The expected year label is formatted from wx.paidTime as it reads after settlement, so
        // the test does not depend on the current date.
        assertEquals(new java.text.SimpleDateFormat("yyyy").format(new java.util.Date(wx.paidTime)) + "年",
                ((android.widget.TextView) year.findViewById(R.id.recharge_statistical_tv_year)).getText().toString());
        assertEquals("150.00元", ((android.widget.TextView) year.findViewById(R.id.recharge_statistical_tv_ali)).getText().toString());
        assertEquals("30.00元", ((android.widget.TextView) year.findViewById(R.id.recharge_statistical_tv_wx)).getText().toString());
    }

    @Test
    public void plainTopUpByAlipayStaysUnpaidUntilSettled() {
        installAlipay();
        Activity recharge = route("/balance/recharge");
        // Paying before an amount is chosen is refused with a toast and creates no trade.
        click(recharge, R.id.recharge_ll_ali);
        assertEquals("请选择充值金额", lastToast());
        GridView grid = recharge.findViewById(R.id.recharge_gv_amount);
        grid.performItemClick(grid, 1, 1);   // 100元
        click(recharge, R.id.recharge_ll_ali);
        // The trade appears on the server asynchronously, hence the wait.
        waitFor(() -> app.server.state().trades.size() == 1);
        State.Trade trade = onlyTrade();
        // The 100元 grid item becomes 1_000_000 in 1/10000 yuan.
        assertEquals(1_000_000, trade.amount);
        assertFalse(trade.paid);
        assertEquals(0, app.server.state().wallet(userId).balance);

        Activity history = route("/balance/recharge/history");
        waitFor(() -> !history.isFinishing());
        // An unpaid trade does not appear in the recharge history.
        assertEquals(0, rows(history, R.id.recharge_history_rv_data));
        assertTrue(app.server.settleTrade(trade.outTradeId));
        // A fresh history screen is opened so that its list loads again after settlement.
        Activity history2 = route("/balance/recharge/history");
        waitFor(() -> rows(history2, R.id.recharge_history_rv_data) == 1);
    }
}
