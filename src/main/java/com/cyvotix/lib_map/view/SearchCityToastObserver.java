/*
 * Relays LiveData values to SearchCityActivity by a construction-time index: index 0 passes a
 * String message to dispatchShowToast, and every other index passes a List to
 * dispatchReplaceCities, which swaps out all current cities.
 */
package com.cyvotix.lib_map.view;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Forwards error messages (index 0) and replacing city lists (other indexes) to SearchCityActivity.
 */
public final class SearchCityToastObserver implements Observer {
    public final int index;
    public final SearchCityActivity activity;

    public SearchCityToastObserver(SearchCityActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                SearchCityActivity.dispatchShowToast(activity, (String) obj);
                return;
            default:
                SearchCityActivity.dispatchReplaceCities(activity, (List) obj);
                return;
        }
    }
}
