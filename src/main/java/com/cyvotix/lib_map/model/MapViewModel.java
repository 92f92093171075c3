/*
 * Holds two one-shot events for the map screen, a charging station's detail and a list of station
 * distances. Each event is filled by MapRepository when the matching query method runs. The events
 * are created lazily on first access, so an observer attached before or after a query gets the
 * same instance.
 */
package com.cyvotix.lib_map.model;

import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_map.bean.StationDistanceInfoBean;
import com.cyvotix.lib_map.repository.MapRepository;

import java.util.List;

public class MapViewModel extends BaseViewModel {

    private RoutePlanSearch mSearch = null;
    private MapRepository mRepository;

    private SingleLiveEvent<ChargingStationInfoBean> mChargingStationResult;
    private SingleLiveEvent<List<StationDistanceInfoBean>> mStationDistanceResult;


    public MapViewModel() {
        mRepository = new MapRepository();
    }

    public SingleLiveEvent<ChargingStationInfoBean> getChargingStationResult() {
        if (mChargingStationResult == null) {
            mChargingStationResult = new SingleLiveEvent<>();
        }

        return mChargingStationResult;
    }


    public SingleLiveEvent<List<StationDistanceInfoBean>> getStationDistanceResult() {
        if (null == mStationDistanceResult) {
            mStationDistanceResult = new SingleLiveEvent<>();
        }
        return mStationDistanceResult;
    }


    public void queryStaionDetailById(String id) {
        // Passes this view model along with the event, so the repository can reach it for this
        // query.
        mRepository.getChargingStaionInfoById(this, id, getChargingStationResult());
    }


    public void getStationDistanceList() {
        // Unlike the detail query, no view model is passed here.
        mRepository.getStationDistanceList(getStationDistanceResult());
    }

    @Override
    public void onCleared() {
        // The route search is released before the base class clears its own state.
        if (null != mSearch)
            mSearch.destroy();
        super.onCleared();
    }
}
