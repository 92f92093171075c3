/*
 * Exercises the ARouter table the app registers. A page path is navigated to with two string
 * extras, then checked through the Intent it starts and the screen opened from that Intent. A
 * provider path is returned by navigation() as an object, and an unknown path is reported through
 * NavCallback.onLost.
 */
package com.cyvotix.config.path;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.config.iprovider.LoadingDialog;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.personal.view.PersonalWebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {

    @Test
    public void pathOpensItsScreenWithTheExtrasInjected() {
        ARouter.getInstance().build(AroutePath.PERSONAL_WEBVIEW_PATH)
                .withString("extral_webview_url", "http://127.0.0.1/doc.html")
                .withString("extral_webview_title", "Doc")
                .navigation(AppServer.context());
        // AppServer.nextStarted gives the Intent the navigation started, so its target class is
        // checked before the screen is opened from it.
        Intent started = AppServer.nextStarted();
        assertEquals(PersonalWebviewActivity.class.getName(), started.getComponent().getClassName());
        PersonalWebviewActivity page = AppServer.open(PersonalWebviewActivity.class, started);
        // getLoadUrl and the toolbar title show both extras were injected into the activity under
        // the keys the route used.
        assertEquals("http://127.0.0.1/doc.html", page.getLoadUrl());
        assertEquals("Doc", AppServer.text(page, com.cyvotix.basev2.R.id.tool_bar_title));
    }

    @Test
    public void providerPathGivesItsProviderAndAnUnknownPathIsLost() {
        // A provider route needs no context: navigation() returns the provider instance itself.
        Object loading = ARouter.getInstance().build(ConfigPath.CONFIG_LOADING_PATH).navigation();
        assertTrue(loading instanceof LoadingDialog && loading instanceof ILoadingProvider);

        AtomicReference<Postcard> lost = new AtomicReference<>();
        Object none = ARouter.getInstance().build("/nothing/here").navigation(AppServer.context(), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onLost(Postcard postcard) {
                lost.set(postcard);
            }
        });
        // An unknown path returns null and calls onLost with a postcard that still carries the
        // path asked for.
        assertEquals(null, none);
        assertNotNull(lost.get());
        assertEquals("/nothing/here", lost.get().getPath());
    }
}
