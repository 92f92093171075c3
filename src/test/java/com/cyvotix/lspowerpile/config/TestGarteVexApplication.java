package com.cyvotix.lspowerpile.config;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The app's Application as the tests start it: Robolectric starts a new Application for every test in one JVM,
 * while EventBus keeps its default bus in a static field that a second install refuses. Android starts the
 * Application once per process, so the bus is cleared first, as a new process would have it.
 */
public class TestGarteVexApplication extends GarteVexApplication {
    @Override
    public void onCreate() {
        try {
            Field instance = EventBus.class.getDeclaredField("defaultInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
