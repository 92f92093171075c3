/*
 * Loads the recharge history 20 rows at a time for a list screen. firstQuery resets paging and
 * fetches page 1. loadMore fetches the page after the last non-empty one. Each response posts a
 * one-shot completion event, and on success also the page's rows. Errors and an empty page are
 * reported through showErrMsg.
 */
package com.cyvotix.lib_balance.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_balance.bean.AccountRechargeRecordBean;
import com.cyvotix.lib_balance.repository.BalanceRepository;

import java.util.List;

/**
 *  description :充值记录
 */
public class RechargeRecordViewModel extends BaseViewModel {


    private static final int DEFAULT_PAGE_SIZE = 20;
    private BalanceRepository mRepository;
    /**
     * Last page that returned rows; after pages 1 and 2 both return data it is 2, so loadMore asks
     * for page 3.
     */
    private int mPage;
    private MutableLiveData<List<AccountRechargeRecordBean>> rechargeRecordResult;
    private SingleLiveEvent<Boolean> loadCompletedResult;

    public RechargeRecordViewModel() {
        mRepository = new BalanceRepository();
    }

    public MutableLiveData<List<AccountRechargeRecordBean>> getRechargeRecordResult() {
        if (rechargeRecordResult == null) {
            rechargeRecordResult = new MutableLiveData<>();
        }
        return rechargeRecordResult;
    }
    public SingleLiveEvent<Boolean> getLoadCompletedResult() {
        if (loadCompletedResult == null) {
            loadCompletedResult = new SingleLiveEvent<>();
        }
        return loadCompletedResult;
    }

    public void firstQuery() {
        // With mPage at 0, loadMore requests page 1.
        mPage = 0;
        loadMore();
    }
    public void loadMore() {
        showLoading();
        mRepository.loadRechargeRecords(mPage + 1, DEFAULT_PAGE_SIZE, new ICallback<List<AccountRechargeRecordBean>>() {
            @Override
            public void onSuccess(List<AccountRechargeRecordBean> bean) {
                closeLoading();
                getLoadCompletedResult().postValue(true);
                // An empty page leaves mPage alone, so calling loadMore again repeats the same
                // page number.
                if (!bean.isEmpty()){
                    mPage += 1;
                }else {
                    showErrMsg("没有更多数据");
                }
                // The list is posted even when empty, after the completion event.
                getRechargeRecordResult().postValue(bean);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                closeLoading();
                // A failure still ends the load for observers; mPage is unchanged, so the same
                // page can be retried.
                getLoadCompletedResult().postValue(true);
                showErrMsg(errorMessage.getMessage());

            }
        });
    }


}
