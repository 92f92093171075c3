/*
 * Loads nearby charging stations page by page and checks the status of a charging order,
 * publishing results as LiveData events. Station requests are serialized through messageQueue and
 * messageHandler: enqueueMessage sends a message only when the queue was empty, and each reply's
 * drainMessageQueue removes the finished message and sends the next, so at most one page request
 * is in flight. Message 4113 restarts from the first page and 4114 asks for the next one, with
 * pageIndex counting pages received so far. queryChargeStatus maps the order status to one of
 * several events, and loadOrderList uses an atomic flag to drop calls while its request runs.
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
import com.cyvotix.lib_device.repository.ChargingDeviceRepository;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class StationListViewModel extends BaseViewModel {

    //事件定义
    /**充电站分页查询结果*/
    private SingleLiveEvent<List<ChargingStationInfoBean>> stationListEvent;
    private SingleLiveEvent<OrderChargingInfo> orderInfoEvent;
    private SingleLiveEvent<Boolean> loadingDoneEvent;
    private SingleLiveEvent<List<OrderChargingInfo>> orderListEvent;
    private SingleLiveEvent<String> orderPaidEvent;
    private SingleLiveEvent<Boolean> chargeEndEvent;
    private SingleLiveEvent<String> noChargeEvent;
    private SingleLiveEvent<List<ActivityRotationInfoBean>> rotationEvent;
    private SingleLiveEvent<Boolean> pagerEmptyEvent;
    private SingleLiveEvent<ChargingRealTimeInfoBean> realTimeEvent;
    private SingleLiveEvent<ChargingGunInfoBean> gunInfoEvent;
    private ChargingDeviceRepository chargeRepository;

    //数据定义
    private Context context;
    private SparseArray<List<ChargingStationInfoBean>> stationCache = new SparseArray<>();
    /**
     * True while an order-list request is pending; loadOrderList skips calls that find it set.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Station-page messages waiting to run; the head is the request in flight and stays queued
     * until its reply drains it.
     */
    private LinkedBlockingQueue<Message> messageQueue = new LinkedBlockingQueue<>();

    private double longitude,latitude;
    /**
     * Count of non-empty pages received since the last reset; the next request asks for page
     * pageIndex + 1.
     */
    private int pageIndex=0;
    private int radius=0;
    /**
     * Stations requested per page.
     */
    private int pageSize = 5;

    /**
     * Handler() with no looper binds to the looper of the thread that creates this view model.
     */
    private Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 4113:
                    //重置页码后继续加载
                    pageIndex = 0;
                // 4113 falls through here after its reset, so a refresh fetches page 1 while 4114
                // fetches the page after the last one received; the context field used here is
                // nulled by onCleared.
                case 4114:
                    fetchStations(context,pageIndex+1);
                    break;
            }
        }
    };

    public StationListViewModel(){
        chargeRepository = new ChargingDeviceRepository();
    }

    @Override
    public void onCleared() {
        // Drops the context reference so a cleared view model no longer holds it.
        context = null;

        super.onCleared();
    }

    /**
     * Each event getter creates its SingleLiveEvent on first call, so posters and observers share
     * one instance.
     */
    public SingleLiveEvent<List<ChargingStationInfoBean>> getStationListEvent() {
        if(stationListEvent == null)
            stationListEvent = new SingleLiveEvent<>();

        return stationListEvent;
    }

    public SingleLiveEvent<Boolean> getStationEmptyEvent() {
        if(pagerEmptyEvent == null)
            pagerEmptyEvent = new SingleLiveEvent<>();

        return pagerEmptyEvent;
    }

    public SingleLiveEvent<OrderChargingInfo> getOrderInfoEvent() {
        if(orderInfoEvent == null)
            orderInfoEvent = new SingleLiveEvent<>();

        return orderInfoEvent;
    }

    public SingleLiveEvent<Boolean> getLoadingDoneEvent() {
        if(loadingDoneEvent == null)
            loadingDoneEvent = new SingleLiveEvent<>();

        return loadingDoneEvent;
    }

    public SingleLiveEvent<List<OrderChargingInfo>> getOrderListEvent() {
        if(orderListEvent == null)
            orderListEvent = new SingleLiveEvent<>();

        return orderListEvent;
    }

    public SingleLiveEvent<String> getOrderPaidEvent() {
        if(orderPaidEvent == null)
            orderPaidEvent = new SingleLiveEvent<>();

        return orderPaidEvent;
    }

    public SingleLiveEvent<Boolean> getChargeEndEvent() {
        if(chargeEndEvent == null)
            chargeEndEvent = new SingleLiveEvent<>();

        return chargeEndEvent;
    }

    public SingleLiveEvent<String> getNoChargeEvent() {
        if(noChargeEvent == null)
            noChargeEvent = new SingleLiveEvent<>();

        return noChargeEvent;
    }

    public SingleLiveEvent<List<ActivityRotationInfoBean>> getRotationEvent() {
        if(rotationEvent ==null)
            rotationEvent = new SingleLiveEvent<>();

        return rotationEvent;
    }

    public SingleLiveEvent<ChargingRealTimeInfoBean> getRealTimeEvent() {
        if(realTimeEvent == null)
            realTimeEvent= new SingleLiveEvent<>();

        return realTimeEvent;
    }

    public SingleLiveEvent<ChargingGunInfoBean> getGunInfoEvent() {
        if(gunInfoEvent == null)
            gunInfoEvent = new SingleLiveEvent<>();

        return gunInfoEvent;
    }

    public void setRadius(int radius){
        // Resetting here and again in message 4113 makes the new radius start from page 1.
        this.radius = radius;
        this.pageIndex =0;
        refreshStations();
    }

    /**
     * Stored only; the new position takes effect with the next station request.
     */
    public void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 查询订单充电状态
     * @param orderId
     */
    public void queryChargeStatus(String orderId){
        chargeRepository.getChargingOrderStatus(orderId, new ICallback<OrderChargingInfo>() {
            @Override
            public void onSuccess(OrderChargingInfo data) {
                //记录返回的订单信息
                getOrderInfoEvent().postValue(data);

                // 0 loads gun info, 1 to 3 post a minimal real-time bean, 4 posts the unpaid order
                // to noCharge, 5 posts false to chargeEnd (reservation timed out), 6 posts paid;
                // other values post nothing beyond the order info.
                switch(data.status){
                    case 0:
                        // Pile and gun numbers are joined into the single identifier loadGunInfo
                        // passes on as pileSn.
                        loadGunInfo(data.pileSn + data.gunSn, data.operatorId);
                        break;

                    case 1:
                    case 2:
                    case 3:
                        // The order status, 1 to 3 here, is copied into gunStatus.
                        ChargingRealTimeInfoBean bean = new ChargingRealTimeInfoBean();
                        bean.pileNum = data.pileSn;
                        bean.gunNum = data.gunSn;
                        bean.operatorId = data.operatorId;
                        bean.gunStatus = data.status;
                        getRealTimeEvent().postValue(bean);
                        break;

                    case 4:
                        getNoChargeEvent().postValue(data.outTradeId);
                        break;

                    case 6:
                        getOrderPaidEvent().postValue(data.outTradeId);
                        break;

                    case 5:
                        getChargeEndEvent().postValue(false);
                        break;
                }
            }

            @Override
            public void onError(ErrorMessage err) {
                // Posting null tells order-info observers the query failed, before the message is
                // shown.
                getOrderInfoEvent().postValue(null);

                showErrMsg(err.getMessage());
            }
        });
    }

    public synchronized void refreshStations(){
        enqueueMessage(messageHandler.obtainMessage(4113));
    }

    public void loadRotations(){
        chargeRepository.getRotationAdverts(getRotationEvent());
    }

    /**
     * Called from both reply paths: poll removes the message whose request just finished, and peek
     * sends the following one without removing it, keeping it at the head while it runs. Example:
     * a refresh then a next-page call while loading gives [4113, 4114]; the reply leaves [4114]
     * and sends it.
     */
    private synchronized void drainMessageQueue(){
        messageQueue.poll();
        Message next = messageQueue.peek();
        if(next != null)
            messageHandler.sendMessage(next);
    }

    private synchronized void fetchStations(Context context, int position){
        chargeRepository.getNearestStations(context, radius, position, pageSize, longitude, latitude, new ICallback<List<ChargingStationInfoBean>>() {
            @Override
            public void onSuccess(List<ChargingStationInfoBean> data) {
                drainMessageQueue();

                // For the first page the empty-page event is posted before the list, however many
                // stations came back.
                if (pageIndex == 0) {
                    getStationEmptyEvent().postValue(true);
                }

                // Only a non-empty page advances pageIndex, so after the no-more message the next
                // request asks for the same page again.
                if(!data.isEmpty())
                    pageIndex++;
                else
                    showErrMsg("没有更多充电站");

                getLoadingDoneEvent().postValue(true);
                getStationListEvent().postValue(data);
            }

            @Override
            public void onError(ErrorMessage err) {
                drainMessageQueue();

                // A failed first page posts an empty list so the screen clears; a failed later
                // page leaves the shown list and pageIndex unchanged.
                if(pageIndex == 0) {
                    getStationEmptyEvent().postValue(true);
                    getStationListEvent().postValue(Collections.EMPTY_LIST);
                }

                getLoadingDoneEvent().postValue(true);

                showErrMsg(err.getMessage());
            }
        });
    }

    public synchronized void enqueueNextPage(){
        Message msg = messageHandler.obtainMessage(4114);
        enqueueMessage(msg);
    }

    /**
     * Emptiness is checked before offer: an empty queue means nothing is in flight, so the message
     * is sent now; otherwise it waits for drainMessageQueue. synchronized keeps the check and
     * offer in step with the drain.
     */
    private synchronized void enqueueMessage(Message msg) {
        boolean empty = messageQueue.isEmpty();
        messageQueue.offer(msg);
        if(empty)
            messageHandler.sendMessage(msg);
    }

    public void loadGunInfo(String pileSn, String operatorId){
        chargeRepository.getGunInfo(this, pileSn, operatorId, getGunInfoEvent());
    }

    public void onPageChanged(int position) {
    }

    public void loadOrderList(){
        // compareAndSet lets only one caller start a request; both reply paths clear the flag.
        if(loading.compareAndSet(false,true)){
        chargeRepository.getChargingOrderList(new ICallback<List<OrderChargingInfo>>() {
            @Override
            public void onSuccess(List<OrderChargingInfo> data) {
                loading.set(false);
                getOrderListEvent().postValue(data);
            }

            @Override
            public void onError(ErrorMessage err) {
                loading.set(false);
                // NOT_CHARGING_CODE posts a null list instead of a message; any other error only
                // shows its message.
                if(err.getCode()== CommonError.NOT_CHARGING_CODE)
                    getOrderListEvent().postValue(null);
                else
                    showErrMsg(err.getMessage());
            }
        });
        }
    }
}
