/*
 * Pages through the account's points detail records and also exposes the points summary. Both are
 * published through LiveData that is created on first access. loadNextPage requests page pageIndex
 * + 1 and advances the counter only when a non-empty page arrives from the current request
 * generation. refresh resets the counter and bumps the generation before loading, so replies to
 * older requests are dropped. Every reply, success or error, closes loading and posts true on the
 * loading event.
 */
package com.cyvotix.lib_integral.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.bean.AccountIntegralList;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_integral.repository.IntegralRepository;

public class IntegralDetailViewModel extends BaseViewModel {
    private IntegralRepository repository;
    /**
     * Pages loaded by this instance.
     */
    private int pageIndex = 0;
    /**
     * Static, so every instance requests 20 records per page.
     */
    private static int pageSize = 20;
    /**
     * Bumped on refresh so callbacks from earlier requests no longer change this instance.
     */
    private int requestGeneration = 0;
    /**
     * These stay null until their getter runs. Callers and callbacks go through the getters so the
     * LiveData exists first.
     */
    private MutableLiveData<AccountIntegralInfo> integralInfoData;
    private MutableLiveData<AccountIntegralList> integralListData;
    private SingleLiveEvent<Boolean> loadingEvent;

    public IntegralDetailViewModel() {
        this.repository = new IntegralRepository();
    }

    public MutableLiveData<AccountIntegralList> getIntegralList() {
        if (integralListData == null) {
            integralListData = new MutableLiveData<>();
        }
        return integralListData;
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

    /**
     * Adds len pages to the counter and returns the new value.
     */
    public int advancePage(int len) {
        pageIndex += len;
        return pageIndex;
    }

    public void loadIntegralInfo() {
        repository.loadIntegralInfo(this, getIntegralInfo());
    }

    public void loadNextPage() {
        showLoading();

        // Captures the generation when the request is sent. For example, a request sent at
        // generation 0 whose reply lands after refresh has raised the generation to 1 is ignored.
        final int generation = requestGeneration;
        // After refresh pageIndex is 0, so this asks for page 1. After k accepted pages it asks
        // for page k + 1.
        repository.loadIntegralDetail(
                pageIndex + 1,
                pageSize,
                new ICallback<AccountIntegralList>() {
                    @Override
                    public void onSuccess(AccountIntegralList result) {
                        closeLoading();
                        // Posted before the empty and stale checks, so observers learn that
                        // loading ended even when nothing is appended.
                        getLoadingEvent().postValue(true);

                        // A null or empty page leaves pageIndex unchanged, so the next call asks
                        // for the same page again.
                        if (result == null || result.list == null || result.list.isEmpty()) {
                            return;
                        }
                        if (generation != requestGeneration) {
                            return;
                        }

                        // Advances before posting, so once page k is published, pageIndex equals
                        // k.
                        advancePage(1);
                        getIntegralList().postValue(result);
                    }

                    @Override
                    public void onError(ErrorMessage msg) {
                        closeLoading();
                        getLoadingEvent().postValue(true);
                        // pageIndex is untouched on error, so a retry requests the same page.
                        showErrMsg(msg.getMessage());
                    }
                }
        );
    }

    public void refresh() {
        // Resets and bumps before loading, so this request asks for page 1 and any reply still in
        // flight is discarded.
        pageIndex = 0;
        requestGeneration++;
        loadNextPage();
    }
}
