/*
 * Exposes recharge statistics to a view through a LiveData created on first access, with a
 * BalanceRepository kept alongside.
 */
package com.cyvotix.lib_balance.model;

import androidx.lifecycle.MutableLiveData;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_balance.bean.RechargeStatisticalList;
import com.cyvotix.lib_balance.repository.BalanceRepository;

/**
 *  description :充值统计
 */
public class RechargeStatisticalViewModel extends BaseViewModel {

    private BalanceRepository mRepository;
    private MutableLiveData<RechargeStatisticalList> mStatisticsResult;

    public RechargeStatisticalViewModel() {
        mRepository = new BalanceRepository();
    }

    public MutableLiveData<RechargeStatisticalList> getStatisticsResult() {
        // Created once on the first call, so every caller after that gets the same instance to
        // observe.
        if (mStatisticsResult == null) {
            mStatisticsResult = new MutableLiveData<>();
        }
        return mStatisticsResult;
    }

    public void queryRechargeStatistics(){
    }

}
