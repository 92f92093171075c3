/*
 * Drives the withdrawal screens by filling lazily created LiveData holders from BalanceRepository.
 * Balance info, withdrawal results and record details are posted by the repository itself, while
 * withdrawal record pages come back through a callback handled here. Paging state is the page
 * counter: refresh resets it and loadNextPage requests the page after it.
 */
package com.cyvotix.lib_balance.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.WithDrawalInfo;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecord;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecordDetail;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_balance.repository.BalanceRepository;

import java.util.ArrayList;
import java.util.List;

public class WithdrawViewModel extends BaseViewModel {
    private SingleLiveEvent<Boolean> pageLoaded, withdrawResult;
    private SingleLiveEvent<WithDrawalInfoRecordDetail> recordDetail;
    private MutableLiveData<List<WithDrawalInfoRecord>> recordList;
    private MutableLiveData<WithDrawalInfo> withDrawalInfo;

    private static int pageSize = 20;
    /**
     * Counts the pages loaded since the last refresh; it starts at 0 so the first request asks for
     * page 1, and it grows only when a non-empty page arrives.
     */
    private int page = 0;

    private BalanceRepository repository = new BalanceRepository();

    /**
     * Each getter creates its holder on first use, so callbacks can post through the getter even
     * before the UI has observed it.
     */
    public SingleLiveEvent<Boolean> getPageLoaded() {
        if (pageLoaded == null) {
            pageLoaded = new SingleLiveEvent<>();
        }
        return pageLoaded;
    }

    public SingleLiveEvent<Boolean> getWithdrawResult() {
        if (withdrawResult == null) {
            withdrawResult = new SingleLiveEvent<>();
        }
        return withdrawResult;
    }

    public SingleLiveEvent<WithDrawalInfoRecordDetail> getRecordDetail() {
        if (recordDetail == null) {
            recordDetail = new SingleLiveEvent<>();
        }
        return recordDetail;
    }

    public MutableLiveData<List<WithDrawalInfoRecord>> getRecordList() {
        if (recordList == null) {
            recordList = new MutableLiveData<>();
        }
        return recordList;
    }

    public MutableLiveData<WithDrawalInfo> getWithDrawalInfo() {
        if (withDrawalInfo == null) {
            withDrawalInfo = new MutableLiveData<>();
        }
        return withDrawalInfo;
    }

    public void loadNextPage() {
        showLoading();

        // Requests page + 1 without advancing page yet; e.g. after refresh page is 0, so page 1 is
        // requested, and a non-empty result moves page to 1 so the next call requests 2.
        repository.loadWithdrawRecords(page + 1, pageSize, new ICallback<List<WithDrawalInfoRecord>>() {
            @Override
            public void onSuccess(List<WithDrawalInfoRecord> withDrawalInfoRecords) {
                closeLoading();
                // pageLoaded is posted true on both paths, so it marks the end of a load, not its
                // success.
                getPageLoaded().postValue(true);
                if (null == withDrawalInfoRecords) {
                    withDrawalInfoRecords = new ArrayList<>();
                }

                // A null or empty page leaves page unchanged and posts no list, so a later call
                // asks for the same page number again.
                if (withDrawalInfoRecords.isEmpty()) {
                    showErrMsg("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                    return;
                }
                page += 1;
                // The posted list holds only this page's records.
                getRecordList().postValue(withDrawalInfoRecords);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                closeLoading();
                getPageLoaded().postValue(true);
                showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void loadWithdrawBalance() {
        repository.loadWithDrawBalance(this, getWithDrawalInfo());
    }

    public void withdraw(String amount) {
        repository.submitWithdraw(this, amount, getWithdrawResult());
    }
    public void refresh() {
        page = 0;
        loadNextPage();
    }

    public void loadRecordDetail(String money, int state) {
        repository.loadWithdrawRecordDetail(this, money, state, getRecordDetail());
    }

}
