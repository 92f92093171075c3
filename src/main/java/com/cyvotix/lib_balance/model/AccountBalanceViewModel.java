/*
 * Drives one screen's account balance and its paged list of balance changes. refresh resets
 * paging, and loadNextPage requests the next 20-item page from BalanceRepository. The callback
 * posts only that request's page to detailList and always signals loadingFinished, whether the
 * page was empty or not. The LiveData holders are created lazily on first access.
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

public class AccountBalanceViewModel extends BaseViewModel {
    private MutableLiveData<AccountBalanceInfo> balanceInfo;
    private MutableLiveData<List<AccountBalanceDetailInfoBean>> detailList;
    private SingleLiveEvent<Boolean> loadingFinished;
    private BalanceRepository repository = new BalanceRepository();

    // 注意 ：请求的页码必须从1开始
    private int pageIndex = 0;

    public MutableLiveData<AccountBalanceInfo> getBalanceInfo() {
        if (balanceInfo == null) {
            balanceInfo = new MutableLiveData<>();
        }
        return balanceInfo;
    }

    public MutableLiveData<List<AccountBalanceDetailInfoBean>> getDetailList() {
        if (detailList == null) {
            detailList = new MutableLiveData<>();
        }
        return detailList;
    }

    public SingleLiveEvent<Boolean> getLoadingFinished() {
        if (loadingFinished == null) {
            loadingFinished = new SingleLiveEvent<>();
        }
        return loadingFinished;
    }

    /**
     * The repository receives this view model and the balance LiveData, and posts the result into
     * that LiveData.
     */
    public void refreshBalance() {
        repository.loadAccountBalance(this, getBalanceInfo());
    }

    public void refresh() {
        pageIndex = 0;
        loadNextPage();
    }

    // 加载明细数据
    public void loadNextPage() {
        showLoading();
        // After two non-empty pages, for example, pageIndex is 2 and this call asks for page 3
        // with a page size of 20.
        repository.loadAccountBalanceDetails(pageIndex + 1, 20, new ICallback<List<AccountBalanceDetailInfoBean>>() {
            @Override
            public void onSuccess(List<AccountBalanceDetailInfoBean> list) {
                closeLoading();

                // An empty page leaves pageIndex unchanged, so the next call asks for the same
                // page again. The list must be non-null here, since isEmpty is called on it
                // directly.
                if (!list.isEmpty()) {
                    // 如果有数据，才把页面增加
                    advancePage(1);
                } else {
                    showErrMsg("没有更多数据");
                }

                // 不论有没有数据，都发个刷新的事件回去
                getLoadingFinished().postValue(true);
                getDetailList().postValue(list);
            }

            @Override
            public void onError(ErrorMessage message) {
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
