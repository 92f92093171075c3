/*
 * Fetches charging-station data from the network SDK and delivers results asynchronously by
 * posting them to SingleLiveEvent observers. loadStationInfo wraps a single station query in the
 * view model's loading indicator. Its success path converts the SDK object with toStationBean,
 * which copies every field and adds coordinates converted to Baidu form. loadDistanceStations
 * wraps each returned distance record in its own bean and posts the whole list.
 */
package com.cyvotix.lib_map.repository;

import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ChargingStationInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.StationDistanceInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseRepository;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_map.bean.StationDistanceInfoBean;
import com.cyvotix.lib_map.utils.CoordinateTransformUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads charging-station data through GarteVexNetSDK and hands results to the UI through
 * SingleLiveEvent observers.
 */
public class ChargingStationRepository implements BaseRepository {

    /**
     * 加载Station数据
     *
     * @param vm 用于控制UI
     * @param stationId
     * @param observer
     */
    public void loadStationInfo(final BaseViewModel vm, String stationId,
                                final SingleLiveEvent<ChargingStationInfoBean> observer) {
        // The indicator is shown before the request starts, and both callbacks close it, so it
        // never stays up whatever the outcome.
        vm.showLoading();
        GarteVexNetSDK.getDeviceManager().queryStationInfo(stationId, new ICallback<ChargingStationInfo>() {
            @Override
            public void onSuccess(ChargingStationInfo result) {
                vm.closeLoading();
                // Conversion runs inside the callback, so the observer only ever receives the
                // config bean and never the SDK type.
                observer.postValue(toStationBean(result));
            }

            @Override
            public void onError(ErrorMessage error) {
                vm.closeLoading();
                // On failure the observer is not posted to; the message reaches the user only
                // through the view model.
                vm.showErrMsg(error.getMessage());
            }
        });

    }

    public void loadDistanceStations(final SingleLiveEvent<List<StationDistanceInfoBean>> observer){
        GarteVexNetSDK.getUserManager().queryDistanceStation(new ICallback<List<StationDistanceInfo>>() {
            @Override
            public void onSuccess(List<StationDistanceInfo> result) {
                // A fresh list is built per response, so a null or empty result still posts an
                // empty list that observers can use to clear old stations.
                List<StationDistanceInfoBean> bean = new ArrayList<>();
                if(result != null && !result.isEmpty()){

                    for(int i=0; i<result.size(); i++){
                        bean.add(new StationDistanceInfoBean(result.get(i)));
                    }
                }
                observer.postValue(bean);
            }

            @Override
            public void onError(ErrorMessage error) {

            }
        });
    }

    private ChargingStationInfoBean toStationBean(ChargingStationInfo info){
        ChargingStationInfoBean bean = new ChargingStationInfoBean();
        bean.address = info.address;
        bean.areaCode = info.areaCode;
        bean.busineHours = info.busineHours;
        bean.chargingNote = info.chargingNote;
        bean.chinaDistance = info.chinaDistance;
        bean.construction = info.construction;
        bean.countryCode = info.countryCode;
        // A null timestamp becomes 0 instead of being unboxed, which would throw; updateTime below
        // follows the same rule.
        bean.createTime = info.createTime == null ? 0 : info.createTime;
        bean.currentFeeTime = String.valueOf(info.currentFeeTime);
        bean.electricityFee = info.electricityFee;
        bean.equipmentOwnerId = info.equipmentOwnerId;
        bean.gunTotal = info.gunTotal;
        bean.idleGunTotal = info.idleGunTotal;
        bean.imgUrl = info.imgUrl;
        bean.isApp = info.isApp;
        bean.isOpen = info.isOpen;
        bean.navUrl = info.navUrl;
        bean.operatorId = info.operatorId;
        bean.parkNote = info.parkNote;
        bean.paymentType = info.paymentType;
        bean.serviceFee = info.serviceFee;
        bean.serviceTel = info.serviceTel;
        bean.isStore = info.isStore;
        bean.stationId = info.stationId;
        bean.stationLat = info.stationLat;
        bean.stationLng = info.stationLng;
        bean.stationName = info.stationName;
        bean.stationStatus = info.stationStatus;
        bean.stationTel = info.stationTel;
        bean.stationType = info.stationType;
        bean.supportOrder = info.supportOrder;
        bean.supportOrderTime = info.supportOrderTime;
        bean.updateTime = info.updateTime == null ? 0 : info.updateTime;
        bean.businessStatus = info.businessStatus;
        bean.hasActivity = info.hasActivity;
        bean.hasGroup = info.hasGroup;
        // TextUtils.isEmpty covers both null and "", so a missing coordinate parses as 0.0 (for
        // example, stationLat "" gives latitude 0.0); a non-numeric string would still make
        // Double.valueOf throw.
        String lat = TextUtils.isEmpty(bean.stationLat) ? "0" : bean.stationLat;
        String lng = TextUtils.isEmpty(bean.stationLng) ? "0" : bean.stationLng;
        // The first argument is latitude and the second longitude, the same order
        // CoordinateProvider uses; the raw strings stay in stationLat/stationLng, and the
        // converted values go to the BD fields.
        LatLng latLngBD = CoordinateTransformUtil.covertToBaidu(
                Double.valueOf(lat),
                Double.valueOf(lng));
        bean.stationLatBD = latLngBD.latitude;
        bean.stationLngBD = latLngBD.longitude;
        return bean;
    }

}
