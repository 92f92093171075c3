/*
 * Manages invoice data: paged invoice history, the most recent invoice info, and submitting an
 * invoice application. History pages are requested one at a time and each page is posted on its
 * own, so observers must accumulate pages themselves. reloadInvoiceRecords resets paging before
 * loading, while loadInvoiceRecords continues after the last non-empty page.
 */
package com.cyvotix.lib_order.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.InvoiceApplyInfo;
import com.gartevex.net.sdk.bean.InvoiceRecord;
import com.gartevex.net.sdk.bean.LatelyInvoiceInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.lib_order.repository.OrderRepository;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRecordViewModel extends BaseViewModel {

    /**
     * Static, so every instance requests 20 records per page.
     */
    private static int pageSize = 20;
    /**
     * Number of non-empty pages received; the next request asks for pageIndex + 1.
     */
    private int pageIndex = 0;

    private SingleLiveEvent<LatelyInvoiceInfo> latelyInvoice;
    private SingleLiveEvent<Boolean> applyResult;

    private MutableLiveData<List<InvoiceRecord>> invoiceRecords;

    private SingleLiveEvent<Boolean> loadFinished;

    private OrderRepository repository = new OrderRepository();

    public SingleLiveEvent<Boolean> getApplyResult() {
        if (applyResult == null) {
            applyResult = new SingleLiveEvent<>();
        }
        return applyResult;
    }

    public MutableLiveData<List<InvoiceRecord>> getInvoiceRecords() {
        if (invoiceRecords == null) {
            invoiceRecords = new MutableLiveData<>();
        }
        return invoiceRecords;
    }

    public SingleLiveEvent<LatelyInvoiceInfo> getLatelyInvoice() {
        if (latelyInvoice == null) {
            latelyInvoice = new SingleLiveEvent<>();
        }
        return latelyInvoice;
    }

    public SingleLiveEvent<Boolean> getLoadFinished() {
        if (loadFinished == null) {
            loadFinished = new SingleLiveEvent<>();
        }
        return loadFinished;
    }

    public void loadInvoiceRecords() {
        showLoading();
        repository.queryInvoiceHistory2(pageIndex + 1, pageSize, new ICallback<List<InvoiceRecord>>() {
            @Override
            public void onSuccess(List<InvoiceRecord> result) {
                // A null result is treated as an empty page, so the checks and the post below
                // never see null.
                if (result == null) {
                    result = new ArrayList<>();
                }
                // An empty page shows the "no more data" message and keeps pageIndex, so the same
                // page is requested again next time; for example, after pages 1 and 2 succeed
                // pageIndex is 2, and an empty page 3 leaves it at 2.
                if (result.isEmpty()) {
                    showErrMsg("没有更多数据");
                } else {
                    pageIndex = pageIndex + 1;
                }
                closeLoading();
                // Posts only this page, an empty list included.
                getInvoiceRecords().postValue(result);
                getLoadFinished().postValue(true);
            }

            @Override
            public void onError(ErrorMessage errorMessage) {
                closeLoading();
                showErrMsg(errorMessage.getMessage());
                // loadFinished fires on both outcomes.
                getLoadFinished().postValue(true);
            }
        });
    }

    public void loadLatelyInvoice() {
        repository.queryLatelyInvoiceInfo2(getLatelyInvoice());
    }

    public void applyInvoice(InvoiceApplyInfo applyInfo) {
        repository.setOrderInvoice2(this, applyInfo, getApplyResult());
    }

    /**
     * Resetting to 0 makes the next request fetch page 1; the previously posted list stays in
     * invoiceRecords until the new page arrives.
     */
    public void reloadInvoiceRecords() {
        pageIndex = 0;
        loadInvoiceRecords();
    }
}
