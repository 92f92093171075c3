package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's map view options (the Baidu map SDK can't be had here). The
 * stand-in map has no gestures or controls; the options are kept as set.
 */
public class BaiduMapOptions {
    public boolean rotateGesturesEnabled = true;
    public boolean zoomControlsEnabled = true;
    public boolean scaleControlEnabled = true;

    public BaiduMapOptions rotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
        return this;
    }

    public BaiduMapOptions zoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
        return this;
    }

    public BaiduMapOptions scaleControlEnabled(boolean enabled) {
        this.scaleControlEnabled = enabled;
        return this;
    }
}
