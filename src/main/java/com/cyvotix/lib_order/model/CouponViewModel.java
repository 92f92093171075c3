/*
 * Loads a user's coupons as two separately paged lists through OrderRepository.queryBonus2, with
 * type 1 for the available list and type 2 for the unavailable list, and passes redeem codes to
 * the repository. Each list keeps its own page counter, SaveLiveData result and total LiveData.
 * Both lists share one loadCompletedResult event, which fires after every load, whether it
 * succeeds or fails. Call firstQuery... to reset a list and fetch its first page, then loadMore...
 * for each further page; getAvailableCoupons and getUnavailableCoupons only call postSavaValue on
 * the matching result.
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

public class CouponViewModel extends BaseViewModel {


    private MutableLiveData<Long> avaiCouponTotal;
    private MutableLiveData<Long> unAvaiCouponTotal;

    private SaveLiveData<UserBoundsInfoBean> mAvaiCouponResult;
    private SaveLiveData<UserBoundsInfoBean> mUnAvaiCouponResult;
    private OrderRepository mRepository;

    private SingleLiveEvent<Boolean> loadCompletedResult;

    private SingleLiveEvent<Boolean> exchangeResult;

    /**
     * Sent as the page size on every coupon query for both lists.
     */
    private final int DEFAULT_PAGE_SIZE = 20;
    /**
     * Counts pages already loaded, not the next page: each request asks for this value plus one,
     * so 0 means page 1 is fetched next.
     */
    private int availablePage = 0;
    private int unavailablePage = 0;

    public MutableLiveData<Long> getAvaiCouponTotal() {
        if (avaiCouponTotal == null) {
            avaiCouponTotal = new MutableLiveData<>();
        }
        return avaiCouponTotal;
    }

    public MutableLiveData<Long> getUnAvaiCouponTotal() {
        if (unAvaiCouponTotal == null) {
            unAvaiCouponTotal = new MutableLiveData<>();
        }
        return unAvaiCouponTotal;
    }

    public CouponViewModel() {
        mRepository = new OrderRepository();
    }

    /**
     * Returns the raw SaveLiveData type, so callers lose the UserBoundsInfoBean type argument.
     */
    public SaveLiveData getAvaiCouponResult() {
        if (mAvaiCouponResult == null) {
            mAvaiCouponResult = new SaveLiveData<>();
        }
        return mAvaiCouponResult;
    }

    public SaveLiveData getUnAvaiCouponResult() {
        if (mUnAvaiCouponResult == null) {
            mUnAvaiCouponResult = new SaveLiveData<>();
        }
        return mUnAvaiCouponResult;
    }

    public SingleLiveEvent<Boolean> getLoadCompletedResult() {
        if (loadCompletedResult == null) {
            loadCompletedResult = new SingleLiveEvent<>();
        }
        return loadCompletedResult;
    }

    public SingleLiveEvent<Boolean> getExchangeResult() {
        if (exchangeResult == null) {
            exchangeResult = new SingleLiveEvent<>();
        }
        return  exchangeResult;
    }
    public void getUnavailableCoupons() {

        getUnAvaiCouponResult().postSavaValue();

    }

    public void getAvailableCoupons() {

        getAvaiCouponResult().postSavaValue();

    }


    public void firstQueryAvailableCoupon() {
        getAvaiCouponResult().clear(); //防止重复数据
        // Resetting after clearing the list means the following load requests page 1 again and
        // does not append to old rows.
        availablePage = 0;
        loadMoreAvailableCoupon();
    }

    public void firstQueryUnAvailableCoupon() {
        getUnAvaiCouponResult().clear(); //防止重复数据
        unavailablePage = 0;
        loadMoreUnAvailableCoupon();
    }

    public void loadMoreAvailableCoupon() {
        showLoading();
        // Page numbers sent are one-based. For example, with availablePage at 2 this requests page
        // 3 with 20 items.
        mRepository.queryBonus2(1, availablePage + 1, DEFAULT_PAGE_SIZE, new ICallback<BonusDetailListBean>() {
            @Override
            public void onSuccess(BonusDetailListBean info) {
                closeLoading();
                getLoadCompletedResult().postValue(true);
                // The counter moves forward only when the page held items, so an empty page is
                // requested again at the same number by the next loadMore, and nothing is passed
                // to postData.
                if (info.info != null && !info.info.isEmpty()){
                    availablePage += 1;
                    getAvaiCouponResult().postData(info.info);
                }

                // The total is posted on every success, including empty pages, so it can change
                // even when the list does not.
                getAvaiCouponTotal().postValue(info.total);
            }

            @Override
            public void onError(ErrorMessage error) {
                closeLoading();
                // A failure leaves availablePage unchanged, so the next loadMore retries the same
                // page.
                getLoadCompletedResult().postValue(true);
                showErrMsg(error.getMessage());
            }
        });
    }

    public void loadMoreUnAvailableCoupon() {
        showLoading();
        // Uses the same paging rules as the available list, but with type 2 and its own counter
        // and result.
        mRepository.queryBonus2(2, unavailablePage + 1, DEFAULT_PAGE_SIZE, new ICallback<BonusDetailListBean>() {
            @Override
            public void onSuccess(BonusDetailListBean info) {
                closeLoading();
                getLoadCompletedResult().postValue(true);
                if (info.info != null && !info.info.isEmpty()) {
                    unavailablePage += 1;
                    getUnAvaiCouponResult().postData(info.info);
                }
                getUnAvaiCouponTotal().postValue(info.total);
            }

            @Override
            public void onError(ErrorMessage error) {
                closeLoading();
                getLoadCompletedResult().postValue(true);
                showErrMsg(error.getMessage());
            }
        });
    }

    public void redeemCoupon(String code) {
        // The outcome reaches observers through exchangeResult rather than a return value; this
        // view model is handed to the repository along with it.
        mRepository.exchangeBusinessBonus2(this,code,getExchangeResult());
    }
}
