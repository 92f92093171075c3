package decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import camera.CameraManager;

import com.cyvotix.lib_device.R;
import com.cyvotix.zxing.CaptureActivity;
import com.google.zxing.Result;

/**
 * Runs the live scan loop of CaptureActivity: starts the decode thread and the preview, asks for
 * frames and focus passes, and hands a decoded Result to the screen.
 */
public final class CaptureActivityHandler extends Handler {
    public enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    public final CaptureActivity activity;
    public final DecodeThread decodeThread;
    public State state;

    public CaptureActivityHandler(CaptureActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
        decodeThread = new DecodeThread(activity);
        decodeThread.start();
        state = State.SUCCESS;
        CameraManager.instance.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.auto_focus) {
            // Focus again only while scanning; the focus callback keeps the pace.
            if (state == State.PREVIEW) {
                CameraManager.instance.requestAutoFocus(this, R.id.auto_focus);
            }
        } else if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            state = State.SUCCESS;
            activity.handleResult((Result) message.obj);
        } else if (message.what == R.id.decode_failed) {
            // No code in that frame: ask for the next one.
            state = State.PREVIEW;
            CameraManager.instance.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
        }
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.instance.requestPreviewFrame(decodeThread.getHandler(), R.id.decode);
            CameraManager.instance.requestAutoFocus(this, R.id.auto_focus);
            if (activity.viewfinderView != null) {
                activity.viewfinderView.drawViewfinder();
            }
        }
    }
}
