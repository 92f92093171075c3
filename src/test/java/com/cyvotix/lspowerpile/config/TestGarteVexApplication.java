package com.cyvotix.lspowerpile.config;

import android.content.pm.PackageManager;

import com.cyvotix.lspowerpile.AppServer;
import com.gartevex.net.sdk.api.GarteVexNetSDK;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/**
 * The app's Application as the tests start it. Robolectric starts a new Application for every test in one JVM,
 * while Android starts it once per process: the static state that a process would begin without is cleared first
 * (EventBus's default bus, which a second install refuses; the Application ARouter keeps from its first init;
 * ButterKnife's click debounce, re-enabled by a message on the previous test's looper; the crash handler the
 * previous start installed; the app's update and location flags; the SDK's in-memory user, which a new process
 * only loads from the preferences that Robolectric clears). As on a device, starting an activity that the
 * manifest does not declare, or that no installed app answers, throws ActivityNotFoundException; the system's
 * permission screen, which Activity.requestPermissions starts, is there as on every device, and the media player
 * takes the app's sounds (the scanner's beep) as a second long, for the host plays none.
 */
public class TestGarteVexApplication extends GarteVexApplication {
    @Override
    public void onCreate() {
        set(EventBus.class.getName(), "defaultInstance", null);
        set("com.alibaba.android.arouter.launcher._ARouter", "mContext", this);
        set("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        Thread.setDefaultUncaughtExceptionHandler(null);
        appUpdateFlag.set(false);
        clearSdkUser();
        getLocationFlag.set(false);
        Shadows.shadowOf(this).checkActivities(true);
        AppServer.installApp(getPackageManager().getPermissionControllerPackageName(), PackageManager.ACTION_REQUEST_PERMISSIONS, null, null);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        super.onCreate();
    }

    private static void clearSdkUser() {
        try {
            Field instance = GarteVexNetSDK.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            Object sdk = instance.get(null);
            if (sdk != null) {
                Field user = GarteVexNetSDK.class.getDeclaredField("mUser");
                user.setAccessible(true);
                user.set(sdk, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(String type, String name, Object value) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
