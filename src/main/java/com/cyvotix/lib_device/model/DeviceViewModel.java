/*
 * Backs the home screen: a paged station list sorted by type and current location, order status
 * checks and carousel data, each delivered through lazily created live events. Station requests
 * are serialized. firstGetSortCharging and loadMoreCharging put a Handler message on mQueue and
 * send it only when the queue was empty. Every response removes the finished head and sends the
 * next, so only one page request runs at a time. pageNum counts pages loaded for the current sort:
 * a first load resets it to 0, and each non-empty page raises it. clickQueryOrderStatus maps an
 * order's status to one navigation event.
 */
package com.cyvotix.lib_device.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.config.constant.CommonError;
import com.cyvotix.lib_device.bean.ActivityRotationInfoBean;
import com.cyvotix.lib_device.repository.DeviceRespository;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @Desc 描述：首页 相关ViewModel
 */
public class DeviceViewModel extends BaseViewModel {

    private SparseArray<List<ChargingStationInfoBean>> cacheData;
    /**
     * True while a queryChargingOrder request is in flight.
     */
    private AtomicBoolean sAtomicBoolean;
    /**
     * Pending station requests; the head is the one currently sent or running.
     */
    private LinkedBlockingQueue<Message> mQueue;
    private static final int QUEST_FIRST_OBJ = 0x1011;//第一次获取
    private static final int QUEST_MORE_OBJ = 0x1012;//获取更多

    private Context mContext;
    private DeviceRespository mRespository;
    private SingleLiveEvent<List<ChargingStationInfoBean>> chargingStationResult;
    //获取充电桩信息
    private SingleLiveEvent<ChargingGunInfoBean> chargingGunResult;
    //获取轮播信息
    private SingleLiveEvent<List<ActivityRotationInfoBean>> rotationAdvertResult;
    //查询未完成订单
    private SingleLiveEvent<List<OrderChargingInfo>> orderChargingResult;
    //点击查询未完成订单(常规请求)
    private SingleLiveEvent<OrderChargingInfo> clickOrderChargingResult;
    //跳转充电界面
    private SingleLiveEvent<ChargingRealTimeInfoBean> chargingActivityResult;
    //跳转OrderDetailActivity
    private SingleLiveEvent<String> orderDetailActivityResult;
    //跳转OrderPendingActivity
    private SingleLiveEvent<String> orderPendingActivityResult;
    //预约充电枪结果
    private SingleLiveEvent<Boolean> reserverChargingGunResult;

    private SingleLiveEvent<Boolean> loadCompletedResult;
    private SingleLiveEvent<Boolean> clearListDataResult;

    //当前位置，经纬度
    private double mLatitude;
    private double mLongitude;
    //获取更多数据
    private int pageNum = 0;
    /**
     * Each request asks for page pageNum + 1 of pageSize stations.
     */
    private int pageSize = 5;
    private int mSortType = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this ViewModel, so
     * construction must happen on a looper thread such as the main one.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // Falling through is intended: a first load zeroes pageNum and then runs the same
                // request as load-more, asking for page 1.
                case QUEST_FIRST_OBJ:
                    //第一次加载，重置页码后继续加载
                    pageNum = 0;
                case QUEST_MORE_OBJ:
                    // E.g. after two loaded pages pageNum is 2, so load-more asks for page 3.
                    getSortChargingList(mContext, pageNum+1);
                    break;
            }
        }
    };


    public void setContext(Context context){
        mContext = context;
    }

    public DeviceViewModel() {
        cacheData = new SparseArray<>();
        mRespository = new DeviceRespository();
        sAtomicBoolean = new AtomicBoolean(false);
        mQueue = new LinkedBlockingQueue<>();
    }

    public SingleLiveEvent<Boolean> getReserverChargingGunResult() {
        if (reserverChargingGunResult == null){
            reserverChargingGunResult = new SingleLiveEvent<>();
        }
        return reserverChargingGunResult;
    }

    public SingleLiveEvent<String> getOrderPendingActivityResult() {
        if (orderPendingActivityResult == null){
            orderPendingActivityResult = new SingleLiveEvent<>();
        }
        return orderPendingActivityResult;
    }

    public SingleLiveEvent<String> getOrderDetailActivityResult() {
        if (orderDetailActivityResult == null){
            orderDetailActivityResult = new SingleLiveEvent<>();
        }
        return orderDetailActivityResult;
    }

    public SingleLiveEvent<ChargingRealTimeInfoBean> getChargingActivityResult() {
        if (chargingActivityResult == null){
            chargingActivityResult = new SingleLiveEvent<>();
        }
        return chargingActivityResult;
    }

    public SingleLiveEvent<List<OrderChargingInfo>> getOrderChargingResult(){
        if (orderChargingResult == null){
            orderChargingResult = new SingleLiveEvent<>();
        }
        return orderChargingResult;
    }

    public SingleLiveEvent<OrderChargingInfo> getClickOrderChargingResult(){
        if (clickOrderChargingResult == null){
            clickOrderChargingResult = new SingleLiveEvent<>();
        }
        return clickOrderChargingResult;
    }

    public SingleLiveEvent<ChargingGunInfoBean> getChargingGunResult(){
        if (chargingGunResult == null){
            chargingGunResult = new SingleLiveEvent<>();
        }
        return chargingGunResult;
    }

    public SingleLiveEvent<List<ActivityRotationInfoBean>> getRotationAdvertResult(){
        if (rotationAdvertResult == null){
            rotationAdvertResult = new SingleLiveEvent<>();
        }
        return rotationAdvertResult;
    }

    public SingleLiveEvent<List<ChargingStationInfoBean>> getChargingStationResult(){
        if (chargingStationResult == null){
            chargingStationResult = new SingleLiveEvent<>();
        }
        return chargingStationResult;
    }

    public SingleLiveEvent<Boolean> getLoadCompletedResult(){
        if (loadCompletedResult == null){
            loadCompletedResult = new SingleLiveEvent<>();
        }
        return loadCompletedResult;
    }

    public SingleLiveEvent<Boolean> getClearListDataResult(){
        if (clearListDataResult == null){
            clearListDataResult = new SingleLiveEvent<>();
        }
        return clearListDataResult;
    }

    public void clearCacheData(int type){
    }

    /**
     * Changing sort type restarts from page 1; the request is queued behind any one still running.
     */
    public void getCacheDataByType(int type) {
        mSortType = type;
        pageNum = 0;
        firstGetSortCharging();
    }

    /**
     * 查询用户正在充电的订单
     */
    public void queryChargingOrder(){
        // compareAndSet lets only one request run; calls made while it is busy are dropped, not
        // queued. Both callbacks clear the flag before posting.
        if (sAtomicBoolean.compareAndSet(false, true)) {
            mRespository.queryChargingOrderV2(new ICallback<List<OrderChargingInfo>>() {
                @Override
                public void onSuccess(List<OrderChargingInfo> infoBean) {
                    sAtomicBoolean.set(false);
                    getOrderChargingResult().postValue(infoBean);
                }

                @Override
                public void onError(ErrorMessage errorMsg) {
                    sAtomicBoolean.set(false);
                    //没有正在充电的订单
                    if (errorMsg.getCode() == CommonError.NOT_CHARGING_CODE){
                        // Null signals that the user has no order in progress, which the observer
                        // can tell apart from a failed request.
                        getOrderChargingResult().postValue(null);
                        return;
                    }
                    showErrMsg(errorMsg.getMessage());
                }
            });
        }
    }

    /**
     * 查询订单状态，根据状态修改请求点击后跳转
     */
    public void clickQueryOrderStatus(String outTradeId){
        // The order is posted to the click observer before any navigation event, so it is
        // available when that event arrives.
        mRespository.queryChargingOrderStatus(outTradeId, new ICallback<OrderChargingInfo>() {
            @Override
            public void onSuccess(OrderChargingInfo orderInfo) {
                //获取到的数据，都要添加到该数据到点击请求上
                getClickOrderChargingResult().postValue(orderInfo);
                //1.向服务器查询充电通道（插枪已生成订单的状态 ）
                switch (orderInfo.status){
                    case 0:
                        // The gun query code is pile serial and gun serial joined as strings, e.g.
                        // "A12" + "3" gives "A123".
                        queryGunInfo(orderInfo.pileSn + orderInfo.gunSn, orderInfo.operatorId);
                        break;
                    //准备充电中....
                    case 1:
                    case 2:
                    case 3:
                        // For statuses 1 to 3 the order's status is copied into gunStatus of the
                        // bean used to open the charging screen.
                        ChargingRealTimeInfoBean infoBean = new ChargingRealTimeInfoBean();
                        infoBean.pileNum = orderInfo.pileSn;
                        infoBean.gunNum = orderInfo.gunSn;
                        infoBean.operatorId = orderInfo.operatorId;
                        infoBean.gunStatus = orderInfo.status;
                        getChargingActivityResult().postValue(infoBean);
                        break;
                    //确认中等待中....
                    case 4:
                        getOrderPendingActivityResult().postValue(orderInfo.outTradeId);
                        break;
                    //预约中状态
                    case 5:
                        getReserverChargingGunResult().postValue(false);
                        break;
                    //完成账单确认中
                    case 6:
                        getOrderDetailActivityResult().postValue(orderInfo.outTradeId);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onError(ErrorMessage errorMsg) {
                // Null tells the click observer that the lookup failed.
                getClickOrderChargingResult().postValue(null);
                showErrMsg(errorMsg.getMessage());
            }
        });
    }

    /**
     * 获取充电桩数据（刷新、进入页面初始化）
     */
    public synchronized void firstGetSortCharging() {
        // Both entry points funnel into addDataToQueue, which decides whether the message is sent
        // now or waits.
        Message message = mHandler.obtainMessage(QUEST_FIRST_OBJ);
        addDataToQueue(message);
    }

    /**
     * 获取充电桩数据（上拉刷新）
     */
    public synchronized void loadMoreCharging(){
        Message message = mHandler.obtainMessage(QUEST_MORE_OBJ);
        addDataToQueue(message);
    }

    /**
     * 添加消息到缓存
     */
    private synchronized void addDataToQueue(Message message) {
        // Emptiness is read before offering, so the message is sent only when it becomes the head
        // and nothing else is running.
        boolean isEmpty = mQueue.isEmpty();
        mQueue.offer(message);
        if (isEmpty){
            mHandler.sendMessage(message);
        }
    }

    /**
     * 发送完毕，移除第一条消息
     */
    private synchronized void removeDataByQueue(){
        // Drops the finished head, then sends the next waiting request, if any.
        mQueue.poll();
        Message message = mQueue.peek();
        if (message != null){
            mHandler.sendMessage(message);
        }
    }

    /**
     * 获取最近充电站
     */
    private synchronized void getSortChargingList(Context context, int nextpageNum){
        // Uses the sort type, coordinates and pageSize current at send time.
        mRespository.getNearestDistanceStation(context, mSortType, nextpageNum, pageSize, mLongitude, mLatitude, new ICallback<List<ChargingStationInfoBean>>() {
            @Override
            public void onSuccess(List<ChargingStationInfoBean> infoBean) {
                removeDataByQueue();
                //清理列表
                if (pageNum == 0){
                    getClearListDataResult().postValue(true);
                }
                // An empty page leaves pageNum unchanged, so the next load-more asks for the same
                // page number again.
                if (!infoBean.isEmpty()){
                    pageNum++;
                }else {
                    showErrMsg("没有更多充电站");
                }
                getLoadCompletedResult().postValue(true);
                getChargingStationResult().postValue(infoBean);
            }

            @Override
            public void onError(ErrorMessage errorMsg) {
                removeDataByQueue();
                // On a failed first page the list is cleared and an empty list posted, so stale
                // stations from a previous sort disappear.
                if (pageNum == 0){
                    getClearListDataResult().postValue(true);
                    getChargingStationResult().postValue(Collections.emptyList());
                }
                getLoadCompletedResult().postValue(true);
                showErrMsg(errorMsg.getMessage());
            }
        });
    }

    /**
     * 获取充电桩信息
     */
    public void queryGunInfo(String pileCode, String operatorId){
        // The repository posts the gun info into chargingGunResult.
        mRespository.getChargingGunInfo(this, pileCode, operatorId, getChargingGunResult());
    }


    /**
     * 获取轮播信息
     */
    public void getActivityRotation(){
        mRespository.getActivityRotationInfo(getRotationAdvertResult());
    }

    /**
     * 刷新经纬度
     */
    public void refreshLatLng(double latitude, double longitude){
        // Both coordinates stay 0.0 until this is called, and requests use whatever values are
        // stored at send time.
        mLatitude = latitude;
        mLongitude = longitude;
    }

    @Override
    public void onCleared() {
        // Locking on this matches the synchronized queue methods; a response arriving later finds
        // an empty queue and sends nothing.
        synchronized (this) {
            mQueue.clear();
            mHandler.removeCallbacksAndMessages(null);
        }
        mContext = null;
        super.onCleared();
    }
}
