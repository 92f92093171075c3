/*
 * Backs a screen that manages plug-and-charge cars. It loads the account info and the lists of
 * cars with and without plug charging, adds or deletes a plug-charge car, and requests an SMS
 * code. Each result holder is created lazily by its getter. Every request passes this view model
 * and that holder to CarRepository, so the holder exists before a result arrives.
 */
package com.cyvotix.lib_car.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.NoPlugChargeCarInfo;
import com.gartevex.net.sdk.bean.PlugChargeCarInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_car.repository.CarRepository;

import java.util.List;

public class CarManageViewModel extends BaseViewModel {

    private MutableLiveData<List<PlugChargeCarInfo>> plugCarList;
    private MutableLiveData<List<NoPlugChargeCarInfo>> noPlugCarList;
    private MutableLiveData<AccountInfo> accountInfo;
    private MutableLiveData<Boolean> addResult;
    private MutableLiveData<Boolean> deleteResult;
    /**
     * Raw MutableLiveData with no element type, so observers receive Object and must cast whatever
     * is posted.
     */
    private MutableLiveData smsResult;
    private CarRepository repository = new CarRepository();

    public MutableLiveData<AccountInfo> getAccountInfo() {
        if (accountInfo == null) {
            accountInfo = new MutableLiveData<>();
        }
        return accountInfo;
    }

    public MutableLiveData<Boolean> getAddResult() {
        if (addResult == null) {
            addResult = new MutableLiveData<>();
        }
        return addResult;
    }

    public MutableLiveData<List<PlugChargeCarInfo>> getPlugCarList() {
        if (plugCarList == null) {
            plugCarList = new MutableLiveData<>();
        }
        return plugCarList;
    }

    public MutableLiveData<Boolean> getDeleteResult() {
        if (deleteResult == null) {
            deleteResult = new MutableLiveData<>();
        }
        return deleteResult;
    }

    public MutableLiveData<List<NoPlugChargeCarInfo>> getNoPlugCarList() {
        if (noPlugCarList == null) {
            noPlugCarList = new MutableLiveData<>();
        }
        return noPlugCarList;
    }

    public MutableLiveData getSmsResult() {
        if (smsResult == null) {
            smsResult = new MutableLiveData<>();
        }
        return smsResult;
    }

    public void loadAccountInfo() {
        repository.queryAccountInfo3(this, getAccountInfo());
    }

    public void loadNoPlugCarList() {
        repository.queryNoPlugChargeCarList2(this, getNoPlugCarList());
    }

    public void loadPlugCarList() {
        repository.queryPlugChargeCarList2(this, getPlugCarList());
    }

    /**
     * Takes a bindCarId and calls deletePlugChargeCar, unlike CarListViewModel.deleteCar, which
     * removes a car by carId.
     */
    public void deleteCar(int bindCarId) {
        repository.deletePlugChargeCar(this, bindCarId, getDeleteResult());
    }

    public void addCar(int carId, String smsCode, String phoneNum) {
        // The car id, SMS code and phone number are sent together in one request, and none of them
        // is validated here.
        repository.addPlugChargeCar2(this, carId, smsCode, phoneNum, getAddResult());
    }

    public void sendSmsCode(String phoneNum) {
        // TextUtils.isEmpty treats both null and an empty string as empty. In either case an error
        // message is shown and no request is sent; any other string, even a malformed number,
        // reaches the repository.
        if (TextUtils.isEmpty(phoneNum)) {
            showErrMsg("手机号不能为空");
        } else {
            repository.sendSmsCode(this, phoneNum, getSmsResult());
        }
    }
}
