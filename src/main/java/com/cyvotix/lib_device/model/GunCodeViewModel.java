/*
 * Looks up a charging gun by the code a user enters and publishes the result on gunLiveData.
 */
package com.cyvotix.lib_device.model;

import android.text.TextUtils;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.lib_device.repository.ChargingDeviceRepository;

public class GunCodeViewModel extends BaseViewModel {
    private ChargingDeviceRepository repository =new ChargingDeviceRepository();
    private SingleLiveEvent<ChargingGunInfoBean> gunLiveData;

    public SingleLiveEvent<ChargingGunInfoBean> getGunLiveData(){
        if(gunLiveData==null){
            gunLiveData=new SingleLiveEvent<>();
        }
        return gunLiveData;
    }

    public void queryGun(String code){
        // A null or empty code shows an error asking for the number on the gun, and no request is
        // sent.
        if(TextUtils.isEmpty(code)){
            showErrMsg("请输入充电枪上的编号");
            return;
        }
        // The code goes in the slot that ChargingStationViewModel.fetchGun fills with a station
        // id, and the second argument is an empty string.
        repository.getGunInfo(this,code,"",getGunLiveData());
    }

}
