package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's listener base class (the Baidu LBS SDK can't be had here).
 * LocationClient calls onReceiveLocation on the main thread with each fix.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
