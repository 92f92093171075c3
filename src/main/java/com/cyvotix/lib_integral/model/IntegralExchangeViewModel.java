/*
 * Exposes the account's points summary, the list of exchangeable items and a loading event, each
 * as LiveData created on first use. Loads and exchanges are forwarded to IntegralRepository along
 * with this view model and the target LiveData. An exchange reports through the loading event, not
 * through a result value.
 */
package com.cyvotix.lib_integral.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.bean.IntegralExchangeInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_integral.repository.IntegralRepository;

import java.util.List;

public class IntegralExchangeViewModel extends BaseViewModel {
    private IntegralRepository repository = new IntegralRepository();

    /**
     * These stay null until their getter runs. Each load method calls the getter, so the
     * repository always receives an existing LiveData.
     */
    private MutableLiveData<AccountIntegralInfo> integralInfoData;
    private SingleLiveEvent<Boolean> loadingEvent;
    private MutableLiveData<List<IntegralExchangeInfo>> exchangeListData;

    public void loadIntegralInfo() {
        repository.loadIntegralInfo(this, getIntegralInfo());
    }

    public MutableLiveData<AccountIntegralInfo> getIntegralInfo() {
        if (integralInfoData == null) {
            integralInfoData = new MutableLiveData<>();
        }
        return integralInfoData;
    }

    public SingleLiveEvent<Boolean> getLoadingEvent() {
        if (loadingEvent == null) {
            loadingEvent = new SingleLiveEvent<>();
        }
        return loadingEvent;
    }

    public MutableLiveData<List<IntegralExchangeInfo>> getExchangeList() {
        if (exchangeListData == null) {
            exchangeListData = new MutableLiveData<>();
        }
        return exchangeListData;
    }

    public void loadExchangeList() {
        repository.loadIntegralExchangeList(this, getExchangeList());
    }

    public void exchange(int goodId) {
        // The loading event is handed over, so getLoadingEvent observers are where this exchange's
        // outcome is delivered.
        repository.exchangeCoupon(this, goodId, getLoadingEvent());
    }
}
