/*
 * Checks that WeChat's answers reach the app's EventBus. The test registers itself on the default
 * bus, builds the login and pay entry activities under Robolectric, and calls their onResp with
 * hand-made SDK responses. It then reads what its two @Subscribe methods put in events, and the
 * toast that AppServer recorded.
 */
package com.cyvotix.lspowerpile.wxapi;

import com.cyvotix.lib_thirdparty_login.event.ThirdpartLoginEvent;
import com.cyvotix.lib_thirdparty_payment.event.ThirdpartyPayEvent;
import com.cyvotix.lspowerpile.AppServer;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat answers (delivered by its SDK to onResp) reach the app's bus. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Filled in delivery order, so the indexes asserted below depend on sending the login answer
     * before the paid one.
     */
    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onLogin(ThirdpartLoginEvent.WXLoginEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onPay(ThirdpartyPayEvent.WXPayEvent event) {
        events.add(event);
    }

    @Test
    public void loginCodeAndPaymentResultGoToTheBus() {
        // The default bus is non-sticky, so the test must register before the first onResp or the
        // login event would never reach onLogin.
        EventBus.getDefault().register(this);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp auth = new SendAuth.Resp();
        // 0 is the WeChat SDK's success code (ERR_OK); the -2 below is its user-cancel code
        // (ERR_USER_CANCEL).
        auth.errCode = 0;
        auth.code = "wx-code-1";
        entry.onResp(auth);
        assertEquals("wx-code-1", ((ThirdpartLoginEvent.WXLoginEvent) events.get(0)).wxCode);
        // Handling the answer ends the entry activity.
        assertTrue(entry.isFinishing());

        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        pay.onResp(cancelled);
        assertEquals("支付取消", AppServer.lastToast());
        PayResp paid = new PayResp();
        paid.errCode = 0;
        pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        pay.onResp(paid);
        assertTrue(events.get(1) instanceof ThirdpartyPayEvent.WXPayEvent);
        // Unregisters so this instance does not stay subscribed on the process-wide default bus.
        EventBus.getDefault().unregister(this);
    }
}
