/*
 * Supports paying for an order: it loads order detail, the order's bonus options and account info
 * through OrderRepository, each into its own LiveData, and submits the payment. Repository calls
 * receive this view model and the target LiveData, so results arrive by observation and not as
 * return values. calculationDiscount is the only synchronous method; it creates one
 * CalculationPriceUtils on first use and reuses it afterwards.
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

public class OrderPayViewModel extends BaseViewModel {

    private OrderRepository mRepository = new OrderRepository();

    private MutableLiveData<OrderDetailInfoBean> orderDetailResult;

    private MutableLiveData<ArrayList<OrderBonusInfoBean>> orderBonusResult;

    private MutableLiveData<AccountInfo> accountInfoResult;

    private CalculationPriceUtils  caluUserDiscount;

    public MutableLiveData<OrderDetailInfoBean> getOrderDetailResult() {
        if (orderDetailResult == null) {
            orderDetailResult = new MutableLiveData<>();
        }
        return orderDetailResult;
    }

    public MutableLiveData<ArrayList<OrderBonusInfoBean>> getOrderBonusResult() {
        if (orderBonusResult == null) {
            orderBonusResult = new MutableLiveData<>();
        }
        return orderBonusResult;
    }

    /**
     * Despite the getter name, this holds the AccountInfo filled in by queryAccountInfo4.
     */
    public MutableLiveData<AccountInfo> getAutomaticPayStatusResult() {
        if(accountInfoResult == null) {
            accountInfoResult = new MutableLiveData<>();
        }
        return accountInfoResult;
    }

    public void getOrderDetail(String orderId) {
        mRepository.queryOrderDetail2(
                this,
                orderId,
                getOrderDetailResult()
        );
    }

    public void queryOrderBonus(String orderId) {
        mRepository.queryOrderBonusInfo2(
                this,
                orderId,
                getOrderBonusResult()
        );
    }

    private SingleLiveEvent<Integer> payOrderResult;

    public SingleLiveEvent<Integer> getPayOrderResult() {
        if (payOrderResult == null) {
            payOrderResult = new SingleLiveEvent<Integer>();
        }
        return payOrderResult;
    }

    public void queryAutomaticPayStatus() {
        mRepository.queryAccountInfo4(this, getAutomaticPayStatusResult());
    }

    /**
     * money and discount are wrapped exactly. BigDecimal.valueOf(double) goes through
     * Double.toString, so a serviceCost of 0.1 becomes exactly 0.1 and not its long binary
     * expansion. oderType chooses how CalculationPriceUtils applies the discount.
     */
    public CalculationResult calculationDiscount(int oderType,long money,long discount,double serviceCost ) {
        if(caluUserDiscount == null) {
            caluUserDiscount = new CalculationPriceUtils();
        }
        CalculationParams params = new CalculationParams();
        params.price = BigDecimal.valueOf(money); //金额
        params.discount = BigDecimal.valueOf(discount);//优惠折扣率
        params.ohter = BigDecimal.valueOf(serviceCost); //服务费
        return caluUserDiscount.discount(oderType,params);

    }

    public void payOrder(OrderBonusInfoBean orderBonusInfoBean,String passWord) {
        // orderBonusInfoBean must not be null. The payment outcome is posted as an Integer to
        // payOrderResult, which fires once per observer delivery.
        mRepository.userPayment2(this,
                orderBonusInfoBean.type,
                orderBonusInfoBean.bonusId == null ? -1 : orderBonusInfoBean.bonusId.intValue(),
                passWord,
                getPayOrderResult()
        );

    }
}
