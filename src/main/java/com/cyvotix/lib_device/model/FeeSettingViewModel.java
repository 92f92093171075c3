/*
 * Loads and saves a station's fee settings through the repository. It publishes the loaded list on
 * feeConfigData and the save outcome on saveResultData, and both holders are created on first
 * access.
 */
package com.cyvotix.lib_device.model;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;
import com.cyvotix.lib_device.repository.ChargingDeviceRepository;

import java.util.List;

public class FeeSettingViewModel extends BaseViewModel {
    private ChargingDeviceRepository repository=new ChargingDeviceRepository();
    private SingleLiveEvent<List<FeeConfigInfoBean>> feeConfigData ;
    public SingleLiveEvent<List<FeeConfigInfoBean>> getFeeConfigData(){
        if(feeConfigData==null)
            feeConfigData=new SingleLiveEvent<>();
        return feeConfigData;
    }

    private SingleLiveEvent<Boolean> saveResultData;

    public SingleLiveEvent<Boolean> getSaveResultData() {
        if (saveResultData == null) {
            saveResultData = new SingleLiveEvent<>();
        }
        return saveResultData;
    }
    public void loadFeeConfig(String stationId,String gunCode,int type){
        // The gun code is sent only when type is 2; for any other type the request carries null,
        // so type 1 with "A01" sends null.
        repository.getStationFeeList(this,stationId,type != 2 ? null : gunCode,getFeeConfigData());
    }

    public void saveFeeConfig(final int type,final String stationId,final String configInfoBeans){
        // configInfoBeans is passed to reserveChargingPile unchanged, as a single string.
        repository.reserveChargingPile(this,type,stationId,configInfoBeans,getSaveResultData());
    }
}
