/*
 * Backs an order list screen: it pages through one month's orders, loads the list of unfinished
 * charging orders, and routes one charging order's status to one of several one-shot events. The
 * paging state (page, year, month, dateFiltered) lives here and is read again when the repository
 * callback returns, so page only advances after a non-empty result. Every LiveData holder is
 * created lazily by its getter and then reused, so observers and the posting callbacks share one
 * instance. Loading and error messages go through the BaseViewModel helpers.
 */
package com.cyvotix.lib_order.model;

import androidx.lifecycle.MutableLiveData;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.constant.CommonError;
import com.cyvotix.lib_order.bean.OrderMonthInfoBean;
import com.cyvotix.lib_order.repository.OrderRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OrderListViewModel extends BaseViewModel {
    private MutableLiveData<List<OrderMonthInfoBean>> monthOrders;
    private MutableLiveData<List<OrderMonthInfoBean>> unfinishedOrders;
    private SingleLiveEvent<ChargingGunInfoBean> gunInfo;
    private SingleLiveEvent<ChargingRealTimeInfoBean> realTimeInfo;
    private SingleLiveEvent<String> pendingTradeId;
    private SingleLiveEvent<String> finishedTradeId;
    private SingleLiveEvent<Boolean> notChargingEvent;
    /**
     * Next page to request, 1-based; fetchMonthOrders raises it by one after each non-empty
     * result, and loadMonth and resetToCurrentMonth set it back to 1.
     */
    private int page = 1;
    private final int pageSize = 20;
    private int year = -1;
    private int month = -1;
    /**
     * True once loadMonth has picked a month; while set, a failed fetch posts an empty list so the
     * screen clears instead of keeping the previous month's rows.
     */
    private boolean dateFiltered;
    private SingleLiveEvent<Boolean> loadingDone;

    /**
     * Used for the charging-order and gun queries; month paging goes through the static
     * OrderRepository.queryMonthOrders instead.
     */
    private OrderRepository repository = new OrderRepository();

    public OrderListViewModel() {
        super();
        year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to give months 1 to 12; the third month
        // reads as 2 and is stored as 3.
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Keeps the current page, so after a non-empty result it requests the next page of the same
     * month; clearing dateFiltered means a failure posts no list.
     */
    public void reload() {
        dateFiltered = false;
        fetchMonthOrders(page, year, month);
    }

    public int[] getYearMonth() {
        return new int[]{year, month};
    }

    public void loadMonth(int y, int m) {
        dateFiltered = true;
        year = y;
        month = m;
        page = 1;
        fetchMonthOrders(page, year, month);
    }

    /**
     * Leaves dateFiltered as it is, so whether a failure clears the list depends on the last
     * reload or loadMonth call.
     */
    public void resetToCurrentMonth() {
        year = Calendar.getInstance().get(Calendar.YEAR);
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        page = 1;
        fetchMonthOrders(page, year, month);
    }

    private void fetchMonthOrders(int p, int year, int month) {
        showLoading();
        OrderRepository.queryMonthOrders(p, pageSize, year, month, new ICallback<List<OrderMonthInfoBean>>() {
            @Override
            public void onSuccess(List<OrderMonthInfoBean> result) {
                closeLoading();
                // An empty page shows a fixed message and leaves page unchanged, so the next
                // reload asks for the same page again; the empty list is still posted below.
                if (result.isEmpty()) {
                    showErrMsg("\u672c\u6708\u65e0\u66f4\u591a\u6570\u636e");
                } else {
                    page++;
                }
                // The done event is posted before the list, on success and on failure alike.
                getLoadingDoneEvent().postValue(true);
                getMonthOrders().postValue(result);
            }

            @Override
            public void onError(ErrorMessage error) {
                closeLoading();
                showErrMsg(error.getMessage());
                getLoadingDoneEvent().postValue(true);
                if (dateFiltered) {
                    getMonthOrders().postValue(new ArrayList<>());
                }
            }
        });
    }

    public MutableLiveData<List<OrderMonthInfoBean>> getMonthOrders() {
        if (monthOrders == null) {
            monthOrders = new MutableLiveData<>();
        }
        return monthOrders;
    }

    public MutableLiveData<List<OrderMonthInfoBean>> getUnfinishedOrders() {
        if (unfinishedOrders == null) {
            unfinishedOrders = new MutableLiveData<>();
        }
        return unfinishedOrders;
    }

    public SingleLiveEvent<ChargingRealTimeInfoBean> getRealTimeInfo() {
        if (realTimeInfo == null) {
            realTimeInfo = new SingleLiveEvent<>();
        }
        return realTimeInfo;
    }

    public SingleLiveEvent<ChargingGunInfoBean> getGunInfo() {
        if (gunInfo == null) {
            gunInfo = new SingleLiveEvent<>();
        }
        return gunInfo;
    }

    public SingleLiveEvent<String> getPendingTradeIdEvent() {
        if (pendingTradeId == null) {
            pendingTradeId = new SingleLiveEvent<>();
        }
        return pendingTradeId;
    }

    public SingleLiveEvent<String> getFinishedTradeIdEvent() {
        if (finishedTradeId == null) {
            finishedTradeId = new SingleLiveEvent<>();
        }
        return finishedTradeId;
    }

    public SingleLiveEvent<Boolean> getLoadingDoneEvent() {
        if (loadingDone == null) {
            loadingDone = new SingleLiveEvent<>();
        }
        return loadingDone;
    }

    public SingleLiveEvent<Boolean> getNotChargingEvent() {
        if (notChargingEvent == null) {
            notChargingEvent = new SingleLiveEvent<>();
        }
        return notChargingEvent;
    }

    public void queryGunInfo(String gunNumber, String deviceNum) {
        repository.queryGunInfo2(this, gunNumber, deviceNum, getGunInfo());
    }

    public void queryOrderStatus(String tradeId) {
        repository.queryChargingOrderStatus2(tradeId, new ICallback<OrderChargingInfo>() {
            @Override
            public void onSuccess(OrderChargingInfo info) {
                // Each handled status posts to exactly one holder, and values outside 0 to 6 post
                // nothing. For 0 the gun is looked up with pileSn and gunSn joined into one gun
                // number and operatorId passed as the device number.
                switch (info.status) {
                    case 0:
                        queryGunInfo(info.pileSn + info.gunSn, info.operatorId);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        ChargingRealTimeInfoBean bean = new ChargingRealTimeInfoBean();
                        bean.pileNum = info.pileSn;
                        bean.gunNum = info.gunSn;
                        bean.operatorId = info.operatorId;
                        // The order's status is carried over as gunStatus so the observer can tell
                        // 1, 2 and 3 apart.
                        bean.gunStatus = info.status;
                        getRealTimeInfo().postValue(bean);
                        break;
                    case 4:
                        getPendingTradeIdEvent().postValue(info.outTradeId);
                        break;
                    case 5:
                        getNotChargingEvent().postValue(false);
                        break;
                    case 6:
                        getFinishedTradeIdEvent().postValue(info.outTradeId);
                        break;
                }
            }

            @Override
            public void onError(ErrorMessage error) {

            }
        });
    }

    public void loadChargingOrders() {
        repository.queryChargingOrders(new ICallback<List<OrderChargingInfo>>() {
            @Override
            public void onSuccess(List<OrderChargingInfo> result) {
                // A null or empty reply returns without posting, so observers keep whatever list
                // they had.
                if (result == null || result.isEmpty()) {
                    return;
                }
                List<OrderMonthInfoBean> orders = new ArrayList<>();
                for (OrderChargingInfo info : result) {
                    // orders in status 5 or 6 are left out
                    if (info.status != 5 && info.status != 6) {
                        orders.add(new OrderMonthInfoBean(info));
                    }
                }
                // If every order was filtered out, nothing is posted either.
                if (!orders.isEmpty()) {
                    getUnfinishedOrders().postValue(orders);
                }
            }

            @Override
            public void onError(ErrorMessage error) {
                // Errors carrying CommonError.NOT_CHARGING_CODE pass without a message; any other
                // code shows its text.
                if (error.getCode() != CommonError.NOT_CHARGING_CODE) {
                    showErrMsg(error.getMessage());
                }
            }
        });
    }
}
