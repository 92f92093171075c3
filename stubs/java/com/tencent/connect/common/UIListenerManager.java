package com.tencent.connect.common;

import java.util.HashMap;
import java.util.Map;

import app.auth.UiListener;

/**
 * Stand-in for the QQ open SDK's table of pending callbacks (com.tencent.connect.common
 * .UIListenerManager), because the QQ open SDK can't be had here. A request registers its listener
 * under its action; the activity result takes it back out once.
 */
public final class UIListenerManager {

    private static final UIListenerManager INSTANCE = new UIListenerManager();

    private final Map<String, UiListener> listeners = new HashMap<>();

    private UIListenerManager() {
    }

    public static UIListenerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setListener(String action, UiListener listener) {
        if (listener == null) {
            listeners.remove(action);
        } else {
            listeners.put(action, listener);
        }
    }

    /**
     * The listener waiting for action, removed from the table; null when none waits.
     */
    public synchronized UiListener getListener(String action) {
        return listeners.remove(action);
    }
}
