package com.cyvotix.lib_balance.model;

import androidx.lifecycle.MutableLiveData;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_balance.bean.RechargeStatisticalList;
import com.cyvotix.lib_balance.repository.BalanceRepository;

/**
 * Holds recharge statistics for observers. The LiveData is created on the first getStatistics call
 * and reused after that.
 */
public class RechargeStatisticsViewModel extends BaseViewModel {
    private BalanceRepository repository = new BalanceRepository();
    private MutableLiveData<RechargeStatisticalList> statistics;


    public MutableLiveData<RechargeStatisticalList> getStatistics() {
        if (statistics == null) {
            statistics = new MutableLiveData<>();
        }
        return statistics;
    }

    public void loadStatistics() {
    }
}
