/*
 * Drives two independently paged coupon lists that share one repository query, told apart only by
 * the first argument, 1 or 2, to queryBonus2. Each list has its own page counter, total and
 * SaveLiveData holder. Both lists report completion through the single loadFinished event, so
 * observers cannot tell from it which list finished. refreshFirst and refreshSecond reset a list
 * before loading, while loadFirstPage and loadSecondPage continue from the last page received.
 * search goes through a separate repository call that reports via firstFinished.
 */
package com.cyvotix.lib_order.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SaveLiveData;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_order.bean.BonusDetailListBean;
import com.cyvotix.lib_order.bean.UserBoundsInfoBean;
import com.cyvotix.lib_order.repository.OrderRepository;

public class BonusListViewModel extends BaseViewModel {

    private MutableLiveData<Long> firstTotal;
    private MutableLiveData<Long> secondTotal;
    private SingleLiveEvent<Boolean> firstFinished;
    private SingleLiveEvent<Boolean> loadFinished;

    private SaveLiveData<UserBoundsInfoBean> firstBoundsList;
    private SaveLiveData<UserBoundsInfoBean> secondBoundsList;

    /**
     * Every page request asks for 20 items.
     */
    private final int pageSize = 20;

    /**
     * Counts pages already received, so the next request asks for this value plus one; 0 means
     * nothing has loaded yet.
     */
    private int firstPage = 0;
    private int secondPage = 0;

    private OrderRepository repository = new OrderRepository();

    /**
     * Getters create their holders on first use, which is why the callbacks go through them
     * instead of the fields.
     */
    public SaveLiveData<UserBoundsInfoBean> getFirstBoundsList() {
        if (firstBoundsList == null) {
            firstBoundsList = new SaveLiveData<>();
        }
        return firstBoundsList;
    }

    public MutableLiveData<Long> getFirstTotal() {
        if (firstTotal == null) {
            firstTotal = new MutableLiveData<>();
        }
        return firstTotal;
    }

    public void saveFirstList() {
        getFirstBoundsList().postSavaValue();
    }

    public SingleLiveEvent<Boolean> getFirstFinished() {
        if (firstFinished == null) {
            firstFinished = new SingleLiveEvent<>();
        }
        return firstFinished;
    }

    public SingleLiveEvent<Boolean> getLoadFinished() {
        if (loadFinished == null) {
            loadFinished = new SingleLiveEvent<>();
        }
        return loadFinished;
    }

    public SaveLiveData<UserBoundsInfoBean> getSecondBoundsList() {
        if (secondBoundsList == null) {
            secondBoundsList = new SaveLiveData<>();
        }
        return secondBoundsList;
    }

    public MutableLiveData<Long> getSecondTotal() {
        if (secondTotal == null) {
            secondTotal = new MutableLiveData<>();
        }
        return secondTotal;
    }

    public void saveSecondList() {
        getSecondBoundsList().postSavaValue();
    }

    public void loadFirstPage() {
        showLoading();
        // Requests page firstPage + 1; for example, after two non-empty pages firstPage is 2 and
        // page 3 is fetched.
        repository.queryBonus2(1, firstPage + 1, pageSize, new ICallback<BonusDetailListBean>() {
            @Override
            public void onSuccess(BonusDetailListBean result) {
                closeLoading();
                // Posted on success and on error alike, so observers waiting on the request always
                // get a signal.
                getLoadFinished().postValue(true);
                boolean hasMore = result.info != null && !result.info.isEmpty();
                // The counter moves only when the page held items; an empty or null page leaves it
                // unchanged, so a later call asks for the same page again.
                if (hasMore) {
                    firstPage = firstPage + 1;
                    getFirstBoundsList().postData(result.info);
                }
                // The total is posted even when the page was empty.
                getFirstTotal().postValue(result.total);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                closeLoading();
                getLoadFinished().postValue(true);
                showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void loadSecondPage() {
        showLoading();
        repository.queryBonus2(2, secondPage + 1, pageSize, new ICallback<BonusDetailListBean>() {
            @Override
            public void onSuccess(BonusDetailListBean result) {
                closeLoading();
                getLoadFinished().postValue(true);
                boolean hasMore = result.info != null && !result.info.isEmpty();
                if (hasMore) {
                    secondPage = secondPage + 1;
                    getSecondBoundsList().postData(result.info);
                }
                getSecondTotal().postValue(result.total);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                closeLoading();
                getLoadFinished().postValue(true);
                showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /**
     * Clears the held items and resets the counter before loading, so the reload starts again at
     * page 1.
     */
    public void refreshFirst() {
        getFirstBoundsList().clear();
        firstPage = 0;
        loadFirstPage();
    }

    public void refreshSecond() {
        getSecondBoundsList().clear();
        secondPage = 0;
        loadSecondPage();
    }

    /**
     * Sends the code to the repository with this view model and firstFinished; no page counter or
     * list is touched here.
     */
    public void search(String code) {
        repository.exchangeBusinessBonus2(this, code, getFirstFinished());
    }
}
