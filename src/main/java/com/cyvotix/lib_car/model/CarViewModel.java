/*
 * Each action passes this model and a lazily created holder to GarteVexRes, which shows and closes
 * loading and reports errors on this model. The car list is a MutableLiveData, while the add and
 * delete results are SingleLiveEvent holders.
 */
package com.cyvotix.lib_car.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.CarInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_car.repository.GarteVexRes;

import java.util.List;

/**
 * Lists, adds and deletes the user's cars through GarteVexRes.
 */
public class CarViewModel extends BaseViewModel {

    //查询的车辆
    private MutableLiveData<List<CarInfo>> mCarInfos;
    private GarteVexRes pileRes;

    public CarViewModel() {
        this.pileRes = new GarteVexRes();
    }

    public MutableLiveData<List<CarInfo>> getCarInfos() {
        if (mCarInfos == null) {
            mCarInfos = new MutableLiveData<>();
        }
        return mCarInfos;
    }

    //删除
    private SingleLiveEvent<Boolean> mDelCar;

    public SingleLiveEvent<Boolean> getDelCarResult() {
        if (mDelCar == null) {
            mDelCar = new SingleLiveEvent<>();
        }
        return mDelCar;
    }

    //添加
    private SingleLiveEvent<Boolean> mAddCar;

    public SingleLiveEvent<Boolean> getAddCarResult() {
        if (mAddCar == null) {
            mAddCar = new SingleLiveEvent<>();
        }
        return mAddCar;
    }

    public void queryCars() {
        // A null list from the server is posted as an empty list.
        pileRes.queryCars(this, getCarInfos());
    }

    public void delCar(int carId) {
        pileRes.delCar(this, carId, getDelCarResult());
    }

    public void addUserCar(int companyId, String carNum, int batteryId,
                           int carTypeId, String vinCode) {
        // Arguments map in order: companyId becomes the SDK's model id, batteryId the energy type
        // (sent as a string) and carTypeId the type.
        pileRes.addCar(this,
                companyId, carNum, batteryId, carTypeId, vinCode, getAddCarResult());
    }

}
