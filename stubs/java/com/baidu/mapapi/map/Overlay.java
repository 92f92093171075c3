package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's overlay base (the Baidu map SDK can't be had here): something
 * drawn on a BaiduMap, until it is removed.
 */
public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }
}
