/*
 * Loads fee standards for a station, pile or gun, and submits charging reservations. Each request
 * calls the repository with this ViewModel and a lazily created event that the UI observes through
 * the matching getter.
 */
package com.cyvotix.lib_device.model;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;
import com.cyvotix.lib_device.repository.DeviceRespository;

import java.util.List;

public class ChargingPileViewModel extends BaseViewModel {
    private DeviceRespository mRespository = new DeviceRespository();
    //充电站收费标准
    private SingleLiveEvent<List<FeeConfigInfoBean>> feeConfigResult;
    //充电站预定结果
    private SingleLiveEvent<Boolean> reserverChargingResult;

    public SingleLiveEvent<List<FeeConfigInfoBean>> getFeeConfigResult() {
        if (feeConfigResult == null)
            feeConfigResult = new SingleLiveEvent<>();
        return feeConfigResult;
    }

    public SingleLiveEvent<Boolean> getReserverChargingResult() {
        if (reserverChargingResult == null)
            reserverChargingResult = new SingleLiveEvent<>();
        return reserverChargingResult;
    }

    /**
     * 获取充电桩收费标准信息
     * @param key          充电站、pile、gun sn号
     * @param gunMac       仅在 type 为 2 时传给查询
     * @param type         2：充电枪
     */
    public void getStationFeeConfig(String key,String gunMac, int type) {
        // The gun MAC is forwarded only for type 2. For any other type, for example 1, null is
        // passed in its place.
        mRespository.queryStationFeeInfo(this,key,type==2?gunMac:null, getFeeConfigResult());
    }
    /**
     * 执行预定充电操作
     * @param pileSn        桩或枪的sn
     */
    public void reserverChargingPile(int type, String pileSn, String gunSn) {
            // The type and the pile and gun serials are passed unchanged, and the Boolean outcome
            // arrives in reserverChargingResult.
            mRespository.reserverCharingPile(this,type,pileSn,gunSn,getReserverChargingResult());

    }


}
