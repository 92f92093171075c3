/*
 * Fetches charging-station data through the GarteVexNetSDK managers, converts the SDK beans into
 * app beans and posts the results to the SingleLiveEvent the caller supplies. The detail query
 * also drives the view model's loading indicator and error message, while the distance query only
 * posts on success. covertChargingStationData copies the SDK station fields one by one. It then
 * adds a second coordinate pair produced by CoordinateTransformUtil.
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

public class MapRepository implements BaseRepository {


    /**
     * Shows the loading indicator before the asynchronous query and closes it in whichever
     * callback runs, so each call pairs one showLoading with one closeLoading. On failure the SDK
     * message goes to showErrMsg and result receives no value.
     */
    public void getChargingStaionInfoById(BaseViewModel model, String stationId, SingleLiveEvent<ChargingStationInfoBean> result){
        model.showLoading();
        GarteVexNetSDK.getDeviceManager().queryStationInfo(stationId, new ICallback<ChargingStationInfo>() {
            @Override
            public void onSuccess(ChargingStationInfo data) {
                model.closeLoading();
                result.postValue( covertChargingStationData(data));
            }

            @Override
            public void onError(ErrorMessage error) {
                model.closeLoading();
                model.showErrMsg(error.getMessage());
            }
        });
    }

    /**
     * Shows no loading indicator. Null or empty data still posts an empty list, so on success an
     * observer always receives a non-null list, with one StationDistanceInfoBean wrapped around
     * each SDK entry in order.
     */
    public void getStationDistanceList(SingleLiveEvent<List<StationDistanceInfoBean>> result){
        GarteVexNetSDK.getUserManager().queryDistanceStation(new ICallback<List<StationDistanceInfo>>() {
            @Override
            public void onSuccess(List<StationDistanceInfo> data) {
                List<StationDistanceInfoBean> list = new ArrayList<>();
                if (data != null && !data.isEmpty()){
                    for (int i = 0; i < data.size(); i++) {
                        list.add(new StationDistanceInfoBean(data.get(i)));
                    }
                }
                result.postValue(list);
            }

            @Override
            public void onError(ErrorMessage error) {

            }
        });
    }

    /**
     * Boxed createTime and updateTime become 0 when absent, and currentFeeTime is stored in its
     * String.valueOf form. Every other listed field is assigned as is.
     */
    private ChargingStationInfoBean covertChargingStationData(ChargingStationInfo data){
        ChargingStationInfoBean bean = new ChargingStationInfoBean();
        bean.address = data.address;
        bean.areaCode = data.areaCode;
        bean.busineHours = data.busineHours;
        bean.chargingNote = data.chargingNote;
        bean.chinaDistance = data.chinaDistance;
        bean.construction = data.construction;
        bean.countryCode = data.countryCode;
        bean.createTime = data.createTime == null? 0 : data.createTime.longValue();
        bean.currentFeeTime = String.valueOf(data.currentFeeTime);
        bean.electricityFee = data.electricityFee;
        bean.equipmentOwnerId = data.equipmentOwnerId;
        bean.gunTotal = data.gunTotal;
        bean.idleGunTotal = data.idleGunTotal;
        bean.imgUrl = data.imgUrl;
        bean.isApp = data.isApp;
        bean.isOpen = data.isOpen;
        bean.navUrl = data.navUrl;
        bean.operatorId = data.operatorId;
        bean.parkNote = data.parkNote;
        bean.paymentType = data.paymentType;
        bean.serviceFee = data.serviceFee;
        bean.serviceTel = data.serviceTel;
        bean.isStore = data.isStore;
        bean.stationId = data.stationId;
        bean.stationLat = data.stationLat;
        bean.stationLng = data.stationLng;
        bean.stationName = data.stationName;
        bean.stationStatus = data.stationStatus;
        bean.stationTel = data.stationTel;
        bean.stationType = data.stationType;
        bean.supportOrder = data.supportOrder;
        bean.supportOrderTime = data.supportOrderTime;
        bean.updateTime = data.updateTime != null ? data.updateTime.longValue() : 0;

        bean.businessStatus = data.businessStatus;
        bean.hasActivity = data.hasActivity;
        bean.hasGroup = data.hasGroup;

        // Empty or null coordinate strings fall back to "0" so that Double.valueOf has a number to
        // parse; a station with no stationLat is converted with latitude 0.0. The bean's own
        // stationLat and stationLng keep their original values.
        String bdLat = TextUtils.isEmpty(bean.stationLat)? "0":bean.stationLat;
        String bdLng = TextUtils.isEmpty(bean.stationLng)? "0":bean.stationLng;
        // The converted point is kept apart in stationLatBD and stationLngBD, so the bean carries
        // both the raw and the converted coordinates.
        LatLng bd = CoordinateTransformUtil.covertToBaidu(Double.valueOf(bdLat), Double.valueOf(bdLng));
        bean.stationLatBD = bd.latitude;
        bean.stationLngBD = bd.longitude;
        return bean;
    }
}
