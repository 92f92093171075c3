/*
 * Checks that the default EventBus carries the generated EventIndex as its first subscriber index,
 * and that an event posted from the WeChat callback screen reaches the login screen through that
 * bus. LoginActivity is opened first so it can subscribe. WXEntryActivity is then given a
 * successful auth response whose code the stub server never issued, and the test waits for the
 * toast the login screen shows when the server turns that code down.
 */
package com.cyvotix.lspowerpile.config;

import com.cyvotix.lib_account.view.LoginActivity;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import g4.EventIndex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EventBusIndexTest {
    @Rule
    public AppServer app = new AppServer();

    @Test
    public void weChatResultPostedByTheAppReachesTheLoginScreenThroughTheIndexedDefaultBus() throws Exception {
        // Reads private EventBus fields by name. If either name changes, field throws
        // NoSuchFieldException and the test errors instead of failing an assertion.
        Object finder = field(EventBus.getDefault(), "subscriberMethodFinder");
        List<?> indexes = (List<?>) field(finder, "subscriberInfoIndexes");
        assertTrue(indexes.get(0) instanceof EventIndex);
        assertNotNull(new EventIndex().getSubscriberInfo(LoginActivity.class));

        AppServer.open(LoginActivity.class, null);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "code-no-one-issued";
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        AppServer.waitFor(() -> "授权已失效，请重新授权".equals(AppServer.lastToast()));
        assertEquals("授权已失效，请重新授权", AppServer.lastToast());
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
