/*
 * Holds the state for the user's car list screen: the car list plus the results of adding and
 * deleting a car, each created lazily by its getter. Each request hands CarRepository this view
 * model and the holder fetched through its getter. That way the holder exists before any result
 * can be posted to it.
 */
package com.cyvotix.lib_car.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.CarInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_car.repository.CarRepository;

import java.util.List;

/**
 * 我的车列表
 */
public class CarListViewModel extends BaseViewModel {

    private MutableLiveData<List<CarInfo>> carList;// 车辆列表
    private SingleLiveEvent<Boolean> deleteResult;// 删除车辆结果
    private SingleLiveEvent<Boolean> addResult;// 添加车辆结果
    /**
     * One repository per view model, shared by all three requests.
     */
    private CarRepository repository = new CarRepository();

    public SingleLiveEvent<Boolean> getAddResult() {
        if (addResult == null) {
            addResult = new SingleLiveEvent<>();
        }
        return addResult;
    }

    public MutableLiveData<List<CarInfo>> getCarList() {
        if (carList == null) {
            carList = new MutableLiveData<>();
        }
        return carList;
    }

    public SingleLiveEvent<Boolean> getDeleteResult() {
        if (deleteResult == null) {
            deleteResult = new SingleLiveEvent<>();
        }
        return deleteResult;
    }

    /**
     * 请求车辆列表
     */
    public void loadCarList() {
        repository.queryCarList2(this, getCarList());
    }

    /**
     * 删除车辆
     */
    public void deleteCar(int carId) {
        // carId goes to the repository unchanged; no check is made here that it belongs to a
        // loaded car.
        repository.deleteCar(this, carId, getDeleteResult());
    }

    /**
     * 添加车辆
     */
    public void addCar(int brandId, String carName, int plateType, int plugType, String plate) {
        // All five values are passed on without checks, so an empty car name or plate is not
        // rejected at this level.
        repository.addUserCar2(this, brandId, carName, plateType, plugType, plate, getAddResult());
    }
}
