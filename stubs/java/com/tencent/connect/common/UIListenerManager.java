package com.tencent.connect.common;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.auth.UiError;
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

    /**
     * Hands a result intent of an SDK screen to listener: no intent is a cancel; a share answer
     * ("result" cancel/error/complete) or an error code with its response otherwise.
     */
    public void handleDataToListener(Intent data, UiListener listener) {
        if (listener == null) {
            return;
        }
        if (data == null) {
            listener.onCancel();
            return;
        }
        if ("action_share".equals(data.getStringExtra("key_action"))) {
            String result = data.getStringExtra("result");
            String response = data.getStringExtra("response");
            if ("cancel".equals(result)) {
                listener.onCancel();
            } else if ("error".equals(result)) {
                listener.onError(new UiError(-6, "unknown error", response == null ? "" : response));
            } else if ("complete".equals(result)) {
                try {
                    listener.onComplete(new JSONObject(response == null ? "{\"ret\": 0}" : response));
                } catch (JSONException e) {
                    listener.onError(new UiError(-4, "json error", response));
                }
            }
            return;
        }
        int errorCode = data.getIntExtra("key_error_code", 0);
        if (errorCode != 0) {
            listener.onError(new UiError(errorCode, data.getStringExtra("key_error_msg"),
                    data.getStringExtra("key_error_detail")));
            return;
        }
        String response = data.getStringExtra("key_response");
        try {
            listener.onComplete(response == null ? new JSONObject() : new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "json error", response));
        }
    }
}
