/*
 * Implements TabLayout.OnTabSelectedListener with empty bodies, so a subclass can override only
 * the tab callbacks it needs.
 */
package com.cyvotix.basev2.utils;

import com.google.android.material.tabs.TabLayout;

public class MyTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
