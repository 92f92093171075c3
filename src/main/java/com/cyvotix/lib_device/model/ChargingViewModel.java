/*
 * Drives the charging screen by polling the charger's real-time state every five seconds on a
 * main-looper Handler, once initData has stored the activity, pile, gun and operator.
 * getCharingRealTime starts the loop, and onRealTimeDataSuc routes each result by chargeStatus.
 * Starting and stopping post a toast message and schedule a timeout message. Charging posts the
 * data to the page. Ending or abnormal stop halts polling and opens a stop-reason dialog whose
 * button posts a navigation event. A gun fault raises a reusable fault dialog. removeAll drops
 * pending messages and nulls the Handler, and later callbacks check for that null.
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
import com.cyvotix.lib_device.repository.DeviceRespository;

public class ChargingViewModel extends BaseViewModel {

    /**
     * These are millisecond delays despite their names: showMyLoadingDialog waits 15000 ms for
     * status STATUS_START and 60000 ms for every other status.
     */
    public static final int START_WAIT_SECOND = 15000;
    public static final int STOP_WAIT_SECOND = 60000;
    public static final int CODE_GET_CHARGING_REALTIME = 0x9;
    public static final int CODE_OVERTIME_DIALOG = 0x19;
    public static final int STATUS_START = 0x01;

    private DeviceRespository mRespository;

    //充电监听handler
    public static final int CODE_HANDLE_REQUEST_SECOND = 5 * 1000;
    /**
     * Runs on the main looper and is set to null by removeAll, so the null checks in later methods
     * turn late network callbacks into no-ops.
     */
    private Handler mHandler;

    //页面销毁结果监听
    private SingleLiveEvent<Boolean> mainAcitivtyResult;
    private SingleLiveEvent<Boolean> orderDetailAcitivtyResult;
    private SingleLiveEvent<Boolean> finishAcitivtyResult;
    //充电完成
    private SingleLiveEvent<Boolean> chargeCompleteResult;
    private SingleLiveEvent<ChargingRealTimeInfoBean> realTimeResult;
    private SingleLiveEvent<OrderChargingInfo> orderChargingResult;
    private SingleLiveEvent<String> toastResult;

    //参数相关
    private String mPileNum;
    private int mGunNum;
    private String mOperatorId;
    //订单号
    private String mOutTradeId;
    //页面引用
    private Activity mActivity;

    //异常参数
    private CommonInfoDialog mOfflineDialog;
    private CommonInfoDialog mStopCodeDialog;
    /**
     * Last status for which a timeout message was scheduled; -1 means none, so the next status
     * always schedules one.
     */
    private int lastStatus = -1;

    public ChargingViewModel() {
        mRespository = new DeviceRespository();
        // Each CODE_GET_CHARGING_REALTIME message fetches once and then queues itself again 5000
        // ms later, so polling continues until removeMessages or removeCallbacksAndMessages drops
        // the pending message.
        mHandler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == CODE_GET_CHARGING_REALTIME){
                    getChargingRealTime(mPileNum, mGunNum, mOperatorId);
                    mHandler.sendEmptyMessageDelayed(CODE_GET_CHARGING_REALTIME, CODE_HANDLE_REQUEST_SECOND);
                }
            }
        };
    }

    /**
     * Must run before getCharingRealTime, stopChargingPile or any dialog method, since they read
     * these fields; the activity becomes the owner of every dialog built later.
     */
    public void initData(Activity activity, String pileNum, int gunNum, String operatorId){
        mActivity = activity;
        mPileNum = pileNum;
        mGunNum = gunNum;
        mOperatorId = operatorId;
    }

    /**
     * 充电完成是否打开Main界面结果
     */
    public SingleLiveEvent<Boolean> getFinishAcitivtyResult() {
        if (finishAcitivtyResult == null) {
            finishAcitivtyResult = new SingleLiveEvent<>();
        }
        return finishAcitivtyResult;
    }

    /**
     * 断联状态是否返回MainActivity结果
     */
    public SingleLiveEvent<Boolean> getMainAcitivtyResult() {
        if (mainAcitivtyResult == null) {
            mainAcitivtyResult = new SingleLiveEvent<>();
        }
        return mainAcitivtyResult;
    }

    /**
     * 断联状态是否返回OrderDetailActivity结果
     */
    public SingleLiveEvent<Boolean> getOrderDetailAcitivtyResult() {
        if (orderDetailAcitivtyResult == null) {
            orderDetailAcitivtyResult = new SingleLiveEvent<>();
        }
        return orderDetailAcitivtyResult;
    }

    /**
     * 充电完成结果，跳转详情
     */
    public SingleLiveEvent<Boolean> getChargeCompleteResult() {
        if (chargeCompleteResult == null) {
            chargeCompleteResult = new SingleLiveEvent<>();
        }
        return chargeCompleteResult;
    }

    /**
     * 充电结果
     */
    public SingleLiveEvent<ChargingRealTimeInfoBean> getRealTimeResult() {
        if (realTimeResult == null) {
            realTimeResult = new SingleLiveEvent<>();
        }
        return realTimeResult;
    }

    /**
     * 查询订单结果
     */
    public SingleLiveEvent<OrderChargingInfo> getOrderChargingResult(){
        if (orderChargingResult == null){
            orderChargingResult = new SingleLiveEvent<>();
        }
        return orderChargingResult;
    }

    public SingleLiveEvent<String> getToastResult() {
        if (toastResult == null){
            toastResult = new SingleLiveEvent<>();
        }
        return toastResult;
    }

    /**
     * 启动获取实时数据
     */
    public void getCharingRealTime(){
        // Sends an immediate fetch that then keeps rescheduling itself; each call starts its own
        // repeating chain, so call it once per screen and never after removeAll has nulled the
        // Handler.
        mHandler.sendEmptyMessage(CODE_GET_CHARGING_REALTIME);
    }

    /**
     * 获取实时数据
     */
    public void getChargingRealTime(String pileNum, int gunNum, String operatorId){
        // The gun number goes out as a decimal string, e.g. 2 becomes "2". Only error code -207 is
        // acted on, by asking the page to finish; any other error leaves the loop polling.
        mRespository.getChargingRealTime(this, pileNum, String.valueOf(gunNum), operatorId, new ICallback<ChargingRealTimeInfoBean>() {
            @Override
            public void onSuccess(ChargingRealTimeInfoBean data) {
                onRealTimeDataSuc(data);
            }

            @Override
            public void onError(ErrorMessage errorMsg) {
                if (errorMsg.getCode() == -207){
                    //结束当前页面
                    getFinishAcitivtyResult().postValue(true);
                }
            }
        });
    }

    /**
     * 停止充电桩
     */
    public void stopChargingPile(){
        mRespository.stopChargingPile(this, mPileNum, String.valueOf(mGunNum), mOperatorId, new ICallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Resetting lastStatus before passing status 3 guarantees a 60000 ms timeout is
                // scheduled even if a poll had already reported status 3; later polls reporting 3
                // then equal lastStatus and schedule nothing more.
                if (data){
                    //初始化弹窗 延时60S显示弹窗
                    lastStatus = -1;
                    showMyLoadingDialog("正在停止充电，请稍等", 3);
                }
            }

            @Override
            public void onError(ErrorMessage errorMsg) {
            }
        });
    }

    /**
     * 查询订单
     */
    public void getChargingOrder(){
        // The repository posts the order straight into the shared live event, so observers of
        // getOrderChargingResult receive it.
        mRespository.queryChargingOrder(this, getOrderChargingResult());
    }

    /**
     * 成功获取到实时数据
     */
    private void onRealTimeDataSuc(ChargingRealTimeInfoBean data) {
        // A null Handler means removeAll already ran, so responses arriving after teardown are
        // ignored.
        if (mHandler == null || data == null){
            return;
        }
        //订单号
        mOutTradeId = data.outTradeId;
        // The fault dialog follows every poll: it shows while gunStatus is 4 and is dismissed as
        // soon as a later poll reports any other value.
        if (data.gunStatus == 4){
            //设备故障
            showDeviceOnffDialog();
            LogUtils.e("充电中 设备故障");
        }else {
            closeDeviceOnffDialog();
        }
        // Statuses 1 and 3 only post a message and maybe a timeout; 2 refreshes the page; 4 and 5
        // first cancel the pending poll so no later result replaces the stop dialog; any other
        // value changes nothing.
        if (data.chargeStatus == 1){
            //充电开始 弹窗
            showMyLoadingDialog("启动中，请耐心等待", data.chargeStatus);
        }else if (data.chargeStatus == 2){
            //充电中 更新页面
            getRealTimeResult().postValue(data);
        }else if (data.chargeStatus == 3){
            //停止中 弹窗
            showMyLoadingDialog("正在停止充电，请稍等", data.chargeStatus);
        }else if (data.chargeStatus == 4){
            //充电结束
            mHandler.removeMessages(CODE_GET_CHARGING_REALTIME);
            showStopCodeDialog(data.chargeStatus, data.stopCode);
        }else if (data.chargeStatus == 5){
            //异常停止
            mHandler.removeMessages(CODE_GET_CHARGING_REALTIME);
            showStopCodeDialog(data.chargeStatus, data.stopCode);
        }
    }

    public void showStopChargingDialog() {
        // The stop request is only sent from the positive button.
        CommonInfoDialog dialog = AlertDialogHelper.generateCommonTitleDialog(mActivity, "是否要确认停止充电？");
        dialog.setPositiveButtonListener("确定", view -> {
            stopChargingPile();
            dialog.dismiss();
        }).setNegativeButtonListener("取消", view -> dialog.dismiss());
    }

    private void showDeviceOnffDialog() {
        // Built once and then reused; it is reshown only when hidden, so repeated fault polls
        // never stack dialogs.
        if (mOfflineDialog != null){
            if (!mOfflineDialog.isShowing()){
                mOfflineDialog.show();
            }
            return;
        }
        //生成弹窗并展示
        mOfflineDialog = AlertDialogHelper.generateCommonTitleDialog(mActivity, "设备处于故障状态，请联系客服，或者工作人员。");
        mOfflineDialog.setPositiveButtonListener("确定", view -> {
            mOfflineDialog.dismiss();
            getMainAcitivtyResult().postValue(true);
        }).setNegativeButtonVisibility(View.GONE);
    }

    private void closeDeviceOnffDialog(){
        if (mOfflineDialog != null && mOfflineDialog.isShowing()){
            mOfflineDialog.dismiss();
        }
    }

    private void showStopCodeDialog(int status, String stopCode){
        // A hidden earlier dialog is reshown with its old reason and status; a new one is built
        // only when none exists or the existing one is on screen.
        if (mStopCodeDialog != null && !mStopCodeDialog.isShowing()){
            mStopCodeDialog.show();
            return;
        }
        // Null or empty stop codes fall back to a fixed default reason.
        if (TextUtils.isEmpty(stopCode)) {
            stopCode = "设备拒绝充电";
        }
        //生成弹窗并展示
        mStopCodeDialog = AlertDialogHelper.generateCommonInfoDialog(mActivity, "充电停止原因", stopCode);
        mStopCodeDialog.setPositiveButtonListener("确定", view -> {
            mStopCodeDialog.dismiss();
            //充电完成跳转详情界面
            if (status == 4){
                onChargeComplete();
            }else if (status == 5){
                //跳转订单详情
                getOrderDetailAcitivtyResult().postValue(true);
            }else {
                getMainAcitivtyResult().postValue(true);
            }
        }).setNegativeButtonVisibility(View.GONE);
    }

    /**
     * Nulling the field makes the next showStopCodeDialog build a fresh dialog with the current
     * stop code.
     */
    public void closeStopCodeDialog(){
        if (mStopCodeDialog != null){
            if (mStopCodeDialog.isShowing()){
                mStopCodeDialog.dismiss();
            }
            mStopCodeDialog = null;
        }
    }

    /**
     * The message is posted every call, while the timeout is scheduled once per status change:
     * status 1 twice in a row schedules one CODE_OVERTIME_DIALOG after 15000 ms with arg1 and arg2
     * both 1; then status 3 schedules one after 60000 ms.
     */
    public void showMyLoadingDialog(String msg, int status) {
        getToastResult().postValue(msg);
        if (mHandler != null && lastStatus != status){
            lastStatus = status;
            Message message = mHandler.obtainMessage(CODE_OVERTIME_DIALOG, status,status);
            if (status == STATUS_START){
                mHandler.sendMessageDelayed(message, START_WAIT_SECOND);
            }else {
                mHandler.sendMessageDelayed(message, STOP_WAIT_SECOND);
            }
        }
    }

    /**
     * Afterwards showMyLoadingDialog skips scheduling and onRealTimeDataSuc returns early, because
     * both test mHandler for null.
     */
    public void removeAll(){
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        closeDeviceOnffDialog();
    }

    /**
     * 充电完成
     */
    private void onChargeComplete() {
        // Drops every pending message, scheduled timeouts included, before posting completion.
        if (mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        getChargeCompleteResult().postValue(true);
    }

    /**
     * Order number from the latest successful poll; null until one arrives.
     */
    public String getOutTradeId() {
        return mOutTradeId;
    }
}
