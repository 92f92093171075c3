/*
 * Pages through the user's available and unavailable car coupons, each kind with its own page
 * counter, a SaveLiveData that collects the loaded items and a MutableLiveData for the server's
 * total. A first-query method clears the collected items and resets the counter, then calls the
 * matching load-more method. That method asks GarteVexRes for the next page and on success appends
 * the items and posts the total. The get methods call postSavaValue on the collected holder and
 * issue no request. Loading is shown before each request and closed in both callbacks.
 */
package com.cyvotix.lib_car.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.VehicleDiscountInfo;
import com.gartevex.net.sdk.bean.VehicleDiscountList;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SaveLiveData;
import com.cyvotix.lib_car.repository.GarteVexRes;

public class CarCouponViewModel extends BaseViewModel {

    private MutableLiveData<Integer> avaiCouponTotal;
    private MutableLiveData<Integer> unAvaiCouponTotal;

    public MutableLiveData<Integer> getAvaiCouponTotal() {
        if (avaiCouponTotal == null) {
            avaiCouponTotal = new MutableLiveData<>();
        }
        return avaiCouponTotal;
    }

    public MutableLiveData<Integer> getUnAvaiCouponTotal() {
        if (unAvaiCouponTotal == null) {
            unAvaiCouponTotal = new MutableLiveData<>();
        }
        return unAvaiCouponTotal;
    }

    private SaveLiveData<VehicleDiscountInfo> mAvaiCoupon;
    private SaveLiveData<VehicleDiscountInfo> mUnAvaiCoupon;

    public SaveLiveData getAvaiCoupon() {
        if (mAvaiCoupon == null) {
            mAvaiCoupon = new SaveLiveData<>();
        }
        return mAvaiCoupon;
    }

    public SaveLiveData getUnAvaiCoupon() {
        if (mUnAvaiCoupon == null) {
            mUnAvaiCoupon = new SaveLiveData<>();
        }
        return mUnAvaiCoupon;
    }

    private GarteVexRes pileRes;
    /**
     * Every coupon request asks for this many items per page.
     */
    private final int DEFAULT_PAGE_SIZE = 20;

    //已加载的页数
    private int availablePage = 0, unavailablePage = 0;

    public CarCouponViewModel() {
        this.pileRes = new GarteVexRes();
    }

    public void getUnavailableCarCoupons() {
        getUnAvaiCoupon().postSavaValue();
    }

    public void getAvailableCarCoupons() {
        getAvaiCoupon().postSavaValue();
    }

    /**
     * 初始化加载可使用的优惠券
     */
    public void firstQueryAvailableCarCoupon() {
        getAvaiCoupon().clear();
        // The reset comes before the request so that the load below asks for page 1.
        availablePage = 0;
        loadMoreAvailableCarCoupon();

    }

    /**
     * 初始化加载不可使用的优惠券
     */
    public void firstQueryUnavailableCarCoupon() {
        getUnAvaiCoupon().clear();
        unavailablePage = 0;
        loadMoreUnAvailableCarCoupon();
    }

    public void loadMoreAvailableCarCoupon() {
        showLoading();
        // Type 1 selects available coupons, and the page asked for is one past those already
        // loaded. After firstQueryAvailableCarCoupon the counter is 0, so page 1 is requested; a
        // non-empty reply raises it to 1 and the next call asks for page 2.
        pileRes.queryVehicleDiscount(1, availablePage + 1, DEFAULT_PAGE_SIZE,
                new ICallback<VehicleDiscountList>() {
                    @Override
                    public void onSuccess(VehicleDiscountList vehicleDiscountList) {
                        CarCouponViewModel.this.closeLoading();
                        // A null reply becomes an empty VehicleDiscountList so the total can still
                        // be posted.
                        if (vehicleDiscountList == null) vehicleDiscountList = new VehicleDiscountList();
                        if (vehicleDiscountList.activities != null && !vehicleDiscountList.activities.isEmpty()) {
                            // The counter advances only when items arrive, so an empty page is
                            // requested again by the next load-more call.
                            CarCouponViewModel.this.availablePage++;
                            CarCouponViewModel.this.getAvaiCoupon().postData(vehicleDiscountList.activities);
                        }
                        CarCouponViewModel.this.getAvaiCouponTotal().postValue(vehicleDiscountList.total);
                    }

                    @Override
                    public void onError(ErrorMessage errorMessage) {
                        CarCouponViewModel.this.closeLoading();
                        // A failure leaves the counter and the collected items as they were, so
                        // the same page is asked for next time.
                        CarCouponViewModel.this.showErrMsg(errorMessage.getMessage());
                    }
                });

    }

    public void loadMoreUnAvailableCarCoupon() {
        showLoading();
        // Same paging as the available list, but with type 2 and the separate unavailablePage
        // counter.
        pileRes.queryVehicleDiscount(2, unavailablePage + 1, DEFAULT_PAGE_SIZE,
                new ICallback<VehicleDiscountList>() {
                    @Override
                    public void onSuccess(
                            VehicleDiscountList vehicleDiscountList) {
                        CarCouponViewModel.this.closeLoading();
                        if (vehicleDiscountList == null) vehicleDiscountList = new VehicleDiscountList();
                        if (vehicleDiscountList.activities != null && !vehicleDiscountList.activities.isEmpty()) {
                            CarCouponViewModel.this.unavailablePage++;
                            CarCouponViewModel.this.getUnAvaiCoupon().postData(vehicleDiscountList.activities);
                        }
                        CarCouponViewModel.this.getUnAvaiCouponTotal().postValue(vehicleDiscountList.total);
                    }

                    @Override
                    public void onError(ErrorMessage errorMessage) {
                        CarCouponViewModel.this.closeLoading();
                        CarCouponViewModel.this.showErrMsg(errorMessage.getMessage());
                    }
                });
    }
}
