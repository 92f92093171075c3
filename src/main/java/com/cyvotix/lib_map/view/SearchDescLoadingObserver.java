/*
 * Relays LiveData values to SearchDescActivity by a construction-time index: index 0 unboxes a
 * Boolean into dispatchShowLoading, and every other index passes a List, possibly null, to
 * dispatchAppendPois, which ignores null pages.
 */
package com.cyvotix.lib_map.view;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Forwards the loading state (index 0) and found POIs (other indexes) to SearchDescActivity.
 */
public final class SearchDescLoadingObserver implements Observer {
    public final int index;
    public final SearchDescActivity activity;

    public SearchDescLoadingObserver(SearchDescActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                SearchDescActivity.dispatchShowLoading(activity, (Boolean) obj);
                return;
            default:
                SearchDescActivity.dispatchAppendPois(activity, (List) obj);
                return;
        }
    }
}
