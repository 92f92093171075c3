package httpclient;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The transport's worker threads (daemon threads, so they never keep the process alive). Replies
 * go back to the main thread through app.handler.MessageHandler.
 */
public final class TaskExecutor extends ScheduledThreadPoolExecutor {

    static final TaskExecutor INSTANCE = new TaskExecutor();

    private TaskExecutor() {
        super(4, new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "http-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
    }

    /**
     * Runs task after delayMillis, then again every periodMillis while that is above 0.
     */
    public void schedule(Runnable task, long delayMillis, long periodMillis) {
        if (periodMillis > 0) {
            scheduleAtFixedRate(task, delayMillis, periodMillis, TimeUnit.MILLISECONDS);
        } else {
            schedule(task, delayMillis, TimeUnit.MILLISECONDS);
        }
    }
}
