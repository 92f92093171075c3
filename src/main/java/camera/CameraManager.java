package camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Stand-in for the scanner's camera driver: the camera is a device this build can't reach, so
 * openDriver opens nothing and says so with an IOException. The capture screen then runs without
 * a live preview (a picked gallery image is still decoded). The other members act only on an
 * opened camera, which this stand-in never has.
 */
public final class CameraManager {
    /** Process-wide instance, created by CaptureActivity on first use. */
    public static CameraManager instance;

    public final Context context;
    public Camera camera;
    public boolean previewing;
    /** One-shot callbacks deliver one frame per request, so setPreviewCallback(null) is not needed. */
    public final boolean useOneShotPreviewCallback = true;
    public final PreviewCallback previewCallback = new PreviewCallback();
    public final AutoFocusCallback autoFocusCallback = new AutoFocusCallback();

    public CameraManager(Context context) {
        this.context = context;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        throw new IOException("no camera available: the scanner's camera is a stand-in");
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    /** Asks for one preview frame, sent to handler as message (obj data, arg1 width, arg2 height). */
    public void requestPreviewFrame(Handler handler, int message) {
        if (camera != null && previewing) {
            previewCallback.handler = handler;
            previewCallback.message = message;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusCallback.handler = handler;
            autoFocusCallback.message = message;
            camera.autoFocus(autoFocusCallback);
        }
    }
}
