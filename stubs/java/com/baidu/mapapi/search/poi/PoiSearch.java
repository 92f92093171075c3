package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for the Baidu search SDK's POI search (Baidu's place search service can't be had
 * here). Every search answers, on the main thread as the SDK does, with an empty result whose
 * error is RESULT_NOT_FOUND.
 */
public class PoiSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * @return false when the search can't be sent (no option, or destroyed)
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || destroyed) {
            return false;
        }
        handler.post(() -> {
            if (listener != null && !destroyed) {
                PoiResult result = new PoiResult();
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                listener.onGetPoiResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
