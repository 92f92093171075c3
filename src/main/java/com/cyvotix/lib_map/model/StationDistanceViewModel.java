/*
 * Exposes two charging-station queries to the UI, one for a single station by id and one for the
 * list of nearby stations with distance data. Each call hands its SingleLiveEvent to
 * ChargingStationRepository, which posts the result there, and observers read it through the
 * matching getter.
 */
package com.cyvotix.lib_map.model;

import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_map.bean.StationDistanceInfoBean;
import com.cyvotix.lib_map.repository.ChargingStationRepository;

import java.util.List;

public class StationDistanceViewModel extends BaseViewModel {
    private ChargingStationRepository repository = new ChargingStationRepository();
    private RoutePlanSearch routeSearch = null;
    private SingleLiveEvent<ChargingStationInfoBean> stationLiveData;
    private SingleLiveEvent<List<StationDistanceInfoBean>> stationsLiveData;

    public SingleLiveEvent<ChargingStationInfoBean> getStationLiveData() {
        if (this.stationLiveData == null) {
            this.stationLiveData = new SingleLiveEvent<>();
        }
        return this.stationLiveData;
    }

    public void fetchStationById(String id) {
        // Passes this view model along with the target event, giving the repository access to it
        // for the request.
        this.repository.loadStationInfo(this, id, getStationLiveData());
    }

    public SingleLiveEvent<List<StationDistanceInfoBean>> getDistanceLiveData() {
        if (this.stationsLiveData == null) {
            this.stationsLiveData = new SingleLiveEvent<>();
        }
        return this.stationsLiveData;
    }

    public void fetchNearbyStations() {
        // Reuses the same event on each call, so each fetch's result is delivered once to the
        // current observer.
        this.repository.loadDistanceStations(getDistanceLiveData());
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        // The route search is destroyed only when one has been set, so clearing with a null field
        // is allowed.
        RoutePlanSearch routePlanSearch = this.routeSearch;
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }
        super.onCleared();
    }
}
