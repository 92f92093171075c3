/*
 * Exposes one repository request for each step of starting a charge: listing cars, reading the
 * account balance, credit authorization and pre-authorization amounts, starting the pile and
 * polling real-time status. Each request method hands the repository this ViewModel plus the
 * matching result holder, and the UI observes that holder through its getter. Getters create
 * holders on first use, so a getter may be called before or after the request without losing the
 * reference.
 */
package com.cyvotix.lib_device.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.gartevex.net.sdk.bean.CarInfo;
import com.gartevex.net.sdk.bean.CreditAccreditInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.lib_device.repository.DeviceRespository;

import java.util.List;

public class ChargingModelViewModel extends BaseViewModel {

    private DeviceRespository mRespository = new DeviceRespository();

    private MutableLiveData<List<CarInfo>> mCarInfos;
    private SingleLiveEvent<AccountBalanceInfo> accountBalanceResult;
    private SingleLiveEvent<CreditAccreditInfo> creditAccreditResult;
    private SingleLiveEvent<String> creditPreAccreditResult;
    private SingleLiveEvent<String> startChargingResult;
    private SingleLiveEvent<ChargingRealTimeInfoBean> realTimeResult;

    /**
     * Lazy creation means every getter call and every request share one instance per ViewModel, so
     * an observer attached earlier still receives later results.
     */
    public MutableLiveData<List<CarInfo>> getCarInfos() {
        if (mCarInfos == null)
            mCarInfos = new MutableLiveData<>();
        return mCarInfos;
    }

    public SingleLiveEvent<AccountBalanceInfo> getAccountBalanceResult() {
        if (accountBalanceResult == null)
            accountBalanceResult = new SingleLiveEvent<>();
        return accountBalanceResult;
    }

    public SingleLiveEvent<CreditAccreditInfo> getCreditAccreditResult() {
        if (creditAccreditResult == null)
            creditAccreditResult = new SingleLiveEvent<>();
        return creditAccreditResult;
    }

    public SingleLiveEvent<String> getCreditPreAccreditResult() {
        if (creditPreAccreditResult == null)
            creditPreAccreditResult = new SingleLiveEvent<>();
        return creditPreAccreditResult;
    }

    public SingleLiveEvent<String> getStartChargingResult() {
        if (startChargingResult == null)
            startChargingResult = new SingleLiveEvent<>();
        return startChargingResult;
    }

    public SingleLiveEvent<ChargingRealTimeInfoBean> getRealTimeResult() {
        if (realTimeResult == null)
            realTimeResult = new SingleLiveEvent<>();
        return realTimeResult;
    }

    public void queryCars() {
        mRespository.queryCars(this, getCarInfos());
    }

    public void getAccountBalance() {
        mRespository.getAccountBalance(this, getAccountBalanceResult());
    }

    /**
     * 查询预授权金额
     */
    public void getCreditPreAccreditInfo(int capacity){
        // capacity is passed through unchanged, and the amount comes back as a String in
        // creditPreAccreditResult.
        mRespository.getCreditPreAccreditInfo(this,capacity,getCreditPreAccreditResult());
    }

    /**
     * 查询信用授权信息
     */
    public void getCreditAccreditInfo(){
        mRespository.getCreditAccreditInfo(this,getCreditAccreditResult());
    }

    /**
     * 启动充电
     * @param type          类型
     * @param pileSn        充电枪编号
     * @param money         充电金额
     * @param payChannel    支付渠道
     * @param payContext    支付信息
     * @param useCode       是否使用优惠码
     * @param payType       付费方式
     */
    public void startChargingPile(int type, String pileSn, int money, String payChannel, String payContext,String useCode,String payType) {
        // money is converted to a decimal string before the call, so 50 becomes "50". Every other
        // argument is passed through as given.
        mRespository.startChargingPile(this, type, pileSn, String.valueOf(money), payChannel, payContext,useCode,payType, getStartChargingResult());
    }

    public void stopChargingPile(String pileSn, int gun) {

    }

    public void getChargingRealTime(String pileSn, int gunSn, String orderId) {
        // gunSn is turned into its decimal string the same way, so gun 2 is sent as "2", along
        // with the pile and order identifiers.
        mRespository.getChargingRealTime(this, pileSn, String.valueOf(gunSn), orderId, getRealTimeResult());
    }


}
