package app.ui.sync;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handles messages on the main looper while holding {@link #lock}.
 */
public final class MainThreadLock {

    public static MainThreadLock instance;

    public final Object lock = new Object();

    public MainThreadLock() {
        new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Only messages with what 0 are consumed here; any other returns false, so the
                // Handler's own handleMessage runs instead.
                if (message.what == 0) {
                    Token token = (Token)message.obj;
                    // While this block holds lock, drain() on another thread blocks until the
                    // message finishes.
                    synchronized (lock) {
                        token.getClass();
                    }
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Acquires and releases the lock, waiting while a message holds it.
     */
    public final void drain() {
        synchronized (lock) {
            // purposely empty
        }
    }

    public static final class Token {
    }
}
