/*
 * Backs the account balance screen with one call for the balance summary and a paged sequence for
 * balance detail rows. Results are exposed through LiveData created on first access. A one-shot
 * event signals that a page request finished, whether it succeeded or failed. Callers start with
 * firstQueryAccountBalanceDetail and then call loadMoreAccountBalanceDetail for each following
 * page. mPage holds the last page that returned rows.
 */
package com.cyvotix.lib_balance.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_balance.bean.AccountBalanceDetailInfoBean;
import com.cyvotix.lib_balance.repository.BalanceRepository;

import java.util.List;

/**
 *  description :账户余额页面
 */
public class BalanceViewModel extends BaseViewModel  {

    private static final int DEFAULT_PAGE_SIZE = 20;
    private BalanceRepository mRepository;
    private MutableLiveData<AccountBalanceInfo>  mAccountBalanceResult;
    private MutableLiveData<List<AccountBalanceDetailInfoBean>> mBalanceDetailResult;
    private SingleLiveEvent<Boolean> mLoadCompletedResult;
    /**
     * Last page number that returned rows, 0 before any; requests always ask for mPage + 1.
     */
    private int mPage;

    public BalanceViewModel() {
        mRepository = new BalanceRepository();
    }

    public SingleLiveEvent<Boolean> getLoadCompletedResult() {
        if (mLoadCompletedResult == null) {
            mLoadCompletedResult = new SingleLiveEvent<>();
        }
        return mLoadCompletedResult;
    }

    public MutableLiveData<AccountBalanceInfo> getAccountBalanceResult() {
        if (mAccountBalanceResult == null) {
            mAccountBalanceResult = new MutableLiveData<>();
        }
        return mAccountBalanceResult;
    }

    public MutableLiveData<List<AccountBalanceDetailInfoBean>> getBalanceDetailResult() {
        if (mBalanceDetailResult == null) {
            mBalanceDetailResult = new MutableLiveData<>();
        }
        return mBalanceDetailResult;
    }

    public void queryAccountBalance(){
        // The repository receives this ViewModel and the result LiveData and sets the result
        // itself.
        mRepository.loadAccountBalance(this,getAccountBalanceResult());
    }

    public void firstQueryAccountBalanceDetail(){
        // Resetting to 0 makes the following request ask for page 1.
        mPage = 0;
        loadMoreAccountBalanceDetail();
    }

    public void loadMoreAccountBalanceDetail() {
        showLoading();
        mRepository.loadAccountBalanceDetails(mPage + 1, DEFAULT_PAGE_SIZE, new ICallback<List<AccountBalanceDetailInfoBean>>() {
            @Override
            public void onSuccess(List<AccountBalanceDetailInfoBean> balanceList) {
                closeLoading();
                // mPage advances only on a non-empty page, so after an empty page the next call
                // asks for the same page number again.
                if (!balanceList.isEmpty()){
                    mPage = mPage + 1;
                }else {
                    showErrMsg("没有更多数据");
                }
                // Completion is posted before the list, and an empty list is still posted, so
                // observers also receive it.
                getLoadCompletedResult().postValue(true);
                getBalanceDetailResult().postValue(balanceList);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                closeLoading();
                // On failure mPage stays unchanged and no list is posted, so a retry requests the
                // same page.
                getLoadCompletedResult().postValue(true);
                showErrMsg(errorMessage.getMessage());
            }
        });
    }
}
