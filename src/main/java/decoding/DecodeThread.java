/*
 * Runs a Looper on its own thread for barcode decoding. The constructor sets the reader's UTF-8
 * hint, and run creates the handler before releasing handlerInitLatch, so getHandler blocks
 * callers until the handler exists. Each decode message carries a luminance frame, with its width
 * in arg1 and its height in arg2, and the outcome is posted to activity.handler. A quit message
 * stops the loop and so ends the thread.
 */
package decoding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyvotix.lib_device.R;
import com.cyvotix.zxing.CaptureActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Decodes preview frames off the main thread. Its handler exists once handlerInitLatch has been
 * released; R.id.decode frames are decoded and answered to the screen's handler with
 * decode_succeeded (a ZXing Result) or decode_failed, and R.id.quit ends the thread.
 */
public final class DecodeThread extends Thread {
    public final CaptureActivity activity;
    public final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    public Handler handler;
    private final MultiFormatReader reader = new MultiFormatReader();

    public DecodeThread(CaptureActivity activity) {
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    public Handler getHandler() {
        try {
            // Waits for run to create the handler. If the wait is interrupted, the handler is
            // returned as it stands, which is null when run has not yet reached countDown.
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode((byte[]) message.obj, message.arg1, message.arg2);
                } else if (message.what == R.id.quit) {
                    Looper.myLooper().quit();
                }
            }
        };
        // The latch is released only after handler is assigned, so a caller waking from it sees
        // the handler set.
        handlerInitLatch.countDown();
        Looper.loop();
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        try {
            // The whole frame is the crop area (left 0, top 0, full width and height), and it is
            // not mirrored.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // no code in this frame
        } finally {
            // The reader is reset after every frame, whether it decoded or not.
            reader.reset();
        }
        Handler target = activity.handler;
        // A screen with no handler gets no reply for this frame.
        if (target == null) {
            return;
        }
        if (result != null) {
            Message.obtain(target, R.id.decode_succeeded, result).sendToTarget();
        } else {
            Message.obtain(target, R.id.decode_failed).sendToTarget();
        }
    }
}
