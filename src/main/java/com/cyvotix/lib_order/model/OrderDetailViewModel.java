/*
 * Loads the data behind an order detail view: the order itself, its trade service history and a
 * charging gun's info. Each comes through its own repository call into a lazily created holder.
 * The three loads are independent and may be called in any order. The gun lookup takes sno and
 * gunIndex rather than the order id.
 */
package com.cyvotix.lib_order.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.OrderTradeServiceHistroy;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.lib_order.bean.OrderDetailInfoBean;
import com.cyvotix.lib_order.repository.OrderRepository;

public class OrderDetailViewModel extends BaseViewModel {

    private MutableLiveData<OrderDetailInfoBean> orderDetail;
    private MutableLiveData<OrderTradeServiceHistroy> tradeHistory;
    private SingleLiveEvent<ChargingGunInfoBean> chargingGun;

    private MutableLiveData<Boolean> checkResult;

    private OrderRepository repository = new OrderRepository();

    public SingleLiveEvent<ChargingGunInfoBean> getChargingGun() {
        if (chargingGun == null) {
            chargingGun = new SingleLiveEvent<>();
        }
        return chargingGun;
    }

    public MutableLiveData<OrderDetailInfoBean> getOrderDetail() {
        if (orderDetail == null) {
            orderDetail = new MutableLiveData<>();
        }
        return orderDetail;
    }

    public MutableLiveData<OrderTradeServiceHistroy> getTradeHistory() {
        if (tradeHistory == null) {
            tradeHistory = new MutableLiveData<>();
        }
        return tradeHistory;
    }

    public MutableLiveData<Boolean> getCheckResult() {
        if (checkResult == null) {
            checkResult = new MutableLiveData<>();
        }
        return checkResult;
    }

    public void loadOrderDetail(String orderId) {
        repository.queryOrderDetail2(this, orderId, getOrderDetail());
    }

    /**
     * Trade history comes from queryServiceDetail2 using the same kind of order id as the detail
     * load.
     */
    public void loadTradeHistory(String orderId) {
        repository.queryServiceDetail2(this, orderId, getTradeHistory());
    }

    /**
     * Both identifiers are strings passed through unchanged, and the result arrives on the
     * chargingGun event.
     */
    public void loadChargingGun(String sno, String gunIndex) {
        repository.queryGunInfo2(this, sno, gunIndex, getChargingGun());
    }
}
