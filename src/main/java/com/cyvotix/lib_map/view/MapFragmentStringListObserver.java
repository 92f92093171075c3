/*
 * Relays LiveData values to MapFragment by a construction-time index: index 0 treats the value as
 * a String for dispatchMessage, and every other index passes it as a raw List to dispatchList.
 */
package com.cyvotix.lib_map.view;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Forwards MapFragment's message updates (index 0) and list updates (other indexes).
 */
public final class MapFragmentStringListObserver implements Observer {
    public final int index;
    public final MapFragment fragment;

    public MapFragmentStringListObserver(MapFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                MapFragment.dispatchMessage(fragment, (String) obj);
                return;
            default:
                // The raw List cast checks nothing about element types, so a mismatch shows up
                // only where the elements are read.
                MapFragment.dispatchList(fragment, (List) obj);
                return;
        }
    }
}
