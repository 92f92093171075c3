/*
 * Runs paged POI keyword searches within a city and posts each page of results. firstSearchDesc
 * stores the city and keyword and resets to page 0, while loadMoreSearchResult advances the page
 * and repeats the same query. Both reach searchDesc, whose reply arrives asynchronously in the
 * listener registered in the constructor. The PoiSearch lives from construction until onCleared
 * destroys it.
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

public class SearchDescViewModel extends BaseViewModel {

    private PoiSearch mPoiSearch = null;

    private SingleLiveEvent<List<PoiInfo>> poiInfoResult;

    /**
     * These fields carry the query between the first search and later pages. Calling
     * loadMoreSearchResult first searches with an empty city and keyword on page 1.
     */
    private String mCity = "";
    private String mKeyword = "";
    private int mPageNum = 0;

    public SearchDescViewModel() {
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null result or any error code shows a fixed message and posts null, so
                // observers must handle a null list.
                if (null != poiResult && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                        //检索结果正常返回数据
                        List<PoiInfo> list = poiResult.getAllPoi();
                        getPoiInfoResult().postValue(list);
                    }
                } else {
                    showErrMsg("没有更多数据");
                    getPoiInfoResult().postValue(null);
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            // Detail and indoor results are not requested here, so these callbacks do nothing.
            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    public SingleLiveEvent<List<PoiInfo>> getPoiInfoResult() {
        if (null == poiInfoResult) {
            poiInfoResult = new SingleLiveEvent<>();
        }

        return poiInfoResult;
    }


    public void firstSearchDesc(String city, String desc) {
        mCity = city;
        mKeyword = desc;
        mPageNum = 0;
        searchDesc();
    }


    public void loadMoreSearchResult() {
        // The page advances even when the previous page failed, and no upper bound is applied.
        mPageNum++;
        searchDesc();
    }


    private void searchDesc() {
        PoiCitySearchOption option = new PoiCitySearchOption();
        option.city(mCity)
                .keyword(mKeyword)
                .pageNum(mPageNum)
                .scope(2);
        // Returns at once; the page arrives later through onGetPoiResult.
        mPoiSearch.searchInCity(option);
    }


    @Override
    public void onCleared() {
        // After this call no further searches can run on this instance.
        mPoiSearch.destroy();
        super.onCleared();
    }
}
