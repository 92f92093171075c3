/*
 * Pages through two kinds of vehicle discounts from CarRepository: type 1 for periodic activities
 * and type 2 for coupons. Each kind has its own page counter, accumulated list and total count.
 * loadActivities and loadCoupons request the page after the last one that returned items, showing
 * a loading state until the callback arrives. resetActivities and resetCoupons clear the list,
 * rewind the counter and load again from page 1.
 */
package com.cyvotix.lib_car.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.VehicleDiscountInfo;
import com.gartevex.net.sdk.bean.VehicleDiscountList;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SaveLiveData;
import com.cyvotix.lib_car.repository.CarRepository;

import java.util.List;

public class VehicleDiscountViewModel extends BaseViewModel {

    private final int PAGE_SIZE = 20;// 分页大小

    /**
     * Counts the pages that returned at least one item. The next request asks for this value plus
     * one, so 0 means page 1 is fetched next.
     */
    private int activityPage = 0;// 周期网络请求页
    private int couponPage = 0;// 优惠券网络请求页

    private SaveLiveData<VehicleDiscountInfo> activityList;// 周期优惠
    private SaveLiveData<VehicleDiscountInfo> couponList;// 优惠券列表
    private MutableLiveData<Integer> activityTotal;// 周期总个数
    private MutableLiveData<Integer> couponTotal;// 优惠券总个数
    private CarRepository repository = new CarRepository();

    public SaveLiveData<VehicleDiscountInfo> getActivityList() {
        if (activityList == null)
            activityList = new SaveLiveData<>();
        return activityList;
    }

    public MutableLiveData<Integer> getActivityTotal() {
        if (activityTotal == null)
            activityTotal = new MutableLiveData<>();
        return activityTotal;
    }

    public void refreshActivityList() {
        getActivityList().postSavaValue();
    }

    public SaveLiveData<VehicleDiscountInfo> getCouponList() {
        if (couponList == null)
            couponList = new SaveLiveData<>();
        return couponList;
    }

    public MutableLiveData<Integer> getCouponTotal() {
        if (couponTotal == null)
            couponTotal = new MutableLiveData<>();
        return couponTotal;
    }

    public void refreshCouponList() {
        getCouponList().postSavaValue();
    }

    /** 请求周期优惠*/
    public void loadActivities() {
        showLoading();
        // With activityPage at 2 this requests page 3 with up to 20 items. The counter is only
        // advanced in onSuccess, so a failed page is requested again on the next call.
        repository.queryVehicleDiscount2(1, activityPage + 1, PAGE_SIZE, new ICallback<VehicleDiscountList>() {
            @Override
            public void onSuccess(VehicleDiscountList discountList) {
                closeLoading();
                // A null response is replaced by an empty list object, so the total is still
                // posted and the counter stays where it was.
                if (discountList == null)
                    discountList = new VehicleDiscountList();
                List<VehicleDiscountInfo> activities = discountList.activities;
                // An empty or null page does not advance activityPage, so repeated loads at the
                // end keep asking for the same page.
                if (activities != null && !activities.isEmpty()) {
                    activityPage += 1;
                    getActivityList().postData(discountList.activities);
                }
                // The total is posted on every success, even when no items arrived.
                getActivityTotal().postValue(discountList.total);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                // Loading is closed on both paths. The error message is shown without changing the
                // page counter.
                closeLoading();
                showErrMsg(errorMessage.getMessage());
            }
        });
    }

    /** 请求优惠券*/
    public void loadCoupons() {
        showLoading();
        // Same flow as loadActivities, but with type 2 and couponPage. The response items are
        // still read from the activities field.
        repository.queryVehicleDiscount2(2, couponPage + 1, PAGE_SIZE, new ICallback<VehicleDiscountList>() {
            @Override
            public void onSuccess(VehicleDiscountList discountList) {
                closeLoading();
                if (discountList == null)
                    discountList = new VehicleDiscountList();
                List<VehicleDiscountInfo> activities = discountList.activities;
                if (activities != null && !activities.isEmpty()) {
                    couponPage += 1;
                    getCouponList().postData(discountList.activities);
                }
                getCouponTotal().postValue(discountList.total);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                closeLoading();
                showErrMsg(errorMessage.getMessage());
            }
        });
    }

    public void resetActivities() {
        // The list is cleared and the counter zeroed before loading, so the reload starts from
        // page 1 with an empty list.
        getActivityList().clear();
        activityPage = 0;
        loadActivities();
    }

    public void resetCoupons() {
        getCouponList().clear();
        // Zeroed before loadCoupons so that the request asks for page 1.
        couponPage = 0;
        loadCoupons();
    }
}
