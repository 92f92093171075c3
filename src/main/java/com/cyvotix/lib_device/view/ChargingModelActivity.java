/*
 * Screen where the user picks a charging mode and a payment method for one charging gun, then
 * starts charging. It is launched with a real-time charging bean and a free-park flag, both
 * injected in init; if the bean is missing, the screen finishes at once. Start, status, car-list
 * and balance requests go through the view model, whose LiveData are observed in initData. A
 * non-empty order id posts a message that the main-thread handler turns into navigation to the
 * charging screen. Real-time status updates can instead close the waiting dialog and move to the
 * charging screen or the pending-order screen.
 */
package com.cyvotix.lib_device.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.AccountBalanceInfo;
import com.gartevex.net.sdk.bean.CarInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.popupwindow.CommonPopupWindow;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.PopupWindowHelper;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_balance.view.DispatchClickListener;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.adapter.ChooseCarAdapter;
import com.cyvotix.lib_device.model.ChargingDetailViewModel;
import com.cyvotix.lib_device.ui.choosecharging.ChooseChargingLayout;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;
import com.cyvotix.lib_thirdparty_login.wxlogin.WXLoginAPI;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargingModelActivity extends BaseActivity<ChargingDetailViewModel> {
    /**
     * Message codes handled by mHandler. The switch uses the literal values 9 and 16, so any
     * change here must be mirrored there.
     */
    private static final int CODE_GET_CHARGING_REALTIME = 9;
    private static final int CODE_TIME_DISMISS = 16;
    private static final int CODE_GET_GOTO_WX = 2322;
    /**
     * Injected from the launching intent in init. It holds the pile and gun numbers used by every
     * start and status request, and each real-time update replaces it.
     */
    ChargingRealTimeInfoBean chargingRealTimeInfo;
    /**
     * Injected flag; the value 2 shows the discount section and makes a licence plate mandatory
     * when starting.
     */
    int iSFreePark;
    /**
     * Request code checked in onActivityResult; a matching successful result reloads the balance.
     */
    public static final int HANDLE_REQUEST_CODE_PAYMENT = 17;
    @BindView(1799)
    LinearLayout mChargingDiscount;
    @BindView(1796)
    ChooseChargingLayout mChargingLayout;
    @BindView(1798)
    EditText mEtCarNumber;
    @BindView(1800)
    TextView mTvCapacity;
    @BindView(1806)
    TextView mTvChargeTime;
    @BindView(1802)
    TextView mTvCurrent;
    @BindView(1793)
    TextView mTvPay;
    @BindView(1794)
    ImageView mTvPayBalance;
    @BindView(1795)
    ImageView mTvPayWx;
    @BindView(1803)
    TextView mTvPlate;
    @BindView(1804)
    TextView mTvSurplus;
    @BindView(1805)
    TextView mTvTemp;
    @BindView(1807)
    TextView mTvVin;
    @BindView(2014)
    TextView mTvVoltage;
    private CountDownTimer mTimer;
    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    /**
     * Backing list shared with ChooseCarAdapter; refreshCarList refills it in place so the adapter
     * sees the new items. It is created in init only after the bean check passes.
     */
    private List<CarInfo> mList;
    private ChooseCarAdapter carManagerAdapter;
    private CommonPopupWindow mPopupWindow;
    /**
     * Copied from the injected bean in init, and written back into the bean before the charging
     * screen opens.
     */
    private String mOperatorId = "";
    /**
     * Payment choice sent with startCharging: 1 by default and when the balance selector is
     * tapped, 2 when the charging_model_choose_wx view is tapped.
     */
    private int payType = 1;
    /**
     * Null until the waiting dialog is first built; closeWaitingDialog checks for that.
     */
    private Dialog mDialog = null;
    /**
     * Bound to the main looper, so navigation and dialog work run on the UI thread; onDestroy
     * removes all pending messages.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                // Posted by postChargingMessage once a start request returns a non-empty order id.
                case 9:
                    ChargingModelActivity.this.gotoCharingActivity();
                    return;
                case 16:
                    // Asks the view model for the status of the current pile and gun.
                    ChargingModelActivity.this.mModel.onStatusChanged(ChargingModelActivity.this.chargingRealTimeInfo.pileNum, ChargingModelActivity.this.chargingRealTimeInfo.gunNum);
                    return;
                case ChargingModelActivity.CODE_GET_GOTO_WX /* 2322 */:
                    // obj must carry the order number as a String, which is handed to
                    // WXLoginAPI.startWx.
                    String orderNo = (String) message.obj;
                    WXLoginAPI.getInstance().startWx(ChargingModelActivity.this.mActivity, orderNo);
                    return;
                default:
                    return;
            }
        }
    };
    private TextView mTvDialogTitle;
    private View mDialogView;

    /**
     * Static entry points that forward to the private handlers, so callers outside the instance
     * can reach them.
     */
    public static void showBalance(ChargingModelActivity activity, AccountBalanceInfo accountBalanceInfo) {
        activity.showBalanceText(accountBalanceInfo);
    }

    public static void updateCarList(ChargingModelActivity activity, List list) {
        activity.refreshCarList(list);
    }

    public static void handleLoading(ChargingModelActivity activity, Boolean loading) {
        activity.setLoading(loading);
    }

    public static void handleWaitCancel(ChargingModelActivity activity, View view) {
        activity.waitCancelClicked(view);
    }

    public static void handleClearCar(ChargingModelActivity activity, View view) {
        activity.clearCarNumber(view);
    }

    public static void handleRealTimeData(ChargingModelActivity activity, ChargingRealTimeInfoBean chargingRealTimeInfoBean) {
        activity.applyRealTimeData(chargingRealTimeInfoBean);
    }

    public static void handleToast(ChargingModelActivity activity, String message) {
        activity.showToastMessage(message);
    }

    public static void handleStartResult(ChargingModelActivity activity, String orderId) {
        activity.postChargingMessage(orderId);
    }

    /**
     * Requests the car list first, then builds the car popup around mList; refreshCarList fills
     * the list later. Picking a car copies its plate into the plate field, and adding a car opens
     * the add-car screen; both actions dismiss the popup.
     */
    private void chooseCarPopWindows() {
        this.mModel.fetchCarList();
        View viewPop = LayoutInflater.from(this.mActivity).inflate(R.layout.popup_window_car_layout, null);
        RecyclerView recyclerView = (RecyclerView) viewPop.findViewById(R.id.car_manager_rv);
        TextView tvcancel = (TextView) viewPop.findViewById(R.id.car_manager_cancel);
        tvcancel.setOnClickListener(new DispatchClickListener(5, this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity));
        this.carManagerAdapter = new ChooseCarAdapter(this.mActivity, this.mList, recyclerView);
        this.carManagerAdapter.setListener(new ChooseCarAdapter.ChooseCarListener() {
            @Override
            public void addCar() {
                DeviceJumptoActivitiy.gotoAddCarActivity(ChargingModelActivity.this.mActivity);
                ChargingModelActivity.this.mPopupWindow.dismiss();
            }

            @Override
            public void chooseCar(CarInfo carInfo) {
                ChargingModelActivity.this.mEtCarNumber.setText(carInfo.licensePlate);
                ChargingModelActivity.this.mPopupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(this.carManagerAdapter);
        createAndShowingPopup(viewPop);
    }

    private void closeWaitingDialog() {
        if (this.mDialog != null && this.mDialog.isShowing()) {
            this.mDialog.dismiss();
        }
    }

    /**
     * A new popup is created on every call and replaces the previous reference in mPopupWindow.
     */
    private void createAndShowingPopup(View viewPop) {
        this.mPopupWindow = PopupWindowHelper.generateCommonPopupWindow(this.mActivity, viewPop);
        if (!this.mPopupWindow.isShowing()) {
            this.mPopupWindow.showAtLocation((View) this.mActivity.findViewById(16908290), 80, 0, 0);
        }
    }

    /**
     * Re-queries the pile and gun status, the same request the handler issues for message 16.
     */
    private void waitCancelClicked(View view) {
        this.mModel.onStatusChanged(this.chargingRealTimeInfo.pileNum, this.chargingRealTimeInfo.gunNum);
    }

    private void gotoPayStepActivity() {
        DeviceJumptoActivitiy.gotoOrderPendingActivity(this.mActivity, this.chargingRealTimeInfo.outTradeId);
        finishThis();
    }

    /**
     * Stores the update as the current bean, then acts on chargeStatus. Values 1 and 3 only show a
     * toast. Value 2 cancels any queued message 9, closes the waiting dialog and opens the
     * charging screen. Value 4 does the same but opens the pending-order screen with outTradeId.
     * Value 5 shows stopCode and cancels message 9 but stays here. Any other value changes only
     * the stored bean.
     */
    private void onRealTimeDataSuc(ChargingRealTimeInfoBean info) {
        this.chargingRealTimeInfo = info;
        if (this.chargingRealTimeInfo.chargeStatus == 1) {
            this.toastProvider.show("启动中");
        }
        if (this.chargingRealTimeInfo.chargeStatus == 2) {
            // Removing the queued message keeps the handler from opening the charging screen a
            // second time after the direct call below.
            this.mHandler.removeMessages(9);
            closeWaitingDialog();
            gotoCharingActivity();
        }
        if (this.chargingRealTimeInfo.chargeStatus == 3) {
            this.toastProvider.show("停止中");
        }
        if (this.chargingRealTimeInfo.chargeStatus == 4) {
            this.toastProvider.show("未支付");
            this.mHandler.removeMessages(9);
            closeWaitingDialog();
            gotoPayStepActivity();
        }
        if (this.chargingRealTimeInfo.chargeStatus == 5) {
            this.toastProvider.show(this.chargingRealTimeInfo.stopCode);
            this.mHandler.removeMessages(9);
        }
    }

    private void gotoCharingActivity() {
        // A real-time update may have replaced the bean, so the operator id captured in init is
        // put back before the bean is passed on.
        this.chargingRealTimeInfo.operatorId = this.mOperatorId;
        DeviceJumptoActivitiy.gotoChargingActivity(this.mActivity, this.chargingRealTimeInfo);
        finishThis();
    }

    /**
     * Shows the modal waiting dialog. When the bean's hasLock is 1, a 300000 ms countdown ticking
     * every 1000 ms updates the title; with 299500 ms left, integer division shows 299 s. When the
     * countdown ends, the title changes and the dialog gets a cancel handler. When hasLock is not
     * 1, the title is fixed.
     */
    private void showWaitingDialog() {
        if (this.chargingRealTimeInfo.hasLock == 1) {
            this.mTimer = new CountDownTimer(300000L, 1000L) {
                @Override
                @SuppressLint({"SetTextI18n"})
                public void onTick(long millisUntilFinished) {
                    ChargingModelActivity.this.mTvDialogTitle.setText("等待插入充电枪(" + " " + (millisUntilFinished / 1000) + "s )");
                }

                @Override
                public void onFinish() {
                    ChargingModelActivity.this.mTvDialogTitle.setText("已进入停车收费模式，请立即插入充电枪");
                    // From here on, cancelling the dialog dismisses it if it is still showing and
                    // finishes the screen.
                    ChargingModelActivity.this.mDialog.setCancelable(true);
                    ChargingModelActivity.this.mDialog.setOnCancelListener(dialog -> {
                        onDialogCancel(dialog);
                    });
                }

                private void onDialogCancel(DialogInterface dialog) {
                    if (ChargingModelActivity.this.mDialog.isShowing()) {
                        ChargingModelActivity.this.mDialog.dismiss();
                    }
                    ChargingModelActivity.this.finishThis();
                }
            };
            this.mTimer.start();
        } else {
            this.mTvDialogTitle.setText("等待插入充电枪");
        }
        // The dialog is created after the timer starts; only onFinish touches mDialog, and by the
        // end of the countdown the field has been assigned.
        this.mDialog = new AlertDialog.Builder(this.mActivity).create();
        this.mDialog.setCanceledOnTouchOutside(false);
        this.mDialog.show();
        Window window = this.mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Fixed width of 260 dp, converted to pixels.
        params.width = ScreenUtil.dp2px(260);
        window.setGravity(17);
        window.setAttributes(params);
        // The same mDialogView inflated in init is reused as the content each time the dialog is
        // built.
        window.setContentView(this.mDialogView);
        ((TextView) this.mDialogView.findViewById(R.id.dialog_wait_tv_cancel)).setOnClickListener(new BaseActivityClickListener(this, 2));
    }

    private void clearCarNumber(View view) {
        this.mEtCarNumber.setText("");
        this.mPopupWindow.dismiss();
    }

    private void setLoading(Boolean isLoading) {
        if (isLoading.booleanValue()) {
            this.loadingProvider.show();
        } else {
            this.loadingProvider.hide();
        }
    }

    /**
     * Replaces the contents of mList in place, then notifies carManagerAdapter, which
     * chooseCarPopWindows creates.
     */
    private void refreshCarList(List list) {
        this.mList.clear();
        this.mList.addAll(list);
        this.carManagerAdapter.notifyDataSetChanged();
    }

    private void showToastMessage(String msg) {
        this.toastProvider.show(msg);
    }

    @SuppressLint({"SetTextI18n"})
    private void initDataView(ChargingRealTimeInfoBean info) {
        if (info != null) {
            // The temperature is shown as a low-to-high range, so 20 and 35 give 20℃ ~ 35℃.
            // Capacity, VIN and plate are shown as -- placeholders.
            this.mTvChargeTime.setText(TimeStampUtils.secondToHourAndMin(info.chargeTime.longValue()));
            this.mTvTemp.setText(info.batteryLowTem + "℃ ~ " + info.batteryHighTem + "℃");
            this.mTvVoltage.setText(info.voltage + "V");
            this.mTvCurrent.setText(info.electricity + "A");
            this.mTvCapacity.setText("--");
            this.mTvVin.setText("--");
            this.mTvPlate.setText("--");
        }
    }

    private void showBalanceText(AccountBalanceInfo info) {
        this.mTvSurplus.setText(NumberUtil.formatMoneyFour(info.balance) + "元");
    }

    private void applyRealTimeData(ChargingRealTimeInfoBean data) {
        onRealTimeDataSuc(data);
    }

    /**
     * A null or empty order id is ignored; otherwise message 9 carries the id to the handler,
     * which opens the charging screen.
     */
    private void postChargingMessage(String orderId) {
        if (!TextUtils.isEmpty(orderId)) {
            Message msg = Message.obtain();
            msg.what = 9;
            msg.obj = orderId;
            this.mHandler.sendMessage(msg);
        }
    }

    /**
     * Does nothing if no charging mode is chosen. With iSFreePark 2, the trimmed plate must be
     * non-empty and at least 8 characters: a 7-character plate gets an error toast, while an
     * 8-character one is sent. Otherwise the start request is sent with a null plate.
     */
    private void startCharging() {
        ChooseChargingLayout.ChooseValue chooseValue = this.mChargingLayout.getChooseValue();
        if (chooseValue != null) {
            if (this.iSFreePark == 2) {
                String carNumber = this.mEtCarNumber.getText().toString().trim();
                if (TextUtils.isEmpty(carNumber)) {
                    this.toastProvider.show("请输入车牌号 或者 选择车辆");
                    return;
                }
                if (carNumber.length() > 0 && carNumber.length() < 8) {
                    this.toastProvider.show("车牌号错误");
                    return;
                } else {
                    this.mModel.startCharging(this.payType, this.chargingRealTimeInfo.pileNum, this.chargingRealTimeInfo.gunNum, chooseValue.type, chooseValue.value, this.mOperatorId, carNumber);
                    return;
                }
            }
            this.mModel.startCharging(this.payType, this.chargingRealTimeInfo.pileNum, this.chargingRealTimeInfo.gunNum, chooseValue.type, chooseValue.value, this.mOperatorId, null);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging_model;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        // Injection must run before the null check, because it fills chargingRealTimeInfo and
        // iSFreePark from the intent.
        ARouter.getInstance().inject(this);
        if (this.chargingRealTimeInfo == null) {
            // Returning here leaves mList, the providers and the dialog view unset.
            finishThis();
            return;
        }
        this.mOperatorId = this.chargingRealTimeInfo.operatorId;
        initDataView(this.chargingRealTimeInfo);
        this.mList = new ArrayList();
        setTitleCenterText("选择充电方式");
        setTitleLeftImageVisibility(0);
        this.toastProvider = ConfigUtils.getToastProvide();
        this.loadingProvider = ConfigUtils.getLoadingProvider();
        this.loadingProvider.init(this);
        // Inflated once; showWaitingDialog reuses this view and its title TextView.
        this.mDialogView = LayoutInflater.from(this.mActivity).inflate(R.layout.dialog_wait_charging_time, null);
        this.mTvDialogTitle = (TextView) this.mDialogView.findViewById(R.id.dialog_wait_tv_time);
        // Corporate accounts have mTvPay hidden; all other accounts see it.
        if (SharedPreferencesUtils.isCorporateAccount(this.mActivity)) {
            this.mTvPay.setVisibility(8);
        } else {
            this.mTvPay.setVisibility(0);
        }
        if (this.iSFreePark == 2) {
            this.mChargingDiscount.setVisibility(0);
        } else {
            this.mChargingDiscount.setVisibility(8);
        }
    }

    @Override
    public void initData() {
        this.mModel.getLoading().observe(this, new ChargingModelObserver(this, 0));
        this.mModel.getCarListData().observe(this, new ChargingModelDataObserver(this, 0));
        this.mModel.errCall().observe(this, new ChargingModelObserver(this, 1));
        this.mModel.getBalanceData().observe(this, new ChargingModelDataObserver(this, 1));
        this.mModel.getRealTimeData().observe(this, new ChargingModelObserver(this, 2));
        this.mModel.getStartResultData().observe(this, new ChargingModelDataObserver(this, 2));
        // First balance request; it is repeated after a successful return for
        // HANDLE_REQUEST_CODE_PAYMENT.
        this.mModel.loadBalance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the balance only when resultCode is -1 and requestCode is
        // HANDLE_REQUEST_CODE_PAYMENT.
        if (resultCode == -1 && requestCode == 17) {
            this.mModel.loadBalance();
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the timer and clearing all handler messages keeps countdown ticks and queued
        // navigation from running after the screen is gone.
        if (this.mTimer != null) {
            this.mTimer.cancel();
        }
        this.mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @OnClick({1801, 1793, 1794, 1795, 1797})
    @SuppressLint({"InflateParams"})
    public void onViewClick(View view) {
        // Routes clicks by view id. Recharge opens the account recharge screen, and the charge
        // view starts charging. The two pay selectors set payType and swap the check icons, and
        // the car selector opens the car popup.
        int id = view.getId();
        if (id == R.id.charging_model_btn_recharge) {
            DeviceJumptoActivitiy.gotoAccountRechargeActivity(this.mActivity);
        } else if (id == R.id.charging_model_tv_charge) {
            startCharging();
        } else if (id == R.id.charging_model_choose_balance) {
            this.payType = 1;
            this.mTvPayBalance.setImageResource(R.mipmap.ic_select_check);
            this.mTvPayWx.setImageResource(R.mipmap.ic_select_normal);
        } else if (id == R.id.charging_model_choose_wx) {
            this.payType = 2;
            this.mTvPayBalance.setImageResource(R.mipmap.ic_select_normal);
            this.mTvPayWx.setImageResource(R.mipmap.ic_select_check);
        } else if (id == R.id.charging_model_cl_choose_car) {
            chooseCarPopWindows();
        }
    }
}
