/*
 * Exposes LiveData holders for account info, plug-charge cars, no-plug-charge cars, add and delete
 * results and an SMS-code result, each created lazily by its getter. Every action passes this
 * model and the matching holder to a GarteVexRes method, which posts into the holder and drives
 * loading and error display on this model.
 */
package com.cyvotix.lib_car.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.NoPlugChargeCarInfo;
import com.gartevex.net.sdk.bean.PlugChargeCarInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_car.repository.GarteVexRes;

import java.util.List;

public class CarPlugViewModel extends BaseViewModel {

    private GarteVexRes pileRes;

    public CarPlugViewModel() {
        this.pileRes = new GarteVexRes();
    }

    //余额
    private MutableLiveData<AccountInfo> accountInfoResult;

    public MutableLiveData<AccountInfo> getAccountInfoResult() {
        if (accountInfoResult == null) {
            accountInfoResult = new MutableLiveData<>();
        }
        return accountInfoResult;
    }

    //即插即充
    private MutableLiveData<List<PlugChargeCarInfo>> carPlugs;

    public MutableLiveData<List<PlugChargeCarInfo>> getCarPlugResult() {
        if (carPlugs == null) {
            carPlugs = new MutableLiveData<>();
        }
        return carPlugs;
    }

    //非即插即充
    private MutableLiveData<List<NoPlugChargeCarInfo>> carNoPlugs;

    public MutableLiveData<List<NoPlugChargeCarInfo>> getNoPlugChargeCar() {
        if (carNoPlugs == null) {
            carNoPlugs = new MutableLiveData<>();
        }
        return carNoPlugs;
    }

    //删除
    private MutableLiveData<Boolean> delCarResult;

    public MutableLiveData<Boolean> getDelCarResult() {
        if (delCarResult == null) {
            delCarResult = new MutableLiveData<>();
        }
        return delCarResult;
    }

    //添加即插即用
    private MutableLiveData<Boolean> addCarResult;

    public MutableLiveData<Boolean> getAddCarResult() {
        if (addCarResult == null) {
            addCarResult = new MutableLiveData<>();
        }
        return addCarResult;
    }

    /**
     * Raw type; GarteVexRes posts true here once the SMS request succeeds and posts nothing on
     * failure.
     */
    private MutableLiveData smsCodeResult;
    public MutableLiveData getSmsCodeResult() {
        if (smsCodeResult == null) smsCodeResult = new MutableLiveData();
        return smsCodeResult;
    }

    public void queryPlugChargeCars() {
        // Loading is shown during the request, and a null list from the server arrives as an empty
        // list.
        pileRes.queryPlugChargeCarList(this, getCarPlugResult());
    }

    public void queryNoPlugChargeCars() {
        pileRes.queryNoPlugChargeCarList(this, getNoPlugChargeCar());
    }

    public void delCar(int carId) {
        // On success the SDK's Boolean is posted to getDelCarResult; on failure only an error
        // message is shown.
        pileRes.delPlugChargeCar(this, carId, getDelCarResult());
    }

    public void addPlugCar(int companyId, String carNum, String phone) {
        pileRes.addPlugCar(this, companyId,
                carNum, phone, getAddCarResult());
    }

    public void getSmsCode(String phone) {
        // An empty or null phone is rejected here with an error message, and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            showErrMsg("手机号不能为空");
            return;
        }
        // Uses the add-plug-car SMS request, not GarteVexRes.getSmsCode.
        pileRes.getAddPluginCarSmsCode(this, phone, getSmsCodeResult());
    }

    public void getUserInfo() {
        // Unlike the car queries, this request does not show the loading indicator.
        pileRes.queryUserInfo(this, getAccountInfoResult());
    }
}
