/*
 * Relays LiveData values to MapFragment's static dispatch methods, picking the target by the index
 * fixed at construction: index 0 unboxes the value as a Boolean for dispatchLoading, and every
 * other index casts it to ChargingStationInfoBean for dispatchStationInfo.
 */
package com.cyvotix.lib_map.view;

import androidx.lifecycle.Observer;

import com.cyvotix.config.bean.ChargingStationInfoBean;

/**
 * Forwards MapFragment's Boolean updates (index 0) and station info updates (other indexes).
 */
public final class MapFragmentObserver implements Observer {
    public final int index;
    public final MapFragment fragment;

    public MapFragmentObserver(MapFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // A value of the wrong type for the chosen branch throws ClassCastException here, before
        // MapFragment is reached.
        switch (index) {
            case 0:
                MapFragment.dispatchLoading(fragment, (Boolean) obj);
                return;
            default:
                MapFragment.dispatchStationInfo(fragment, (ChargingStationInfoBean) obj);
                return;
        }
    }
}
