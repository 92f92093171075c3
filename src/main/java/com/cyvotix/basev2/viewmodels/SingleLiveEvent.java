/*
 * Hands each set or posted value to observers at most once. setValue and postValue raise a pending
 * flag, and the wrapper that observe registers passes a value on only while clearing that flag.
 * With several observers only the first to run gets the change, hence the logged warning, and call
 * fires an event whose value is null.
 */
package com.cyvotix.basev2.viewmodels;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cyvotix.basev2.utils.LogUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只执行一次的订阅者
 * @param <T>
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()){
            LogUtils.d(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // Observe the internal MutableLiveData
        super.observe(owner, t -> {
            // compareAndSet consumes the event, so an observer attached later still receives
            // LiveData's latest value but finds the flag false and skips it.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void postValue(@Nullable T t) {
        mPending.set(true);
        super.postValue(t);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * 以空值触发一次事件
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
