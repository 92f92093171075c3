/*
 * Runs paged Baidu POI keyword searches within a city and publishes each page's results on one
 * SingleLiveEvent. startSearch stores the city and keyword and requests page 0; loadNextPage
 * reuses them for the next page. Results arrive through the listener registered in the
 * constructor, and the PoiSearch instance is destroyed when the view model is cleared.
 */
package com.cyvotix.lib_map.model;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

import java.util.List;

public class PoiSearchViewModel extends BaseViewModel {
    private String city = "";
    private String keyword = "";
    private PoiSearch poiSearch = null;
    private SingleLiveEvent<List<PoiInfo>> poiLiveData;
    private int pageNum = 0;

    public PoiSearchViewModel() {
        this.poiSearch = PoiSearch.newInstance();
        // Only onGetPoiResult does anything; the detail and indoor callbacks are empty.
        this.poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override // com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override // com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
            }

            @Override // com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            }

            @Override // com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
            public void onGetPoiResult(PoiResult result) {
                // Any error or null result shows a message and posts null, so observers must treat
                // null as the end of results or a failure.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    PoiSearchViewModel.this.showErrMsg("没有更多数据");
                    PoiSearchViewModel.this.getPoiLiveData().postValue(null);
                    return;
                }
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Each successful page replaces the previous value, so an observer that keeps
                    // earlier pages must append them itself.
                    List<PoiInfo> poiInfo = result.getAllPoi();
                    PoiSearchViewModel.this.getPoiLiveData().postValue(poiInfo);
                }
            }
        });
    }

    public void startSearch(String city, String keyword) {
        this.city = city;
        this.keyword = keyword;
        // A new search always starts again at page 0, discarding the position reached by
        // loadNextPage.
        this.pageNum = 0;
        executeSearch();
    }

    public SingleLiveEvent<List<PoiInfo>> getPoiLiveData() {
        if (this.poiLiveData == null) {
            this.poiLiveData = new SingleLiveEvent<>();
        }
        return this.poiLiveData;
    }

    private void executeSearch() {
        // Each request reads the current city, keyword and pageNum fields, so they must be set
        // before calling this.
        this.poiSearch.searchInCity(new PoiCitySearchOption().city(this.city).keyword(this.keyword).pageNum(this.pageNum).scope(2));
    }

    /**
     * Uses the city and keyword from the last startSearch; calling it before any search sends the
     * empty strings set at construction.
     */
    public void loadNextPage() {
        this.pageNum++;
        executeSearch();
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        // Destroying releases the search instance; no search may run on this view model
        // afterwards.
        this.poiSearch.destroy();
        super.onCleared();
    }
}
