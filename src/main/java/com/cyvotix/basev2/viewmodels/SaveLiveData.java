/*
 * Pages data and keeps a growing cache of every non-empty page passed through it, which can be
 * republished on demand. setData and postData clear the replay flag, so setValue (which LiveData
 * also runs on the main thread for posted values) appends the page before notifying. postSavaValue
 * raises the flag and posts the cache itself, so it is delivered without being appended again.
 */
package com.cyvotix.basev2.viewmodels;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 数据分页，能缓存历史数据
 */
public class SaveLiveData <T> extends MutableLiveData<List<T>>{
    private volatile List<T> activities = new ArrayList<>();
    /**
     * 是否直接回调
     */
    private AtomicBoolean atomicBoolean = new AtomicBoolean(false);

    /**
     * 清空缓存数据
     */
    public void clear() {
        activities.clear();
    }

    public List<T> getSavaData() {
        // Returns the cache list itself, not a copy, so changes made by the caller alter what
        // later replays deliver.
        return activities;
    }

    public boolean isEmpty() {
        return activities == null || activities.isEmpty();
    }

    public void postData(List<T> datas){
        atomicBoolean.set(false);
        postValue(datas);
    }

    public void postSavaValue(){
        atomicBoolean.set(true);
        postValue(activities);
    }

    public void setData(List<T> datas) {
        atomicBoolean.set(false);
        setValue(datas);
    }

    @Override
    public void postValue(@Nullable List<T> value) {
        super.postValue(value);
    }

    @Override
    public void setValue(@Nullable List<T> value) {
        // The identity test also stops the cache being appended to itself when its own list comes
        // back through setValue.
        if (!atomicBoolean.get()&&value != activities&&value != null && !value.isEmpty()) {
            activities.addAll(value);
        }
        super.setValue(value);
    }
}
