/*
 * Fragment provider for the device module: init does nothing, and each getFragment call returns a
 * new DeviceFragment.
 */
package com.cyvotix.lib_device.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyvotix.basev2.iprovider.IFragmentProvider;
import com.cyvotix.lib_device.view.DeviceFragment;

public class DeviceIProvider implements IFragmentProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getFragment() {
        return new DeviceFragment();
    }
}
