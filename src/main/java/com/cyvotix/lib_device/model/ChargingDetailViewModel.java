/*
 * Backs a charging detail screen. It exposes holders for the car list, the account balance and the
 * start-charge result, and each fetch method hands the repository the matching holder to fill. The
 * getters create holders lazily, so observers and fetch methods share the same instance whichever
 * of them runs first.
 */
package com.cyvotix.lib_device.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.gartevex.net.sdk.bean.CarInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.lib_device.repository.ChargingDeviceRepository;

import java.util.List;

public class ChargingDetailViewModel extends BaseViewModel {

  /**
   * Each view model owns its own repository instance and passes itself as the first argument of
   * every call.
   */
  private ChargingDeviceRepository repository = new ChargingDeviceRepository();

  private MutableLiveData<List<CarInfo>> carListData;

  private SingleLiveEvent<AccountBalanceInfo> balanceData;

  private SingleLiveEvent<String> startResultData;

  private SingleLiveEvent<ChargingRealTimeInfoBean> realTimeData;

  public SingleLiveEvent<AccountBalanceInfo> getBalanceData() {
    if (balanceData == null) {
      balanceData = new SingleLiveEvent<>();
    }
    return balanceData;
  }

  public MutableLiveData<List<CarInfo>> getCarListData() {
    if (carListData == null) {
      carListData = new MutableLiveData<>();
    }
    return carListData;
  }

  public SingleLiveEvent<ChargingRealTimeInfoBean> getRealTimeData() {
    if (realTimeData == null) {
      realTimeData = new SingleLiveEvent<>();
    }
    return realTimeData;
  }

  public SingleLiveEvent<String> getStartResultData() {
    if (startResultData == null) {
      startResultData = new SingleLiveEvent<>();
    }
    return startResultData;
  }


  public void fetchCarList(){
    repository.getCarList(this,getCarListData());
  }

  /**
   * chargePowerMode is sent as its decimal string, so 3 becomes "3"; the other values pass through
   * unchanged, and the result arrives on getStartResultData.
   */
  public void startCharging(final int stationId,final String gunSn,final int chargePowerMode, String orderId,final String carSn,String chargePowerValue,String carParkSn){
    repository.startCharge(this,stationId,gunSn,String.valueOf(chargePowerMode),orderId,carSn,chargePowerValue,carParkSn,getStartResultData());
  }

  public void loadBalance() {
    repository.getAccountBalance(this, getBalanceData());
  }

  public void onStatusChanged(String msg, int statusCode) {
  }
}
