/*
 * Relays LiveData values to SearchCityActivity by a construction-time index: index 0 unboxes a
 * Boolean into dispatchShowLoading, and every other index passes the value as a List to
 * dispatchAppendCities, which adds it after the current cities.
 */
package com.cyvotix.lib_map.view;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Forwards the loading state (index 0) and appended cities (other indexes) to SearchCityActivity.
 */
public final class SearchCityLoadingObserver implements Observer {
    public final int index;
    public final SearchCityActivity activity;

    public SearchCityLoadingObserver(SearchCityActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (index) {
            case 0:
                SearchCityActivity.dispatchShowLoading(activity, (Boolean) obj);
                return;
            default:
                SearchCityActivity.dispatchAppendCities(activity, (List) obj);
                return;
        }
    }
}
