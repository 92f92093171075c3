/*
 * Supports paying for an order with a coupon. It loads account info, order detail and the order's
 * coupons into LiveData holders through the repository, computes a discounted price locally, and
 * submits the chosen coupon with a payment password. Each load method passes this view model and
 * the target holder to the repository. The deduction outcome arrives on deductResult.
 */
package com.cyvotix.lib_order.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.discount.CalculationParams;
import com.cyvotix.config.discount.CalculationPriceUtils;
import com.cyvotix.config.discount.CalculationResult;
import com.cyvotix.lib_order.bean.OrderBonusInfoBean;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;
import com.cyvotix.lib_order.repository.OrderRepository;

import java.math.BigDecimal;
import java.util.ArrayList;

public class BonusPaymentViewModel extends BaseViewModel {

    private OrderRepository repository = new OrderRepository();
    private MutableLiveData<AccountInfo> accountInfo;
    private MutableLiveData<OrderDetailInfoBean> orderDetail;
    private MutableLiveData<ArrayList<OrderBonusInfoBean>> bonusList;
    private SingleLiveEvent<Integer> deductResult;

    public MutableLiveData<AccountInfo> getAccountInfo() {
        if (accountInfo == null) {
            accountInfo = new MutableLiveData<>();
        }
        return accountInfo;
    }

    public MutableLiveData<ArrayList<OrderBonusInfoBean>> getBonusList() {
        if (bonusList == null) {
            bonusList = new MutableLiveData<>();
        }
        return bonusList;
    }

    public MutableLiveData<OrderDetailInfoBean> getOrderDetail() {
        if (orderDetail == null) {
            orderDetail = new MutableLiveData<>();
        }
        return orderDetail;
    }

    public SingleLiveEvent<Integer> getDeductResult() {
        if (deductResult == null) {
            deductResult = new SingleLiveEvent<>();
        }
        return deductResult;
    }

    /**
     * Created on the first calculateDiscount call and reused afterwards.
     */
    private CalculationPriceUtils priceCalculator;

    public BonusPaymentViewModel() {
    }

    public void loadAccountInfo() {
        repository.queryAccountInfo4(this, getAccountInfo());
    }

    public void loadOrderDetail(String orderId) {
        repository.queryOrderDetail2(this, orderId, getOrderDetail());
    }

    public void loadBonusList(String orderId) {
        repository.queryOrderBonusInfo2(this, orderId, getBonusList());
    }

    /**
     * Wraps the inputs in BigDecimal and leaves the per-couponType rule to CalculationPriceUtils;
     * discountMoney goes into the params' discount field and discount goes into ohter. For price
     * 1000, discountMoney 200 and discount 0.8, the params hold 1000, 200 and 0.8, since
     * BigDecimal.valueOf on a double uses its shortest decimal string.
     */
    public CalculationResult calculateDiscount(int couponType, long price, long discountMoney, double discount) {
        if (priceCalculator == null) {
            priceCalculator = new CalculationPriceUtils();
        }
        CalculationParams calculationParams = new CalculationParams();
        calculationParams.price = BigDecimal.valueOf(price);
        calculationParams.discount = BigDecimal.valueOf(discountMoney);
        calculationParams.ohter = BigDecimal.valueOf(discount);
        return priceCalculator.discount(couponType, calculationParams);
    }

    /**
     * bonus must not be null because its fields are read directly; its type is sent unchanged
     * along with the password.
     */
    public void useBonus(OrderBonusInfoBean bonus, String payPwd) {
        // a missing bonus id is sent as -1
        int bonusId = bonus.bonusId == null ? -1 : bonus.bonusId;
        repository.userPayment2(this, bonus.type, bonusId, payPwd, getDeductResult());
    }
}
