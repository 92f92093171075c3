/*
 * Pages through the user's invoice history and forwards invoice applications and the
 * latest-invoice lookup to OrderRepository. History is requested in one-based pages of 20, driven
 * by mPage, which counts the pages already loaded. firstQueryInvoiceHistory resets mPage and then
 * loads, and loadMoreInvoiceHistory fetches the next page. Each page is posted whole to
 * invoiceRecodeResult instead of being appended. loadCompletedResult fires after every attempt, on
 * success or error.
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

public class InvoiceViewModel extends BaseViewModel {


    private OrderRepository mRepository = new OrderRepository();

    private int mPage = 0;
    /**
     * It is static and not final, so one value is shared by every instance.
     */
    private static int PAGE_SIZE = 20;
    private SingleLiveEvent<Boolean> applyInvoiceResult;

    private SingleLiveEvent<Boolean> loadCompletedResult;

    private SingleLiveEvent<LatelyInvoiceInfo> latelyInvoiceResult;

    public SingleLiveEvent<Boolean> getApplyInvoiceResult() {
        if (applyInvoiceResult == null) {
            applyInvoiceResult = new SingleLiveEvent<>();
        }
        return applyInvoiceResult;
    }

    public SingleLiveEvent<Boolean> getLoadCompletedResult() {
        if(loadCompletedResult == null) {
            loadCompletedResult = new SingleLiveEvent<>();
        }
        return loadCompletedResult;
    }


    private MutableLiveData<List<InvoiceRecord>> invoiceRecodeResult;

    public MutableLiveData<List<InvoiceRecord>> getInvoiceRecodeResult() {
        if(invoiceRecodeResult == null) {
            invoiceRecodeResult = new MutableLiveData<>();
        }
        return invoiceRecodeResult;
    }

    public SingleLiveEvent<LatelyInvoiceInfo> getLatelyInvoiceResult() {
        if (latelyInvoiceResult == null) {
            latelyInvoiceResult = new SingleLiveEvent<>();
        }
        return latelyInvoiceResult;
    }

    public void applyInvoice(InvoiceApplyInfo info) {
        mRepository.setOrderInvoice2(this,info,getApplyInvoiceResult());
    }

    public void firstQueryInvoiceHistory() {
        mPage = 0;
        loadMoreInvoiceHistory();
    }

    /**
     * 获取最新发票信息
     */
    public void queryLatelyInvoiceInfo() {
        mRepository.queryLatelyInvoiceInfo2(getLatelyInvoiceResult());
    }
    public void loadMoreInvoiceHistory() {
        showLoading();
        // With mPage at 0 this requests page 1, and after two loaded pages it requests page 3.
        mRepository.queryInvoiceHistory2(mPage + 1, PAGE_SIZE, new ICallback<List<InvoiceRecord>>() {
            @Override
            public void onSuccess(List<InvoiceRecord> array) {
                // A null response is treated as an empty page, so observers always receive a
                // non-null list.
                if (array == null) {
                    array = new ArrayList<>();
                }
                // An empty page shows the message and leaves mPage unchanged, but the empty list
                // is still posted below.
                if (array.isEmpty()) {
                    showErrMsg("没有更多数据");
                } else {
                    // 下一页
                    mPage = mPage + 1;
                }
                closeLoading();
                getInvoiceRecodeResult().postValue(array);
                getLoadCompletedResult().postValue(true);
            }

            @Override
            public void onError(ErrorMessage error) {
                closeLoading();
                // mPage is not advanced on failure, so the next loadMore asks for the same page.
                showErrMsg(error.getMessage());
                getLoadCompletedResult().postValue(true);
            }
        });
    }
}
