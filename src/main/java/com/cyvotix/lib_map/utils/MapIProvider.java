/*
 * Supplies the map screen through the fragment provider interface. Each getFragment call creates a
 * new MapFragment, and init does nothing.
 */
package com.cyvotix.lib_map.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyvotix.basev2.iprovider.IFragmentProvider;
import com.cyvotix.lib_map.view.MapFragment;

public class MapIProvider implements IFragmentProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getFragment() {
        return new MapFragment();
    }
}
