/*
 * Supplies the discovery fragment on request; init does nothing, and each getFragment call builds
 * a fresh DiscoveryFragment.
 */
package com.cyvotix.lib_discovery.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyvotix.basev2.iprovider.IFragmentProvider;
import com.cyvotix.lib_discovery.view.DiscoveryFragment;

public class DiscoveryProvider implements IFragmentProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getFragment() {
        return new DiscoveryFragment();
    }
}
