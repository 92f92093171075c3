/*
 * Checks a pile serial number typed by the user and, when one is given, asks the device repository
 * for that charging gun's information. The result goes into a lazily created event that observers
 * read through getChargingGunResoult.
 */
package com.cyvotix.lib_device.model;

import android.text.TextUtils;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.lib_device.repository.DeviceRespository;

public class ChargingGunInputViewModel extends BaseViewModel {
    private DeviceRespository mRespository = new DeviceRespository();

    private SingleLiveEvent<ChargingGunInfoBean> chargingGunResoult;
    public SingleLiveEvent<ChargingGunInfoBean> getChargingGunResoult() {
        if (chargingGunResoult == null)
            chargingGunResoult = new SingleLiveEvent<>();
        return chargingGunResoult;
    }

    public void queryCharingGunBySn(String pileSn){
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows an error and
        // returns before any repository call.
        if (TextUtils.isEmpty(pileSn)){
            showErrMsg("请输入充电枪上的编号");
            return;
        }
        mRespository.getChargingGunInfo(this,pileSn,"",getChargingGunResoult());
    }

}
