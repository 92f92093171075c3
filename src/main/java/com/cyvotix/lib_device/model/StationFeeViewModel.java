/*
 * Fetches a station's fee periods and publishes them on feeConfigData, which the getter creates on
 * first use so that observers and loadFeeConfig share one instance.
 */
package com.cyvotix.lib_device.model;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;
import com.cyvotix.lib_device.repository.ChargingDeviceRepository;

import java.util.List;

public class StationFeeViewModel extends BaseViewModel {
    private ChargingDeviceRepository repository=new ChargingDeviceRepository();
    private SingleLiveEvent<List<FeeConfigInfoBean>> feeConfigData ;
    public SingleLiveEvent<List<FeeConfigInfoBean>> getFeeConfigData(){
        if(feeConfigData==null)
            feeConfigData=new SingleLiveEvent<>();
        return feeConfigData;
    }

    public void loadFeeConfig(String stationId){
        // Makes the same repository call as ChargingStationViewModel.fetchFeeConfig.
        repository.getStationFeeConfigs(this,stationId,getFeeConfigData());
    }

}
