package com.baidu.mapapi.animation;

/**
 * Stand-in for the Baidu map SDK's marker scale animation (the Baidu map SDK can't be had here).
 * The stand-in map shows the marker at the last scale when the animation is started.
 */
public class ScaleAnimation extends Animation {
    public final float[] scales;

    public ScaleAnimation(float... scales) {
        this.scales = scales;
    }
}
