/*
 * Runs a Work's execute step on a shared background thread pool, then delivers onSuccess or
 * onError to the main thread through a Handler. execute() hands this Worker to the pool, and run()
 * calls Work.execute() outside the lock. Under mLock, run() posts a result callback only if the
 * work has not been cleared. cancel() clears mWork and sets mCanceled under the same lock, and
 * each posted callback checks the flag again on the main thread. A cancel made before delivery
 * therefore suppresses the callback. All Workers share the static executor, queue and handler.
 */
package com.gartevex.net.sdk.async;

import android.os.Handler;
import android.os.Looper;

import com.gartevex.net.sdk.callback.base.Cancelable;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Worker implements Runnable, Cancelable {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Clamps CPU_COUNT - 1 into the range 2 to 4. For example, 8 CPUs gives 4 and 2 CPUs gives 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));
    /**
     * With 4 CPUs this is 9. Because the queue below holds 128 tasks, the pool adds threads beyond
     * the core size only once the queue is full. When the queue is full and this maximum is
     * reached, ThreadPoolExecutor's default policy makes execute() throw
     * RejectedExecutionException.
     */
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 1;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "Worker #" + mCount.getAndIncrement());
        }
    };
    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<>(128);

    private static final Executor sExecutor;
    private static final Handler sMainHandler;

    static {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                CORE_POOL_SIZE,
                MAXIMUM_POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                sPoolWorkQueue,
                sThreadFactory);
        // Idle core threads also exit after KEEP_ALIVE_SECONDS, so the pool can shrink to zero
        // threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        sExecutor = threadPoolExecutor;
        // Bound to the main looper, so every onSuccess and onError runs on the main thread.
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    private final Object mLock = new Object();
    private Work mWork;
    private boolean mCanceled;

    public Worker(Work work) {
        this.mWork = work;
    }

    private void postError(final Worker self, final Exception e) {
        postResult(new Runnable() {
            @Override
            public void run() {
                Work work = self.mWork;
                // The check runs at delivery time, so a cancel() made after posting but before
                // this runs stops the callback.
                if (!self.mCanceled && self.mWork != null) {
                    work.onError(e);
                }
            }
        });
    }

    private void postResult(final Runnable runnable) {
        sMainHandler.post(runnable);
    }

    private void postSuccess(final Worker self) {
        postResult(new Runnable() {
            @Override
            public void run() {
                final Work work = self.mWork;
                if (!self.mCanceled && self.mWork != null) {
                    work.onSuccess();
                }
            }
        });
    }

    @Override
    public void cancel() {
        synchronized (mLock) {
            mWork = null;
            mCanceled = true;
        }
    }

    public void execute() {
        sExecutor.execute(this);
    }

    @Override
    public boolean isCanceled() {
        synchronized (mLock) {
            return mCanceled;
        }
    }

    @Override
    public void run() {
        try {
            // Read once into a local, so execute() runs outside the lock and cancel() can proceed
            // while it works.
            Work work = mWork;
            if (work != null) {
                work.execute();
            }
            // The lock makes the null check and the post a single step with respect to cancel().
            synchronized (mLock) {
                if (mWork != null) {
                    postSuccess(this);
                }
            }
        } catch (Exception e) {
            // Only Exception subclasses thrown by execute() reach onError. If the work was
            // cancelled meanwhile, nothing is posted.
            synchronized (mLock) {
                if (mWork != null) {
                    postError(this, e);
                }
            }
        }
    }

    /**
     * execute() runs on a pool thread, and the callbacks run on the main thread. A single run
     * posts at most one of the two callbacks.
     */
    public interface Work {
        void execute();

        void onError(Exception e);

        void onSuccess();
    }
}
