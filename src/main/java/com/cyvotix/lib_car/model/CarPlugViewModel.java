package com.cyvotix.lib_car.model;

import android.text.TextUtils;

import androidx.lifecycle.q;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.NoPlugChargeCarInfo;
import com.gartevex.net.sdk.bean.PlugChargeCarInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_car.repository.GarteVexRes;

import java.util.List;

/**
 * Holds plug-and-charge and non-plug-and-charge car lists, the account info, and the add and
 * delete results. Each result holder is created on first access.
 */
public class CarPlugViewModel extends BaseViewModel {

    private GarteVexRes pileRes;

    public CarPlugViewModel() {
        this.pileRes = new GarteVexRes();
    }

    //余额
    private q<AccountInfo> accountInfoResult;

    public q<AccountInfo> getAccountInfoResult() {
        if (accountInfoResult == null) {
            accountInfoResult = new q<>();
        }
        return accountInfoResult;
    }

    //即插即充
    private q<List<PlugChargeCarInfo>> carPlugs;

    public q<List<PlugChargeCarInfo>> getCarPlugResult() {
        if (carPlugs == null) {
            carPlugs = new q<>();
        }
        return carPlugs;
    }

    //非即插即充
    private q<List<NoPlugChargeCarInfo>> carNoPlugs;

    public q<List<NoPlugChargeCarInfo>> getNoPlugChargeCar() {
        if (carNoPlugs == null) {
            carNoPlugs = new q<>();
        }
        return carNoPlugs;
    }

    //删除
    private q<Boolean> delCarResult;

    public q<Boolean> getDelCarResult() {
        if (delCarResult == null) {
            delCarResult = new q<>();
        }
        return delCarResult;
    }

    //添加即插即用
    private q<Boolean> addCarResult;

    public q<Boolean> getAddCarResult() {
        if (addCarResult == null) {
            addCarResult = new q<>();
        }
        return addCarResult;
    }

    /**
     * Untyped holder. The repository posts true here once the SMS request succeeds.
     */
    private q smsCodeResult;
    public q getSmsCodeResult() {
        if (smsCodeResult == null) smsCodeResult = new q();
        return smsCodeResult;
    }

    public void queryPlugChargeCars() {
        pileRes.queryPlugChargeCarList(this, getCarPlugResult());
    }

    public void queryNoPlugChargeCars() {
        pileRes.queryNoPlugChargeCarList(this, getNoPlugChargeCar());
    }

    public void delCar(int carId) {
        // If deleting fails, the repository only closes the loading indicator: nothing is posted
        // and no message is shown.
        pileRes.delPlugChargeCar(this, carId, getDelCarResult());
    }

    public void addPlugCar(int companyId, String carNum, String phone) {
        pileRes.addPlugCar(this, companyId,
                carNum, phone, getAddCarResult());
    }

    public void getSmsCode(String phone) {
        // An empty phone number is rejected here and no request is sent.
        if (TextUtils.isEmpty(phone)) {
            showErrMsg("手机号不能为空");
            return;
        }
        // Uses the add-plug-car SMS request, not GarteVexRes.getSmsCode.
        pileRes.getAddPluginCarSmsCode(this, phone, getSmsCodeResult());
    }

    public void getUserInfo() {
        pileRes.queryUserInfo(this, getAccountInfoResult());
    }
}
