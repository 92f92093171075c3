/*
 * Drives a charging-status screen by polling the charger's real-time data every 5 s on a
 * main-looper Handler and turning each reading into LiveData events and dialogs. setChargeParams
 * must come first, then startPolling sends the first tick, each tick calls fetchRealTimeInfo and
 * re-arms itself, and handleRealTimeInfo routes the reply by chargeStatus. The starting and
 * stopping states arm a one-shot timeout through scheduleStatusPoll, and lastStatus, shared with
 * the timeout handler and stopCharging, decides whether a timeout is still current. Stop and fault
 * dialogs end in events the screen observes, and release clears the handler so late network
 * replies change nothing.
 */
package com.cyvotix.lib_device.model;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.base.BaseViewModel;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.basev2.utils.AlertDialogHelper;
import com.cyvotix.basev2.utils.LogUtils;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.lib_device.repository.ChargingDeviceRepository;

/**
 *  充电状态页面View使用的ViewModel
 */

public class ChargingStatusViewModel extends BaseViewModel {

    /**
     * Host for every dialog built here; set by setChargeParams.
     */
    private Activity activity;
    private ChargingDeviceRepository chargeRepository;
    //数据
    private SingleLiveEvent<OrderChargingInfo> orderInfo;
    private SingleLiveEvent<ChargingRealTimeInfoBean> realTimeInfo;
    private SingleLiveEvent<String> statusMessage;
    private SingleLiveEvent<Boolean> stopEvent;
    private SingleLiveEvent<Boolean> errorEvent;
    private SingleLiveEvent<Boolean> finishEvent;

    private SingleLiveEvent<Boolean> chargeStopped;

    private CommonInfoDialog faultDialog;
    private CommonInfoDialog stopDialog;

    /**
     * Charger identity sent with every real-time poll and stop request; set by setChargeParams
     * before polling starts.
     */
    private String pileSn;
    private int gunNum;
    private String operatorId;

    /**
     * Trade id from the most recent non-null real-time reading, replaced on each one.
     */
    private String outTradeId;
    /**
     * Status for which a timeout is armed; -1 means none, so the next status seen always arms one.
     */
    private int lastStatus = -1;
    /**每5s轮询一次实时数据*/
    private Handler pollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9:
                    // The next tick is queued right after the request is sent, not when its reply
                    // arrives, so ticks stay 5 s apart whatever the reply time.
                    fetchRealTimeInfo(pileSn, gunNum, operatorId);
                    pollHandler.sendEmptyMessageDelayed(9,5000);
                    break;
                case 25:
                    // Timeout of scheduleStatusPoll: still starting (15 s) or stopping (60 s)
                    // stops polling and shows the stop dialog (default reason), whose confirm
                    // finishes the screen. Leaving status 1/3 for 2, 4 or 5 removes it.
                    if (lastStatus == msg.arg1) {
                        pollHandler.removeMessages(9);
                        showStopDialog(msg.arg1, null);
                    }
                    break;
            }
        }
    };

    public ChargingStatusViewModel() {
        chargeRepository = new ChargingDeviceRepository();
    }

    public void setChargeParams(Activity activity,String pileSn,int gunNum,String operatorId){
        this.activity = activity;
        this.pileSn = pileSn;
        this.gunNum = gunNum;
        this.operatorId = operatorId;
    }

    /**
     * Each event getter creates its SingleLiveEvent on first call, so posters and observers share
     * one instance from then on.
     */
    public SingleLiveEvent<OrderChargingInfo> getOrderInfo() {
        if(orderInfo == null)
            orderInfo = new SingleLiveEvent<>();

        return orderInfo;
    }

    public SingleLiveEvent<Boolean> getChargeStopped() {
        if(chargeStopped == null)
            chargeStopped = new SingleLiveEvent<>();

        return chargeStopped;
    }

    public String getOutTradeId() {
        return outTradeId;
    }

    public SingleLiveEvent<ChargingRealTimeInfoBean> getRealTimeInfo() {
        if(realTimeInfo == null)
            realTimeInfo= new SingleLiveEvent<>();

        return realTimeInfo;
    }

    public SingleLiveEvent<String> getStatusMessage() {
        if(statusMessage == null)
            statusMessage= new SingleLiveEvent<>();

        return statusMessage;
    }

    public SingleLiveEvent<Boolean> getErrorEvent() {
        if(errorEvent ==null)
            errorEvent = new SingleLiveEvent<>();

        return errorEvent;
    }

    public SingleLiveEvent<Boolean> getFinishEvent() {
        if(finishEvent == null)
            finishEvent = new SingleLiveEvent<>();

        return finishEvent;
    }

    public SingleLiveEvent<Boolean> getStopEvent() {
        if(stopEvent==null)
            stopEvent = new SingleLiveEvent<>();

        return stopEvent;
    }

    /**
     * Removes every pending tick and timeout and nulls the handler; handleRealTimeInfo and
     * stopCharging check for null, so replies arriving afterwards change nothing.
     */
    public void release(){
        if(pollHandler != null) {
            pollHandler.removeCallbacksAndMessages(null);
            pollHandler = null;
        }
        dismissFaultDialog();
    }

    public void loadOrderInfo(){
        // The repository receives the LiveData from getOrderInfo and delivers the order through
        // it.
        chargeRepository.getChargingOrder(this,getOrderInfo());
    }

    /**
     * Message 9 runs at once; handleMessage then repeats it every 5 s until a terminal status, a
     * timeout, release or stopPolling removes it.
     */
    public void startPolling() {
        pollHandler.sendEmptyMessage(9);
    }

    public void fetchRealTimeInfo(String pileNum,int gunNum,String operatorId){
        chargeRepository.getRealTimeDataWithCallback(this, pileNum, String.valueOf(gunNum), operatorId, new ICallback<ChargingRealTimeInfoBean>() {
            @Override
            public void onSuccess(ChargingRealTimeInfoBean data) {
                handleRealTimeInfo(data);
            }

            @Override
            public void onError(ErrorMessage err) {
                // Only error code -207 reaches the screen, as errorEvent true; other failures are
                // dropped and polling continues.
                if(err.getCode()==-207)
                    getErrorEvent().postValue(true);
            }
        });
    }

    private void handleRealTimeInfo(ChargingRealTimeInfoBean data) {
        // After release the handler is null, so a late reply stops here.
        if(pollHandler==null)
            return;

        if(data!=null) {
            outTradeId = data.outTradeId;

            // The fault dialog follows gunStatus independently of chargeStatus: 4 shows it and any
            // other value dismisses it, so a cleared fault closes the dialog on the next poll.
            if (data.gunStatus == 4){
                showFaultDialog();
                LogUtils.e("充电中 设备故障");
            }
            else
                dismissFaultDialog();

            switch (data.chargeStatus) {
                case 1://准备中
                    scheduleStatusPoll("启动中，请耐心等待",data.chargeStatus);
                    break;

                case 2://充电中
                    // Reaching the charging state cancels a pending start or stop timeout; only
                    // this status publishes the reading itself.
                    pollHandler.removeMessages(25);
                    getRealTimeInfo().postValue(data);
                    break;

                case 3:
                    scheduleStatusPoll("正在停止充电，请稍等",data.chargeStatus);
                    break;

                case 4:
                    // Polling (9) and a pending status timeout (25) both end here.
                    pollHandler.removeMessages(9);
                    pollHandler.removeMessages(25);
                    showStopDialog(data.chargeStatus,data.stopCode);
                    break;

                // Handled the same as 4 here; the two differ only in onStopResult, where 5 posts
                // chargeStopped and 4 posts stopEvent.
                case 5:
                    pollHandler.removeMessages(9);
                    pollHandler.removeMessages(25);
                    showStopDialog(data.chargeStatus,data.stopCode);
                    break;
            }
        }
    }
    /**
     * 停止充电request
     */
    public void stopCharging(){
        // On a true reply, lastStatus is reset so scheduleStatusPoll arms a fresh 60 s stopping
        // timeout even if status 3 was already tracked; a false reply or an error leaves polling
        // as it was.
        chargeRepository.setStopCharge2(this, pileSn, String.valueOf(gunNum), operatorId, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if(data && pollHandler != null){
                    lastStatus = -1;
                    scheduleStatusPoll("正在停止充电，请稍等",3);
                }
            }

            @Override
            public void onError(ErrorMessage err) {
            }
        });
    }

    /**
     * 发布状态提示，状态变化时按状态延迟发送消息
     * 启动中 15s
     * 其他状态 60s
     */
    public void scheduleStatusPoll(String message,int chargeStatus) {
        getStatusMessage().postValue(message);

        // The timeout is armed only when the status changes, so repeated readings keep the first
        // deadline. Example: status 1 at t=0 arms a 15 s timer with arg1 1; if the next reading is
        // 3, lastStatus becomes 3 and a 60 s timer starts, and when the old timer fires its arg1 1
        // no longer matches, so it is ignored.
        if(lastStatus != chargeStatus) {
            lastStatus = chargeStatus;
            // Both args carry the status; the handler compares only arg1.
            Message msg  = pollHandler.obtainMessage(25,chargeStatus,chargeStatus);
            if(chargeStatus == 1)
                pollHandler.sendMessageDelayed(msg,15000);
            else
                pollHandler.sendMessageDelayed(msg,60000);
        }
    }

    public void showStopConfirm(){
        // Confirm sends the stop request through onStopConfirm; cancel only closes the dialog.
        CommonInfoDialog dialog = AlertDialogHelper.generateCommonTitleDialog(activity,
                "是否要确认停止充电？");

        dialog.setPositiveButtonListener("确定", view -> onStopConfirm(dialog, view))
                .setNegativeButtonListener("取消", view -> dialog.dismiss());
    }

    public void onStopConfirm(CommonInfoDialog dialog, View view){
        stopCharging();
        dialog.dismiss();
    }

    /**
     * Keeps one fault dialog: visible means nothing to do, hidden means show it again, otherwise
     * it is built once with only a confirm button.
     */
    private void showFaultDialog() {
        if(faultDialog !=null && faultDialog.isShowing())
            return;
        if(faultDialog !=null && !faultDialog.isShowing()){
            faultDialog.show();
            return;
        }

        faultDialog = AlertDialogHelper.generateCommonTitleDialog(activity,"设备处于故障状态，请联系客服，或者工作人员。");
        faultDialog.setPositiveButtonListener("确定", view -> onFaultConfirm(view))
                .setNegativeButtonVisibility(View.GONE);
    }

    /**
     * Confirming the fault ends the screen through finishEvent.
     */
    public void onFaultConfirm(View view) {
        faultDialog.dismiss();
        getFinishEvent().postValue(true);
    }

    private void dismissFaultDialog() {
        if(faultDialog!=null && faultDialog.isShowing())
            faultDialog.dismiss();
    }

    private void showStopDialog(int chargeStatus, String msg) {
        // An existing hidden dialog is shown again as first built, keeping the message and the
        // chargeStatus bound to its confirm button at that time; only the first call builds one.
        if (stopDialog != null && !stopDialog.isShowing()) {
            stopDialog.show();
            return;
        }

        // A null or empty stop reason falls back to the fixed refusal text.
        if(TextUtils.isEmpty(msg))
            msg = "设备拒绝充电";

        stopDialog = AlertDialogHelper.generateCommonInfoDialog(activity, "充电停止原因", msg);
        stopDialog.setPositiveButtonListener("确定", view -> onStopResult(chargeStatus, view))
                .setNegativeButtonVisibility(View.GONE);
    }

    /** Static forwarder for the shared click dispatcher (lib_car ClickDispatcher kind 1). */
    public static void onStopResultClick(ChargingStatusViewModel model, int chargeStatus, View view) {
        model.onStopResult(chargeStatus, view);
    }

    private void onStopResult(int chargeStatus, View view) {
        stopDialog.dismiss();

        // 4 ends all polling and posts stopEvent, 5 posts chargeStopped, and any other status,
        // which here comes from a start (1) or stop (3) timeout, finishes the screen.
        if(chargeStatus == 4)
            stopPolling();
        else if(chargeStatus == 5)
            getChargeStopped().postValue(true);
        else
            getFinishEvent().postValue(true);

    }

    /**
     * Clears ticks and timeouts but keeps the handler, unlike release.
     */
    private void stopPolling(){
        if(pollHandler != null)
            pollHandler.removeCallbacksAndMessages(null);

        getStopEvent().postValue(true);
    }

}
