package com.baidu.mapapi.search.poi;

/**
 * Stand-in for the Baidu search SDK's POI search listener (the Baidu search SDK can't be had here).
 */
public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
