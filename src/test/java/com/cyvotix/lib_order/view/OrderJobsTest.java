/*
 * Runs the order module's screens end to end under Robolectric against the stub server held by the
 * AppServer rule. A user is registered, funded and charged through the SDK, then screens are
 * opened by ARouter path the way the app navigates, and the tests check both the views and the
 * server's State. The shared clock array drives the server's clock, so charge() makes each charge
 * last exactly ten minutes and records() puts every order into one month. The helpers build on
 * each other: finishedCharge registers and funds before charging, paidOrder pays that order, and
 * records adds three more orders on top. Amounts use the server's unit, in which 500 yuan is
 * 5_000_000 and 1 yuan is 10_000.
 */
package com.cyvotix.lib_order.view;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.lib_order.R;
import com.cyvotix.lspowerpile.AppServer;
import com.gartevex.net.sdk.api.GarteVexNetSDK;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import stubserver.Orders;
import stubserver.State;

import static com.cyvotix.lspowerpile.AppServer.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    @Rule
    public AppServer app = new AppServer();

    /**
     * A one-element array, so the server's clock lambda sees whatever value the tests store or
     * advance later.
     */
    long[] clock = {System.currentTimeMillis()};   // the record screen asks for the current month

    /** A new user with 500 yuan who charged 10 minutes on a 60 kW gun and stopped: an order awaiting payment. */
    State.Order finishedCharge(String phone) {
        // The supplier reads clock[0] on every call, so later changes to the array move the
        // server's time as well.
        app.server.setClock(() -> clock[0]);
        app.registerAndLogin(phone, "secret1");
        // Tops up the wallet so the later payment can be taken from the balance.
        app.server.credit(user(phone).id, 5_000_000);
        return charge();
    }

    /** Another 10-minute charge of the logged-in user, stopped: an order awaiting payment. */
    State.Order charge() {
        String id = call(cb -> GarteVexNetSDK.getDeviceManager().setStartCharge(1, "0", "0", "1", "1001001",
                "MA01H3BQ2", "", cb));
        // The stop comes 600_000 ms of server time after the start, which gives the order its
        // ten-minute duration.
        clock[0] += 10 * 60_000;
        assertNull(run(cb -> GarteVexNetSDK.getDeviceManager().setStopCharge("1", "1001001", "MA01H3BQ2", cb)));
        // The order is looked up by the id that the start call returned.
        return app.server.state().orders.get(id);
    }

    State.User user(String phone) {
        // Throws if no user has this phone, because get() is called on an empty Optional.
        return app.server.state().users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().get();
    }

    Orders.Coupons coupons() {
        return app.server.state().orderBook.coupons;
    }

    /** Navigates by path as the app does and opens the activity Android was asked to start. */
    public static Activity route(String path, Function<Postcard, Postcard> extras) {
        // The extras function receives the built postcard and must return it; p -> p means no
        // extras.
        extras.apply(ARouter.getInstance().build(path)).navigation(context());
        return follow();
    }

    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        // A tall 6000-pixel layout gives rows far down the list a view holder. For a position that
        // was not laid out, the lookup returns null and the caller fails.
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void payWithChosenCouponFromBalanceThenSuccessScreen() {
        State.Order o = finishedCharge("13700000001");
        int uid = o.userId;
        // Two coupons for the same user, worth 5 and 2 yuan.
        Orders.Coupon five = coupons().issue(uid, 1, 50_000, 0, 0, 30, clock[0]);
        Orders.Coupon two = coupons().issue(uid, 1, 20_000, 0, 0, 30, clock[0]);
        long before = app.server.state().wallet(uid).balance;
        // The pay screen is opened for this order by its out trade id.
        FragmentActivity pay = (FragmentActivity) route("/order/pending", p -> p.withString("extral_order_outTradeId", o.outTradeId));
        waitFor(() -> text(pay, R.id.pay_step_tv_coupon_num).startsWith("-5"));   // the best coupon comes first

        click(pay, R.id.ll_conups);
        // After the click shows the coupon dialog, it is found by its fragment tag.
        ChooseCouponDialog dialog = (ChooseCouponDialog) pay.getSupportFragmentManager().findFragmentByTag(ChooseCouponDialog.FRAGMENT_TAG);
        RecyclerView rows = dialog.getView().findViewById(R.id.dialog_rv_data);
        row(rows, 2).performClick();                                                 // the 2-yuan coupon
        dialog.getView().findViewById(R.id.dialog_tv_sure).performClick();
        waitFor(() -> text(pay, R.id.pay_step_tv_coupon_num).startsWith("-2"));
        click(pay, R.id.pay_step_tv_paybutton);
        // Status 6 is the value the test waits for once the server has finished the payment.
        waitFor(() -> o.status == 6);

        // Only the chosen coupon is deducted. For example, a total of 30_000 makes the balance
        // drop by 10_000.
        assertEquals(o.totalAmount - 20_000, before - app.server.state().wallet(uid).balance);
        // The chosen coupon's status turns to 1, while the 5-yuan one stays 0.
        assertEquals(1, two.status);
        assertEquals(0, five.status);
        // A successful payment starts the result screen, which shows the 2-yuan discount.
        Activity suc = follow();
        assertTrue(suc instanceof OrderPaySucActivity);
        waitFor(() -> text(suc, R.id.pay_suc_tv_dis_amount).contains("2"));
    }

    State.Order paidOrder(String phone) {
        State.Order o = finishedCharge(phone);
        // Pays the order from the wallet through the SDK, without going through any screen.
        assertNull(run(cb -> GarteVexNetSDK.getTradeOrderManager().userPayment(0, -1, o.outTradeId, cb)));
        return o;
    }

    static RecyclerView list(Activity a, int id) {
        return ((PullLoadMoreRecyclerView) a.findViewById(id)).getRecyclerView();
    }

    @Test
    public void detailThenAfterSaleRefund() {
        State.Order o = paidOrder("13700000002");
        Activity detail = route("/order/detail", p -> p.withString("extral_order_outTradeId", o.outTradeId));
        waitFor(() -> text(detail, R.id.order_detail_tv_ordernum).equals(o.outTradeId));
        // The apply link is a ClickableSpan inside the text, so the test calls its first span's
        // onClick instead of clicking the view.
        TextView apply = detail.findViewById(R.id.order_detail_tv_apply_service);
        ((Spanned) apply.getText()).getSpans(0, apply.length(), ClickableSpan.class)[0].onClick(apply);
        Activity form = follow();
        // A zero amount is refused on the form with a toast before anything is sent.
        type(form, R.id.order_service_tv_amount, "0");
        click(form, R.id.order_service_tv_commit);
        assertEquals("退款金额不可以为0元", lastToast());
        type(form, R.id.order_service_tv_amount, "1");
        type(form, R.id.order_service_tv_reason, "充电中途断电，多扣了费用，请核实并退款");
        click(form, R.id.order_service_tv_commit);
        waitFor(() -> o.serviceStatus == 1);
        // The 1 yuan typed into the form is stored as 10_000 on the service record, keyed by the
        // order's out trade id.
        assertEquals(10_000, app.server.state().orderBook.services.get(o.outTradeId).serviceAmount);
        assertTrue(follow() instanceof OrderServiceSucActivity);
    }

    @Test
    public void applyInvoiceThenHistoryAndDetail() {
        State.Order o = paidOrder("13700000003");
        ArrayList<String> ids = new ArrayList<>(List.of(o.outTradeId));
        // The invoice screen needs the total and the list of chosen order ids as extras, the same
        // ones the record screen sends in invoice mode.
        Activity apply = route("/order/invoice", p -> p.withLong("extral_invoice_total_price", o.realAmount)
                .withSerializable("extral_invoice_outTradeIds", ids));
        click(apply, R.id.apply_iv_personal);
        type(apply, R.id.apply_ed_invoice_title, "张三");
        // An address without a top-level domain is rejected on the form.
        type(apply, R.id.apply_ed_email, "zhang@example");
        click(apply, R.id.apply_tv_commit);
        assertEquals("邮箱格式错误", lastToast());
        type(apply, R.id.apply_ed_email, "zhang@example.com");
        type(apply, R.id.apply_ed_phone, "13700000003");
        click(apply, R.id.apply_tv_commit);
        waitFor(() -> "申请成功".equals(lastToast()));
        // The server marks the order with invoice status 1 once the application is accepted.
        assertEquals(1, o.invoiceStatus);

        // The history's first entry leads to the invoice detail, which must show the title entered
        // above.
        Activity history = route("/order/invoice/history", p -> p);
        RecyclerView rows = list(history, R.id.invoice_history_rv_data);
        waitFor(() -> rows.getAdapter().getItemCount() >= 1);
        row(rows, 0).performClick();
        Activity detail = follow();
        waitFor(() -> text(detail, R.id.invoice_tv_title_value).equals("张三"));
    }

    @Test
    public void couponListsAndRedeemCodes() {
        app.registerAndLogin("13700000004", "secret1");
        String code;
        // The code is issued directly on the server state, under the state object's monitor,
        // instead of through a screen.
        synchronized (app.server.state()) {
            code = coupons().issueCode(1, 100_000, 0, 0, 30);
        }
        Activity coupons = route("/order/coupon", p -> p);
        RecyclerView rows = list(coupons, R.id.coupon_rv_data);
        // A code the server never issued is refused first.
        type(coupons, R.id.coupon_et_redemption_code, "EX00000000");
        click(coupons, R.id.coupon_tv_redeem);
        waitFor(() -> "兑换码无效".equals(lastToast()));
        type(coupons, R.id.coupon_et_redemption_code, code);
        click(coupons, R.id.coupon_tv_redeem);
        waitFor(() -> "兑换成功".equals(lastToast()));
        // The redeemed coupon appears in the server's coupon list, and the screen has reloaded at
        // least one row.
        waitFor(() -> coupons().list.size() == 1 && rows.getAdapter().getItemCount() >= 1);
        // The field still holds the same code, so a second redeem runs into the already-used rule.
        click(coupons, R.id.coupon_tv_redeem);
        waitFor(() -> "该兑换码已使用".equals(lastToast()));
    }

    /** Three paid orders and one awaiting payment, all in March 2024 by the server's clock. */
    OrderRecordActivity records(String phone, String title, State.Order[] paid) {
        // Set before the first charge, so all four orders fall on 10 March 2024 starting at 10:00,
        // ten minutes apart.
        clock[0] = java.time.LocalDateTime.of(2024, 3, 10, 10, 0).atZone(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli();
        paid[0] = paidOrder(phone);
        // Two more paid orders, so paid[0..2] hold the three paid orders in the order they were
        // created.
        for (int i = 1; i < 3; i++) {
            State.Order o = paid[i] = charge();
            // The lambda needs an effectively final variable, hence the local o copied from
            // paid[i].
            assertNull(run(cb -> GarteVexNetSDK.getTradeOrderManager().userPayment(0, -1, o.outTradeId, cb)));
        }
        // The fourth order is left awaiting payment.
        charge();
        OrderRecordActivity a = (OrderRecordActivity) route("/order/charge/record", p -> p.withString("extral_order_title_str", title));
        // The screen first asks for the current month, which has no orders; a month picked before that answer is
        // in would race it, as both answers go through one LiveData.
        waitFor(() -> "本月无更多数据".equals(lastToast()));
        a.resetAndRequest(null, 0, 2024, 3);   // the month the orders were made in, as the month hint asks
        return a;
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void chargeRecordsListEveryOrderOfTheMonth() {
        State.Order[] paid = new State.Order[3];
        OrderRecordActivity a = records("13700000006", "充电记录", paid);
        RecyclerView rows = list(a, R.id.charge_rv_record);
        waitFor(() -> rows.getChildCount() == 4);   // on screen: the unpaid one first, then the three paid
        assertEquals("待支付", ((TextView) row(rows, 0).findViewById(R.id.item_order_detail_tv_realamount)).getText().toString());
        // Paid rows come newest first: row 1 shows paid[2] and row 3 shows paid[0].
        for (int i = 1; i < 4; i++) {
            assertEquals(paid[3 - i].outTradeId, ((TextView) row(rows, i).findViewById(R.id.item_order_id)).getText().toString());
        }
    }

    @Test
    public void copyButtonCopiesTheShownOrderNumber() {
        State.Order[] paid = new State.Order[3];
        OrderRecordActivity a = records("13700000008", "充电记录", paid);
        RecyclerView rows = list(a, R.id.charge_rv_record);
        waitFor(() -> rows.getAdapter().getItemCount() == 4);
        // Row 1 is the newest paid order, paid[2], because the unpaid order sits at row 0.
        row(rows, 1).findViewById(R.id.item_copy_orderid).performClick();
        ClipboardManager clip = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(paid[2].outTradeId, String.valueOf(clip.getPrimaryClip().getItemAt(0).getText()));
    }

    @Test
    public void invoiceModeListsPaidOrdersToChoose() {
        State.Order[] paid = new State.Order[3];
        // With this title only the three paid orders are listed, so the rows hold paid[2], paid[1]
        // and paid[0].
        OrderRecordActivity a = records("13700000007", "可开票订单", paid);
        RecyclerView rows = list(a, R.id.charge_rv_record);
        waitFor(() -> rows.getAdapter().getItemCount() == 3);
        // Pressing next with nothing selected only raises a toast and starts nothing.
        click(a, R.id.charge_tv_next_step);
        assertEquals("至少选择一条记录", lastToast());
        row(rows, 1).performClick();
        click(a, R.id.charge_tv_next_step);
        Intent next = nextStarted();
        // The next screen receives exactly the selected id, and the total is that single order's
        // real amount.
        assertEquals(List.of(paid[1].outTradeId), next.getSerializableExtra("extral_invoice_outTradeIds"));
        assertEquals((long) paid[1].realAmount, next.getLongExtra("extral_invoice_total_price", 0));
    }

    @Test
    public void chargeStatisticsOpens() {
        app.registerAndLogin("13700000005", "secret1");
        Activity stats = route("/order/charge/statistical", p -> p);
        // Only checks that the statistics screen starts and does not close itself for a new user
        // with no orders.
        assertFalse(stats.isFinishing());
    }
}
