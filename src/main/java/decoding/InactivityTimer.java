package decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Finishes the scanner after 300 s without a result. The screen restarts the count on each result
 * and cancels it and shuts the scheduler down when destroyed.
 */
public final class InactivityTimer {
    public static final long INACTIVITY_DELAY_SECONDS = 300L;

    public final Activity activity;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "InactivityTimer");
        thread.setDaemon(true);
        return thread;
    });
    public Future<?> inactivityFuture;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        inactivityFuture = scheduler.schedule(new InactivityTask(activity), INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
    }
}
