/*
 * Searches charging stations by keyword one page at a time and loads a chosen station's details,
 * publishing both as LiveData events. resetAndSearch starts from page 1 and search asks for the
 * next page, with pageNumber counting non-empty pages received; every reply and the empty-keyword
 * case post loadingEvent true to mark the end of loading.
 */
package com.cyvotix.lib_device.model;

import android.text.TextUtils;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_device.repository.ChargingDeviceRepository;

import java.util.List;

/**
 *
 *  充电站搜索页面ViewModel
 */
public class StationSearchViewModel extends BaseViewModel {

    private ChargingDeviceRepository chargeRepository;

    private SingleLiveEvent<List<ChargingStationInfoBean>> searchResultEvent;
    private SingleLiveEvent<Boolean> loadingEvent;
    private SingleLiveEvent<ChargingStationInfoBean> selectedStationEvent;

    /**
     * Stations requested per search page.
     */
    private final int pageSize = 20;
    private int pageNumber = 0;

    public StationSearchViewModel() {
        chargeRepository = new ChargingDeviceRepository();
    }

    public SingleLiveEvent<List<ChargingStationInfoBean>> getSearchResultEvent() {
        if(searchResultEvent == null)
            searchResultEvent = new SingleLiveEvent<>();

        return searchResultEvent;
    }

    public SingleLiveEvent<ChargingStationInfoBean> getSelectedStationEvent() {
        if(selectedStationEvent == null)
            selectedStationEvent = new SingleLiveEvent<>();

        return selectedStationEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        if(loadingEvent== null)
            loadingEvent = new SingleLiveEvent<>();

        return loadingEvent;
    }

    private void searchStations(String keyword) {
        // A null or empty keyword shows a prompt and still posts loadingEvent so the screen leaves
        // its loading state; no request is sent.
        if(TextUtils.isEmpty(keyword)){
            showErrMsg("请输入关键字");
            getLoadingEvent().postValue(true);
            return;
        }
        chargeRepository.searchStations(this, pageNumber + 1, pageSize, keyword, new ICallback<List<ChargingStationInfoBean>>() {
            @Override
            public void onSuccess(List<ChargingStationInfoBean> data) {
                getLoadingEvent().postValue(true);

                // Only a non-empty page advances pageNumber; after pages 1 and 2 return results,
                // pageNumber is 2 and search requests page 3.
                if(!data.isEmpty())
                    pageNumber++;

                getSearchResultEvent().postValue(data);
            }

            @Override
            public void onError(ErrorMessage err) {
                // Errors only end loading; pageNumber and the shown results stay as they were.
                getLoadingEvent().postValue(true);
            }
        });
    }

    public void loadStationDetail(String stationId) {
        // The repository receives selectedStationEvent and delivers the station through it.
        chargeRepository.getStationInfoLive(this,stationId,getSelectedStationEvent());
    }

    public void resetAndSearch(String keyword){
        // Reset before searching so a new keyword starts at page 1.
        pageNumber = 0;
        searchStations(keyword);
    }

    public void search(String keyword){
        searchStations(keyword);
    }
}
