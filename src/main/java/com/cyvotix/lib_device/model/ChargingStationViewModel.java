/*
 * Loads a charging station's data for the station screens: station info, fee periods, the pile
 * list, a single gun, real-time data, an activity group detail and a start flag, each delivered
 * through its own lazily created SingleLiveEvent. Most fetch methods pass the holder straight to
 * ChargingDeviceRepository. fetchActivityDetail and fetchStation use callbacks instead, so they
 * can post to several holders or branch on the error code. sortGunsByStatus reorders a gun list in
 * place by a fixed status ranking.
 */
package com.cyvotix.lib_device.model;

import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.config.constant.CommonError;
import com.cyvotix.lib_device.bean.ChargingPileInfoBean;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;
import com.cyvotix.lib_device.repository.ChargingDeviceRepository;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChargingStationViewModel extends BaseViewModel {
    /**
     * Public, unlike the repositories of the other view models, so callers can reach it directly.
     */
    public ChargingDeviceRepository repository=new ChargingDeviceRepository();
    private SingleLiveEvent<ChargingStationInfoBean> stationData;//充电站数据
    private SingleLiveEvent<ChargingGunInfoBean> gunData;//充电枪信息
    private SingleLiveEvent<List<ChargingPileInfoBean>> pileListData;//充电桩列表数据
    private SingleLiveEvent<List<FeeConfigInfoBean>> feeConfigData;//充电桩费率信息
    private SingleLiveEvent<ChargingRealTimeInfoBean> realTimeData;

    private SingleLiveEvent<ActivityGroupDetail> activityDetailData;
    private SingleLiveEvent<Boolean> activityMissingData;
    private SingleLiveEvent<Boolean> completeData;

    private SingleLiveEvent<Boolean> startFlagData;
    private SingleLiveEvent<OrderChargingInfo> orderData;

    public SingleLiveEvent<OrderChargingInfo> getOrderData() {
        if (orderData == null) {
            orderData = new SingleLiveEvent<>();
        }
        return orderData;
    }
    public SingleLiveEvent<Boolean> getStartFlagData(){
        if(startFlagData==null){
            startFlagData=new SingleLiveEvent<>();
        }
        return startFlagData;
    }
    public SingleLiveEvent<List<FeeConfigInfoBean>> getFeeConfigData(){
        if(feeConfigData==null){
            feeConfigData=new SingleLiveEvent<>();
        }
        return feeConfigData;
    }
    public SingleLiveEvent<ChargingGunInfoBean> getGunData(){
        if(gunData==null){
            gunData=new SingleLiveEvent<>();
        }
        return gunData;
    }
    public SingleLiveEvent<Boolean> getActivityMissingData(){
        if(activityMissingData==null){
            activityMissingData=new SingleLiveEvent<>();
        }
        return activityMissingData;
    }
    public SingleLiveEvent<ChargingRealTimeInfoBean> getRealTimeData(){
        if(realTimeData==null){
            realTimeData=new SingleLiveEvent<>();
        }
        return realTimeData;
    }
    public SingleLiveEvent<ChargingStationInfoBean> getStationData(){
        if(stationData==null){
            stationData=new SingleLiveEvent<>();
        }
        return stationData;
    }

    public SingleLiveEvent<ActivityGroupDetail> getActivityDetailData() {
        if (activityDetailData == null) {
            activityDetailData = new SingleLiveEvent<>();
        }
        return activityDetailData;
    }

    public SingleLiveEvent<Boolean> getCompleteData() {
        if (completeData == null) {
            completeData = new SingleLiveEvent<>();
        }
        return completeData;
    }

    public SingleLiveEvent<List<ChargingPileInfoBean>> getPileListData() {
        if (pileListData == null) {
            pileListData = new SingleLiveEvent<>();
        }
        return pileListData;
    }

    /**
     * On success the detail goes to getActivityDetailData; postValue queues the update for the
     * main thread whatever thread the callback runs on.
     */
    public void fetchActivityDetail(){
        repository.getActivityGroupDetail(this, new ICallback<ActivityGroupDetail>() {
            @Override
            public void onSuccess(ActivityGroupDetail t) {
                getActivityDetailData().postValue(t);
            }

            @Override
            public void onError(ErrorMessage error) {
                // The CommonError.TEAM_NOT_EXIT code is not shown to the user; it posts true on
                // getCompleteData instead, and every other error's message goes to showErrMsg.
                if(error.getCode()==CommonError.TEAM_NOT_EXIT){
                    getCompleteData().postValue(true);
                }else
                    showErrMsg(error.getMessage());
            }
        });
    }
    /**
     * activityMissingData is posted true on both success and failure, so it fires once the lookup
     * ends whatever the outcome; stationData gets a value only on success.
     */
    public void fetchStation(String stationId){
        repository.getStationInfo(this, stationId, new ICallback<ChargingStationInfoBean>() {
            @Override
            public void onSuccess(ChargingStationInfoBean t) {
                getStationData().postValue(t);
                getActivityMissingData().postValue(true);
            }

            @Override
            public void onError(ErrorMessage error) {
                getActivityMissingData().postValue(true);
            }
        });
    }
    public void fetchFeeConfig(String stationId){
        repository.getStationFeeConfigs(this,stationId,getFeeConfigData());
    }
    /**
     * Calls setStoreStation2 with the station id and type, and the outcome arrives on
     * getStartFlagData.
     */
    public void startCharging(String stationId,int type){
        repository.setStoreStation2(this,stationId,type,getStartFlagData());
    }

    public void fetchGun(String stationId,String sn){
        repository.getGunInfo(this,stationId,sn,getGunData());
    }
    public void fetchPileList(String stationId){
        repository.getStationPiles(this,stationId,getPileListData());
    }
    /**
     * type is sent as its decimal string, so 1 becomes "1", together with the code.
     */
    public void fetchRealTime(String stationId,int type,String code){
        repository.getRealTimeData(this,stationId,String.valueOf(type),code,getRealTimeData());
    }

    // Sort rank of a gun status; lower ranks come first
    private int statusRank(int status) {
        // Status 2 ranks first, followed by 4, 3, 1 and 0; any other value ranks 6 and goes last.
        switch (status) {
            case 0:
                return 5;
            case 1:
                return 4;
            case 2:
                return 1;
            case 3:
                return 3;
            case 4:
                return 2;
            default:
                return 6;
        }
    }

    /**
     * Sorts in place and does nothing for a null or empty list. Collections.sort is stable, so
     * guns of equal rank keep their relative order: statuses [0, 2, 9, 4, 2] become [2, 2, 4, 0,
     * 9].
     */
    public void sortGunsByStatus(List<ChargingGunInfoBean> list) {
        if (list != null && !list.isEmpty()) {
            Collections.sort(list, new Comparator<ChargingGunInfoBean>() {
                @Override
                public int compare(ChargingGunInfoBean o1, ChargingGunInfoBean o2) {
                    // Ranks lie between 1 and 6, so the subtraction cannot overflow, and its sign
                    // gives the order.
                    return statusRank(o1.gunStatus) - statusRank(o2.gunStatus);
                }
            });
        }
    }

    public void clearState() {}

}
