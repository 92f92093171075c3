/*
 * Exposes one call that attaches a service to a trade through OrderRepository, which shows loading
 * and posts the returned OrderServiceInfo to the lazily created serviceInfo holder.
 */
package com.cyvotix.lib_order.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.OrderServiceInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_order.repository.OrderRepository;

public class OrderServiceViewModel extends BaseViewModel {
    private OrderRepository repository;
    private MutableLiveData<OrderServiceInfo> serviceInfo;

    public OrderServiceViewModel() {
        repository = new OrderRepository();
    }

    public MutableLiveData<OrderServiceInfo> getServiceInfo() {
        if (serviceInfo == null) {
            serviceInfo = new MutableLiveData<>();
        }
        return serviceInfo;
    }

    /**
     * On a repository error only a message is shown; serviceInfo receives nothing.
     */
    public void setOrderService(String tradeId, long serviceId, String serviceVersion) {
        repository.setOrderService2(this, tradeId, serviceId, serviceVersion, getServiceInfo());
    }
}
