/*
 * A ViewModel for the points screen that loads the account's points, loads the exchange list and
 * redeems a coupon. Each action hands the repository this ViewModel and the result holder to fill.
 * Each holder is created lazily by its getter, so observers and fetches share one instance as long
 * as both go through the getters. Results reach the UI only through these holders.
 */
package com.cyvotix.lib_integral.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.bean.IntegralExchangeInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_integral.repository.IntegralRespository;

import java.util.List;

public class IntegralViewModel extends BaseViewModel {

    private IntegralRespository respository = new IntegralRespository();

    private MutableLiveData<AccountIntegralInfo> accountIntegralInfoResult;

    private MutableLiveData<List<IntegralExchangeInfo>>  integralExchangeInfoResult;

    /**
     * A SingleLiveEvent, so an exchange outcome is delivered once rather than replayed to an
     * observer that subscribes again.
     */
    private SingleLiveEvent<Boolean>  exchangeResult;

    public MutableLiveData<AccountIntegralInfo> getAccountIntegralInfoResult() {
        if(accountIntegralInfoResult == null){
            accountIntegralInfoResult = new MutableLiveData<>();
        }
        return accountIntegralInfoResult;
    }

    public MutableLiveData<List<IntegralExchangeInfo>> getIntegralExchangeInfoResult() {
        if(integralExchangeInfoResult == null){
            integralExchangeInfoResult = new MutableLiveData<>();
        }
        return integralExchangeInfoResult;
    }

    public SingleLiveEvent<Boolean> getExchangeResult() {
        if(exchangeResult == null){
            exchangeResult = new SingleLiveEvent<>();
        }
        return exchangeResult;
    }

    public void getAccountIntegral(){
        respository.getAccountIntegral(this,getAccountIntegralInfoResult());
    }

    /**
     * The code is passed through unchanged, and the outcome arrives later as a Boolean on
     * getExchangeResult.
     */
    public void exchangeCoupon(int code){
        respository.exchangeCoupon(this,code,getExchangeResult());
    }

    public void queryIntegralExchangeList(){
        respository.queryIntegralExChangeList(this,getIntegralExchangeInfoResult());
    }
}
