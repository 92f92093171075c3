/*
 * Fetches one invoice's detail by id through the repository and hands it to observers via a lazily
 * created SingleLiveEvent.
 */
package com.cyvotix.lib_order.model;

import com.gartevex.net.sdk.bean.InvoiceDetailInfo;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_order.repository.OrderRepository;

public class InvoiceDetailViewModel extends BaseViewModel {

    private SingleLiveEvent<InvoiceDetailInfo> invoiceDetailEvent;

    private OrderRepository repository = new OrderRepository();

    public SingleLiveEvent<InvoiceDetailInfo> getInvoiceDetailEvent() {
        if (invoiceDetailEvent == null) {
            invoiceDetailEvent = new SingleLiveEvent<>();
        }
        return invoiceDetailEvent;
    }

    /**
     * The id goes to the repository unchanged, along with this view model and the event that
     * receives the detail.
     */
    public void loadInvoiceDetail(int invoiceId) {
        repository.queryInvoiceDetail2(this, invoiceId, getInvoiceDetailEvent());
    }
}
