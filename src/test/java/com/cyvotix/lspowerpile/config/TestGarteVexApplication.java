package com.cyvotix.lspowerpile.config;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The app's Application as the tests start it. Robolectric starts a new Application for every test in one JVM,
 * while Android starts it once per process: the static state that a process would begin without is cleared first
 * (EventBus's default bus, which a second install refuses; the Application ARouter keeps from its first init;
 * ButterKnife's click debounce, re-enabled by a message on the previous test's looper; the crash handler the
 * previous start installed; the app's update and location flags).
 */
public class TestGarteVexApplication extends GarteVexApplication {
    @Override
    public void onCreate() {
        set(EventBus.class.getName(), "defaultInstance", null);
        set("com.alibaba.android.arouter.launcher._ARouter", "mContext", this);
        set("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        Thread.setDefaultUncaughtExceptionHandler(null);
        appUpdateFlag.set(false);
        getLocationFlag.set(false);
        super.onCreate();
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
