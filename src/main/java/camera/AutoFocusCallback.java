package camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Reports a finished focus pass to the handler 1.5 s later, so focusing repeats at that pace
 * while the preview runs.
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {
    private static final long AUTOFOCUS_INTERVAL_MS = 1500L;

    public Handler handler;
    public int message;

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            handler.sendMessageDelayed(handler.obtainMessage(message, success), AUTOFOCUS_INTERVAL_MS);
            handler = null;
        }
    }
}
