/*
 * Fetches a station's fee configuration through the repository's three-argument fee query and
 * publishes it on a lazily created event that the UI observes via getFeeConfigResult.
 */
package com.cyvotix.lib_device.model;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;
import com.cyvotix.lib_device.repository.DeviceRespository;

import java.util.List;

public class ChargingStandardViewModel extends BaseViewModel {

    private DeviceRespository mRespository = new DeviceRespository();


    private SingleLiveEvent<List<FeeConfigInfoBean>> feeConfigResult;

    public SingleLiveEvent<List<FeeConfigInfoBean>> getFeeConfigResult() {
        if (feeConfigResult == null)
            feeConfigResult = new SingleLiveEvent<>();
        return feeConfigResult;
    }

    public void queryFeeConfig(String stationSn){
        // stationSn is passed unchanged, with no gun MAC.
        mRespository.queryStationFeeInfo(this,stationSn,getFeeConfigResult());
    }
}
