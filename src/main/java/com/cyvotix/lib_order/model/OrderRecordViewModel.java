/*
 * Drives an order-history screen: it pages through one month's orders at a time, tracks which year
 * and month are shown, and fetches the orders still in progress. Results reach the UI only through
 * lazily created LiveData and SingleLiveEvent holders. A status query turns one order into a
 * navigation event (charging, pending payment, details, offline) or a gun-info lookup. The paging
 * state (curPage, mYear, mMonth, onClick) is shared between the public entry points and the one
 * query callback. firstGetOrderList and pressLoadMoreOrder reset the page to 1, while
 * loadMoreOrder continues from wherever the last successful page left it.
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

public class OrderRecordViewModel extends BaseViewModel {

    /**
     * Page size sent with every month query.
     */
    private final int mNextSize = 20;

    /**
     * Next page to request; it advances only after a non-empty page arrives.
     */
    private int curPage = 1;

    private int mYear = -1, mMonth = -1;//当前年月

    private OrderRepository mRepository = new OrderRepository();

    private MutableLiveData<List<OrderMonthInfoBean>> orderMonthResult;

    private MutableLiveData<List<OrderMonthInfoBean>> orderChargingResult;

    private SingleLiveEvent<Boolean> loadCompletedResult;

    /**
     * 充电中界面返回
     */
    private SingleLiveEvent<ChargingRealTimeInfoBean> chargingActivityResult;

    /**
     * 订单详情界面返回
     */
    private SingleLiveEvent<String> orderDetailActivityResult;

    /**
     * 待支付界面返回
     */
    private SingleLiveEvent<String> orderPendingActivityResult;

    /**
     * 充电桩是否可用
     */
    private SingleLiveEvent<Boolean> reserverChargingGunResult;

    /**
     * 充电桩信息
     */
    private SingleLiveEvent<ChargingGunInfoBean> chargingGunResult;

    /**
     * True when the running query came from pressLoadMoreOrder and false for loadMoreOrder; it
     * decides whether a failed query clears the list.
     */
    private boolean onClick;

    public OrderRecordViewModel() {
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 gives 1 to 12; for example, March reads as 2 and
        // is stored as 3.
        mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Each getter creates its holder on first use and returns that same instance afterwards, so
     * observers and later posts share one object.
     */
    public SingleLiveEvent<ChargingGunInfoBean> getChargingGunResult() {
        if (chargingGunResult == null) {
            chargingGunResult = new SingleLiveEvent<>();
        }
        return chargingGunResult;
    }

    public SingleLiveEvent<Boolean> getReserverChargingGunResult() {
        if (reserverChargingGunResult == null) {
            reserverChargingGunResult = new SingleLiveEvent<>();
        }
        return reserverChargingGunResult;
    }

    public SingleLiveEvent<String> getOrderPendingActivityResult() {
        if (orderPendingActivityResult == null) {
            orderPendingActivityResult = new SingleLiveEvent<>();
        }
        return orderPendingActivityResult;
    }

    public SingleLiveEvent<String> getOrderDetailActivityResult() {
        if (orderDetailActivityResult == null) {
            orderDetailActivityResult = new SingleLiveEvent<>();
        }
        return orderDetailActivityResult;
    }

    public SingleLiveEvent<ChargingRealTimeInfoBean> getChargingActivityResult() {
        if (chargingActivityResult == null) {
            chargingActivityResult = new SingleLiveEvent<>();
        }
        return chargingActivityResult;
    }

    /**
     * The query callbacks post to this field directly rather than through the getter, so the
     * getter must have been called, for instance when observing, before any month query completes.
     */
    public SingleLiveEvent<Boolean> getLoadCompletedResult() {
        if (loadCompletedResult == null) {
            loadCompletedResult = new SingleLiveEvent<>();
        }
        return loadCompletedResult;
    }

    public MutableLiveData<List<OrderMonthInfoBean>> getOrderMonthResult() {
        if (orderMonthResult == null) {
            orderMonthResult = new MutableLiveData<>();
        }
        return orderMonthResult;
    }

    public MutableLiveData<List<OrderMonthInfoBean>> getOrderChargingResult() {
        if (orderChargingResult == null) {
            orderChargingResult = new MutableLiveData<>();
        }
        return orderChargingResult;
    }

    //查询本月第一页数据
    public void firstGetOrderList() {
        // The clock is read again here, so a screen left open across a month boundary moves to the
        // new month.
        mYear = Calendar.getInstance().get(Calendar.YEAR);
        mMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

        curPage = 1;
        getOrderListById(curPage, mYear, mMonth);
    }

    //查询展示的年月
    public int[] getYM() {
        // The month is 1-based, as set in the constructor.
        return new int[]{mYear, mMonth};
    }

    public void loadMoreOrder() {
        onClick = false;
        // curPage already points past the last non-empty page, so this asks for the next one;
        // after page 1 returns 20 rows, curPage is 2 and page 2 is requested.
        getOrderListById(curPage, mYear, mMonth);
    }

    public void pressLoadMoreOrder(int year, int month) {
        onClick = true;
        mYear = year;
        mMonth = month;
        // A chosen month always starts from page 1.
        curPage = 1;
        getOrderListById(curPage, mYear, mMonth);
    }

    //查询数据
    private void getOrderListById(int page, int year, int month) {
        showLoading();
        // This is a static call and does not go through mRepository.
        OrderRepository.queryMonthOrders(page, mNextSize, year, month, new ICallback<List<OrderMonthInfoBean>>() {
            @Override
            public void onSuccess(List<OrderMonthInfoBean> infoBeanList) {
                closeLoading();
                //列表为空则本月已无更多数据，否则翻到下一页
                if (infoBeanList.isEmpty()) {
                    showErrMsg("本月无更多数据");
                } else {
                    // An empty page leaves curPage unchanged; if page 3 comes back empty, another
                    // load-more asks for page 3 again.
                    curPage++;
                }
                // Loading is reported as finished on both success and error, so any refresh or
                // load-more indicator can stop.
                loadCompletedResult.postValue(true);
                getOrderMonthResult().postValue(infoBeanList);
            }

            @Override
            public void onError(ErrorMessage error) {
                closeLoading();
                showErrMsg(error.getMessage());
                loadCompletedResult.postValue(true);
                // Only a month switch posts an empty list on failure, which clears rows from the
                // previous month; a failed scroll load keeps the rows already shown.
                if (onClick) {
                    getOrderMonthResult().postValue(new ArrayList<>());
                }

            }
        });
    }

    /**
     * 获取充电中的订单  充电中、订单详情、待支付
     */
    public void getChargingOrder() {
        // Orders with status 5 or 6 are dropped. An empty list is posted when the list is null, empty
        // or fully filtered, so observers clear the previous value.
        mRepository.queryChargingOrders(new ICallback<List<OrderChargingInfo>>() {
            @Override
            public void onSuccess(List<OrderChargingInfo> orderChargingInfoList) {
                if (orderChargingInfoList == null)
                    orderChargingInfoList = new ArrayList<>();
                List<OrderMonthInfoBean> beanList = new ArrayList<>();
                for (OrderChargingInfo infoBean : orderChargingInfoList) {
                    if (infoBean.status == 5 || infoBean.status == 6)
                        continue;
                    OrderMonthInfoBean orderMonthInfoBean = new OrderMonthInfoBean(infoBean);
                    beanList.add(orderMonthInfoBean);
                }
                getOrderChargingResult().postValue(beanList);
            }

            @Override
            public void onError(ErrorMessage error) {
                // Errors with NOT_CHARGING_CODE show no message, and no list is posted on any
                // error, so observers keep their last value.
                if (error.getCode() != CommonError.NOT_CHARGING_CODE) {
                    showErrMsg(error.getMessage());
                }
            }
        });
    }

    public void queryChargingOrderStatus(String orderNo) {
        mRepository.queryChargingOrderStatus2(orderNo, new ICallback<OrderChargingInfo>() {
            @Override
            public void onSuccess(OrderChargingInfo orderChargingInfo) {
                // Any status outside 0 to 6 posts nothing.
                switch (orderChargingInfo.status) {
                    case 0:
                        //空闲中
                        queryGunInfo(orderChargingInfo.pileSn + orderChargingInfo.gunSn, orderChargingInfo.operatorId);
                        break;
                    // Cases 1 to 3 fall through to one branch; the status is copied into gunStatus
                    // so the charging screen can tell them apart.
                    case 1:
                        //进入充电中页面 ； 单枪交流，只会是占用中
                    case 2:
                        //已预约
                    case 3:
                        //占用中
                        ChargingRealTimeInfoBean chargingRealTimeInfoBean = new ChargingRealTimeInfoBean();
                        chargingRealTimeInfoBean.pileNum = orderChargingInfo.pileSn;
                        chargingRealTimeInfoBean.gunNum = orderChargingInfo.gunSn;
                        chargingRealTimeInfoBean.operatorId = orderChargingInfo.operatorId;
                        chargingRealTimeInfoBean.gunStatus = orderChargingInfo.status;
                        //进入充电界面，连接桩,在线
                        getChargingActivityResult().postValue(chargingRealTimeInfoBean);
                        break;
                    case 4:
                        //进入待支付界面
                        getOrderPendingActivityResult().postValue(orderChargingInfo.outTradeId);
                        break;
                    case 5:
                        //已离线
                        getReserverChargingGunResult().postValue(false);
                        break;
                    case 6:
                        //订单详情
                        getOrderDetailActivityResult().postValue(orderChargingInfo.outTradeId);
                        break;
                }
            }

            // Failures are dropped, and no event fires.
            @Override
            public void onError(ErrorMessage errorMessage) {
            }
        });
    }

    //查询充电枪信息
    public void queryGunInfo(String gunNum, String operatorId) {
        // The result holder is passed in place of a callback, so this method posts nothing itself.
        mRepository.queryGunInfo2(this, gunNum, operatorId, getChargingGunResult());
    }
}
