/*
 * Forwards LiveData updates to static DiscoveryFragment methods, with the target chosen by the
 * type code fixed at construction: code 0 passes a Boolean to showLoading, and every other code
 * passes a List to showAdvertList.
 */
package com.cyvotix.lib_discovery.view;

import androidx.lifecycle.Observer;

import java.util.List;

public final class DiscoveryObserver implements Observer {
    public final int type;
    public final DiscoveryFragment fragment;

    // type 0 observes a Boolean state, any other type observes the data list
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                DiscoveryFragment.showLoading(this.fragment, (Boolean) obj);
                return;
            default:
                DiscoveryFragment.showAdvertList(this.fragment, (List) obj);
                return;
        }
    }

    public DiscoveryObserver(DiscoveryFragment discoveryFragment, int i) {
        this.type = i;
        this.fragment = discoveryFragment;
    }
}
