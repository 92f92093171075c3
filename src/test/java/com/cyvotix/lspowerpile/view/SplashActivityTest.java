/*
 * Checks the splash screen's branches with no user logged in. The launcher intent resolves to
 * SplashActivity, and a first launch shows the privacy dialog, whose refusal finishes the splash.
 * With the terms agreed the splash routes to login, and an advert image with no matching page
 * still moves on when tapped. Delayed splash steps run by advancing the main looper's clock while
 * polling for started intents.
 */
package com.cyvotix.lspowerpile.view;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_account.view.LoginActivity;
import com.cyvotix.lspowerpile.AppServer;
import com.cyvotix.lspowerpile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public AppServer app = new AppServer();

    @Test
    public void launcherStartsSplashWithPrivacyDialogAndDisagreeFinishes() {
        // The query is limited to the app's own package, so only its launcher activity can match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by the tag the splash gives it. With no first-login flag saved, the
        // splash must show it.
        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag("用户隐私协议");
        assertTrue(dialog instanceof UserPrivacyDialogFragment);
        View disagree = dialog.getView().findViewById(R.id.tv_not_agree);
        assertTrue(((UserPrivacyDialogFragment) dialog).getDialog().isShowing());

        disagree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withTheTermsAgreedAndNoUserTheRouterOpensLogin() {
        // The saved first-login flag stands for agreed terms, so no dialog stops the splash. With
        // no user registered, it must route to LoginActivity.
        SharedPreferencesUtils.saveFirstUserLogin(RuntimeEnvironment.getApplication(), "true");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent[] next = new Intent[1];
        AppServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (next[0] = AppServer.nextStarted()) != null;
        });
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void tappingASplashImageWithNoPageOfItsRankGoesOn() {
        synchronized (app.server.state()) {
            app.server.state().homePages.remove(0);   // no page of rank 1, the one a first launch shows
        }
        SharedPreferencesUtils.saveFirstUserLogin(RuntimeEnvironment.getApplication(), "true");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits until the splash has stored the launch adverts fetched from the server, then until
        // the image is visible, before tapping it.
        AppServer.waitFor(() -> !SharedPreferencesUtils.getLaunchAdvertising(RuntimeEnvironment.getApplication()).isEmpty());
        View image = splash.findViewById(R.id.iv_splash_image);
        AppServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return image.getVisibility() == View.VISIBLE;
        });
        // With no page of that rank, the tap must open no advert page. The splash continues on its
        // normal route, which is login for a user who is not logged in.
        image.performClick();
        Intent next = MainActivityTest.started();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
