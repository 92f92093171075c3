package camera;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Reaches the old hidden hardware service that switches the flashlight. Where the platform has no
 * such service both fields stay null and callers skip it.
 */
public final class FlashlightManager {
    public static final Object hardwareService;
    public static final Method setFlashEnabledMethod;

    static {
        Object service = null;
        Method method = null;
        try {
            Object binder = Class.forName("android.os.ServiceManager")
                    .getMethod("getService", String.class).invoke(null, "hardware");
            if (binder != null) {
                service = Class.forName("android.os.IHardwareService$Stub")
                        .getMethod("asInterface", IBinder.class).invoke(null, binder);
                method = service.getClass().getMethod("setFlashlightEnabled", boolean.class);
            }
        } catch (Exception | LinkageError e) {
            service = null;
            method = null;
        }
        hardwareService = service;
        setFlashEnabledMethod = method;
    }

    private FlashlightManager() {
    }

    /** Calls method on target; a failing call is ignored and gives null. */
    public static Object invoke(Object target, Method method, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (Exception e) {
            return null;
        }
    }
}
