/*
 * Drives the paged recharge-record list. refresh resets to the first page, and loadNextPage
 * fetches 20 records per request from BalanceRepository, posting each page to recordList. Unlike
 * the balance-detail view model, loadingFinished is posted before the empty check.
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

public class AccountRechargeViewModel extends BaseViewModel {
    /**
     * Counts the pages loaded so far; requests use pageIndex + 1, so the first request after
     * refresh asks for page 1.
     */
    private int pageIndex = 0;

    private MutableLiveData<List<AccountRechargeRecordBean>> recordList;
    private SingleLiveEvent<Boolean> loadingFinished;
    private BalanceRepository repository = new BalanceRepository();

    public SingleLiveEvent<Boolean> getLoadingFinished() {
        if (loadingFinished == null) {
            loadingFinished = new SingleLiveEvent<>();
        }
        return loadingFinished;
    }

    public MutableLiveData<List<AccountRechargeRecordBean>> getRecordList() {
        if (recordList == null) {
            recordList = new MutableLiveData<>();
        }
        return recordList;
    }

    public void refresh() {
        pageIndex = 0;
        loadNextPage();
    }

    public void loadNextPage() {
        showLoading();
        repository.loadRechargeRecords(pageIndex + 1, 20, new ICallback<List<AccountRechargeRecordBean>>() {
            @Override
            public void onSuccess(List<AccountRechargeRecordBean> list) {
                closeLoading();
                getLoadingFinished().postValue(true);

                // Only a non-empty page advances pageIndex, so after an empty page the next call
                // requests that same page again.
                if (list.isEmpty()) {
                    showErrMsg("没有更多数据");
                } else {
                    // 如果有数据，才把页面增加
                    advancePage(1);
                }

                // 不论有没有数据，都发个刷新的事件回去
                getRecordList().postValue(list);
            }

            @Override
            public void onError(ErrorMessage message) {
                // On error, pageIndex stays put and no list is posted, so a retry asks for the
                // same page.
                closeLoading();
                getLoadingFinished().postValue(true);
                showErrMsg(message.getMessage());
            }
        });
    }

    private int advancePage(int offset) {
        return pageIndex += offset;
    }
}
