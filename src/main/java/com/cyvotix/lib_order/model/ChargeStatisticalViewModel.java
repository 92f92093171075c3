/*
 * Exposes a lazily created LiveData for a charge statistics list; the constructor and reload have
 * empty bodies, so nothing in this class posts to that holder.
 */
package com.cyvotix.lib_order.model;

import androidx.lifecycle.MutableLiveData;

import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.lib_order.bean.ChargeStatisticalListBean;
import com.cyvotix.lib_order.repository.OrderRepository;

public class ChargeStatisticalViewModel extends BaseViewModel {

    private MutableLiveData<ChargeStatisticalListBean> statisticalLiveData;
    private OrderRepository repository = new OrderRepository();

    /**
     * Returns the same holder on every call once it is created.
     */
    public MutableLiveData<ChargeStatisticalListBean> getStatisticalLiveData() {
        if (statisticalLiveData == null) {
            statisticalLiveData = new MutableLiveData<>();
        }
        return statisticalLiveData;
    }

    public ChargeStatisticalViewModel() {
    }

    public void reload() {
    }
}
