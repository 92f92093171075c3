/*
 * Covers the ways into the app besides the plain launcher: the splash's launch advert, a deep link
 * through SchemeActivity, and the server setting screen. The local nextStarted waits for an intent
 * instead of returning null. The router starts activities from its own thread, so a single poll
 * could miss them.
 */
package com.cyvotix.lspowerpile.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shell's other ways in: the launch ad, the deep link and the server setting screen. */
@RunWith(RobolectricTestRunner.class)
public class ShellEntryTest {
    @Rule
    public AppServer app = new AppServer();

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        AppServer.waitFor(() -> (next[0] = AppServer.nextStarted()) != null);
        return next[0];
    }

    @Test
    public void launchAdCountsDownAndATapOpensMainAndTheAdsPage() {
        app.registerAndLogin("13900000011", "secret1");
        SharedPreferencesUtils.saveFirstUserLogin(AppServer.context(), "true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the looper in half-second steps until the countdown label appears. The first
        // read then sees 3, and one more second of looper time turns it into 2.
        AppServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return AppServer.text(splash, R.id.tv_splash_skip).startsWith("跳过");
        });
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_splash_skip).getVisibility());
        assertEquals("跳过 3", AppServer.text(splash, R.id.tv_splash_skip));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("跳过 2", AppServer.text(splash, R.id.tv_splash_skip));

        // The tap must start two activities: Main, and the advert's web page. The page's URL is
        // the server's address followed by the advert's document path.
        AppServer.click(splash, R.id.iv_splash_image);
        Intent first = nextStarted();
        Intent second = nextStarted();   // the router starts both from its own thread: in either order
        boolean mainFirst = first.getComponent().getClassName().equals(MainActivity.class.getName());
        assertEquals(MainActivity.class.getName(), (mainFirst ? first : second).getComponent().getClassName());
        Intent page = mainFirst ? second : first;
        assertEquals("com.cyvotix.lib_discovery.view.ActivityDetailWebViewActivity", page.getComponent().getClassName());
        assertEquals(app.server.getUrl() + "/doc/ad-1.html", page.getStringExtra("extral_webview_url"));
    }

    @Test
    public void deepLinkOfAUserWithoutATeamOpensTheTeamList() {
        app.registerAndLogin("13900000012", "secret1");
        // The user registered here belongs to no team, so the deep link must route to the team
        // list, and SchemeActivity must finish itself.
        SchemeActivity scheme = AppServer.open(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("lspowerpile://activity")));
        assertEquals("com.cyvotix.lib_team.view.TeamListActivity", nextStarted().getComponent().getClassName());
        assertTrue(scheme.isFinishing());
    }

    @Test
    public void setAppIdSavesTheServerSettingAndOpensLogin() {
        SetAppIdActivity screen = AppServer.open(SetAppIdActivity.class, new Intent());
        String appId = AppServer.text(screen, R.id.et_app_id);   // the app's own id, which the server knows
        // An empty app id must produce only the validation toast.
        AppServer.type(screen, R.id.et_app_id, "");
        AppServer.click(screen, R.id.commit);
        assertEquals("appid或apptoken不能为空", AppServer.lastToast());

        AppServer.type(screen, R.id.et_app_id, appId);
        // With the id restored and the stub server's URL entered, commit must save both to
        // preferences and then open login.
        AppServer.type(screen, R.id.ed_service_adr, app.server.getUrl());
        AppServer.click(screen, R.id.commit);
        assertEquals(appId, SharedPreferencesUtils.getLoginAppIdAndToken(screen, "", "")[0]);
        assertEquals(app.server.getUrl(), SharedPreferencesUtils.getApiUrl(screen, ""));
        assertTrue(nextStarted().getComponent().getClassName().endsWith("LoginActivity"));
    }
}
