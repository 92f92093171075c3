/*
 * Supplies the personal center fragment through IFragmentProvider. init does nothing, and
 * getFragment builds a new PersonalFragment on every call.
 */
package com.cyvotix.personal.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyvotix.basev2.iprovider.IFragmentProvider;
import com.cyvotix.personal.view.PersonalFragment;

/**
 * 服务提供者
 */
public class PersonalProvider implements IFragmentProvider {
    @Override
    public void init(Context context) {
        
    }

    @Override
    public Fragment getFragment() {
        return new PersonalFragment();
    }
}
