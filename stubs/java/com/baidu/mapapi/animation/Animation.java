package com.baidu.mapapi.animation;

/**
 * Stand-in for the Baidu map SDK's marker animation base (the Baidu map SDK can't be had here).
 */
public abstract class Animation {
    public long duration;

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
