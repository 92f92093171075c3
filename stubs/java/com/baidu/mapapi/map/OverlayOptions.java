package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's overlay description (the Baidu map SDK can't be had here).
 */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
