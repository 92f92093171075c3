/*
 * Shows a live charging session and moves to the next screen when it ends. init binds views and
 * injects the intent's real-time bean and status. It finishes at once when the bean is missing;
 * otherwise it sizes the layout for the screen height and hands the pile, gun and operator ids to
 * the view model. initData attaches the activity's handlers to the view model's LiveData streams,
 * then starts order loading and polling, so each later snapshot replaces chargingRealTimeInfo and
 * redraws the panel. Stop, stopped and finish events open the order-pending, order-detail or main
 * screen and close this one; an error event only closes it.
 */
package com.cyvotix.lib_device.view;

import android.annotation.SuppressLint;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gartevex.net.sdk.bean.OrderChargingInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.progress.ArcProgressBar;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.basev2.utils.TimeStampUtils;
import com.cyvotix.basev2.utils.ToastUtils;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.R2;
import com.cyvotix.lib_device.model.ChargingStatusViewModel;
import com.cyvotix.lib_device.utils.DeviceConfig;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 充电状态界面
 */
public class ChargingActivity
        extends BaseActivity<ChargingStatusViewModel>
        implements CustomAdapt {

    /**
     * Order status read from the launch intent; it stays 1 when that extra is absent.
     */
    int mStatus = 1;

    /**
     * Latest charging snapshot, first taken from the intent and then replaced by each view-model
     * update; init closes the screen when it is still null after injection.
     */
    ChargingRealTimeInfoBean chargingRealTimeInfo;

    /**
     * Status-bar height in px, used as the root's top padding because the window is made
     * transparent behind the status bar.
     */
    private int statusBarHeight = 0;


    @BindView(R2.id.charging_rl_top)
    ConstraintLayout mRootView;
    @BindView(R2.id.tool_bar)
    RelativeLayout mToolBar;
    @BindView(R2.id.charging_tool_bar_title)
    TextView mChargingBarTitle;
    @BindView(R2.id.charging_top_layout)
    ConstraintLayout mTopLayout;
    @BindView(R2.id.charging_tv_apbar)
    ArcProgressBar mArcProgressBar;
    @BindView(R2.id.charging_tv_value)
    TextView mTvTitleValue;
    @BindView(R2.id.charging_tv_money)
    TextView mTvChargeMoney;
    @BindView(R2.id.charging_tv_time)
    TextView mTvTime;
    @BindView(R2.id.charging_tv_voltage)
    TextView mTvVoltage;
    @BindView(R2.id.charging_tv_current)
    TextView mTvCurrent;
    @BindView(R2.id.charging_tv_last_time)
    TextView mTvLastTime;
    @BindView(R2.id.charging_tv_temp)
    TextView mTvTemp;
    @BindView(R2.id.charging_tv_charge_degree)
    TextView mTvChargeDegree;
    @BindView(R2.id.charging_tv_battery_temp)
    TextView mTvBatteryTemp;
    @BindView(R2.id.charging_tv_percent)
    TextView mTvPercent;
    @BindView(R2.id.charging_tv_pilesn)
    TextView mTvPileNum;
    @BindView(R2.id.charging_tv_stop_code)
    TextView mTvStopVeriCode;
    @BindView(R2.id.charging_rl_bottom)
    RelativeLayout mRlBottom;

    @BindView(R2.id.charaging_space)
    Space mCarSpace;
    @BindView(R2.id.charging_ll_stop_code)
    LinearLayout mLlStopCode;
    @BindView(R2.id.sv_info)
    ScrollView mScrollView;

    /**
     * Both providers come from ConfigUtils in initData and must be set before the loading and
     * message observers first fire.
     */
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;

    /**
     * Observer for the loading stream: true shows the shared loading indicator and false hides it.
     */
    void toggleLoading(Boolean value) {
        if(value){
            loadingProvider.show();
        }else{
            loadingProvider.hide();
        }
    }

    void showToast(String message) {
        toastProvider.show(message);
    }

    /**
     * Stores the new snapshot and redraws every metric from it; a null snapshot leaves the views
     * as they are.
     */
    void updateRealTimeInfo(ChargingRealTimeInfoBean chargingRealTimeInfo) {
        this.chargingRealTimeInfo = chargingRealTimeInfo;
        initUpDateView();
    }

    /**
     * Fed by the view model's error stream and shown the same way as status messages.
     */
    void showErrorToast(String message) {
        toastProvider.show(message);
    }

    /**
     * Keeps the current title when the order info or its station name is missing or empty.
     */
    void updateStationName(OrderChargingInfo info) {
        if(info != null && !TextUtils.isEmpty(info.stationName)){
            mChargingBarTitle.setText(info.stationName);
        }
    }

    /**
     * The Boolean payload is ignored; any emission opens the order-pending screen for the view
     * model's trade id and closes this one.
     */
    void navigateToOrderPending(Boolean value) {
        DeviceJumptoActivitiy.gotoOrderPendingActivity(mActivity, mModel.getOutTradeId());
        finishThis();
    }

    /**
     * Any charge-stopped emission opens the order detail for the current trade id.
     */
    void navigateToOrderDetail(Boolean value) {
        gotoOrderDetailActivity();
    }

    /**
     * Any finish event sends the user to the main screen.
     */
    void navigateToMain(Boolean value) {
        gotoMainActivity();
    }

    /**
     * Error events close the screen without opening another one.
     */
    void finishActivity(Boolean value) {
        finishThis();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charging;
    }

    @Override
    public void init() {
        // Views must be bound before anything below touches them. Injection must run before the
        // null check so that chargingRealTimeInfo holds the intent's bean.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        // Only the top padding changes, to the status-bar height, so the toolbar sits below the
        // transparent bar while the other paddings are kept.
        StatusBarUtil.setTransparentForWindow(this);
        setTitleBarVisibility(View.GONE);
        statusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity);
        mRootView.setPadding(mRootView.getPaddingLeft(), statusBarHeight,
                mRootView.getPaddingRight(), mRootView.getPaddingBottom() );
        // Without a snapshot there is no pile or gun to work with, so the screen closes before any
        // layout or view-model setup.
        if (chargingRealTimeInfo == null) {
            finishThis();
            return;
        }

        int pileNumVisible = DeviceConfig.getInstance().getsStopCodeIsShow();
        // A config value of 0 hides the stop-code row; any other value shows it.
        if(pileNumVisible == 0){
            mLlStopCode.setVisibility(View.GONE);
        }else {
            mLlStopCode.setVisibility(View.VISIBLE);
        }
        adjustLayoutParams();
        // The arc starts empty until the first snapshot arrives through updateRealTimeInfo.
        mArcProgressBar.setProgress(0);
        mModel.setChargeParams(mActivity, chargingRealTimeInfo.pileNum, chargingRealTimeInfo.gunNum, chargingRealTimeInfo.operatorId);
        // The label is the fixed caption followed by the pile number and the gun number, joined by
        // a dash with three-space gaps; for example, pile "1001" and gun 2 end in "1001   -   2".
        mTvPileNum.setText("充电桩编号   "+chargingRealTimeInfo.pileNum+"   -   "+chargingRealTimeInfo.gunNum);
    }

    @Override
    public void onDestroy() {
        // Releases the view model before the base teardown, which covers exits that skip the back
        // and navigation paths.
        mModel.release();
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Providers are fetched before any observer is attached, because the loading, error and
        // status observers call into them.
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(this);
        // Observers are bound to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        mModel.getLoading().observe(this, ChargingActivity.this::toggleLoading);
        mModel.errCall().observe(this, ChargingActivity.this::showErrorToast);
        mModel.getRealTimeInfo().observe(this, ChargingActivity.this::updateRealTimeInfo);
        mModel.getStatusMessage().observe(this, ChargingActivity.this::showToast);
        mModel.getOrderInfo().observe(this, ChargingActivity.this::updateStationName);
        mModel.getStopEvent().observe(this, ChargingActivity.this::navigateToOrderPending);
        mModel.getChargeStopped().observe(this, ChargingActivity.this::navigateToOrderDetail);
        mModel.getFinishEvent().observe(this, ChargingActivity.this::navigateToMain);
        mModel.getErrorEvent().observe(this, ChargingActivity.this::finishActivity);
        // Loading and polling start only after every observer is attached, so the station name and
        // the snapshots reach the handlers above.
        mModel.loadOrderInfo();
        mModel.startPolling();
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first. The view model is released here as well as in
        // onDestroy, and the main screen opens before this one finishes.
        super.onBackPressed();
        mModel.release();
        gotoMainActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick(R2.id.charging_tool_bar_iv_left)
    public void onClickLeftImage() {
        // The toolbar back icon opens the main screen without releasing the view model here,
        // leaving that to onDestroy.
        gotoMainActivity();

    }

    @OnClick(R2.id.charging_tv_stop_charge)
    public void onStopChargeViewClick(View v) {
        // Stopping needs a pile number, so with no snapshot or an empty pile number a short error
        // toast is shown and nothing is sent.
        if(chargingRealTimeInfo == null ||TextUtils.isEmpty(chargingRealTimeInfo.pileNum)){
            ToastUtils.showShortToastByString(mActivity, "上报数据有误，无法停止充电");
            return;
        }

        // Valid input goes to the view model's stop-confirmation step.
        mModel.showStopConfirm();

    }

    /**
     * Each navigation helper finishes this screen right after launching the next one.
     */
    private void gotoMainActivity() {
        DeviceJumptoActivitiy.gotoMainActivity(mActivity);
        finishThis();
    }

    private void gotoOrderDetailActivity() {
        DeviceJumptoActivitiy.gotoOrderDetailActivity(mActivity ,mModel.getOutTradeId());
        finishThis();
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    private void initUpDateView() {

        if (chargingRealTimeInfo == null) {
            setDefaultValue();
            return;
        }
        // A state of charge of exactly 100 switches the title to the completed text; no other path
        // resets it, so the text stays once set.
        if (chargingRealTimeInfo.soc == 100) {
            mTvTitleValue.setText("充电完成");
        }
        int soc = chargingRealTimeInfo.soc;
        // Only 0 to 100 counts as a real reading; for example, -1 or 255 shows "--" and an empty
        // arc.
        if (soc >= 0 && chargingRealTimeInfo.soc <= 100) {
            mTvPercent.setText(String.valueOf(soc));
            mArcProgressBar.setProgress(chargingRealTimeInfo.soc);
        } else {
            mTvPercent.setText("--");
            mArcProgressBar.setProgress(0);
        }
        mTvChargeMoney.setText(NumberUtil.formatMoneyFour(chargingRealTimeInfo.chargeAmount.longValue()));
        // Charge times arrive in minutes and are multiplied by 60 for the seconds formatter, so 90
        // becomes 5400 seconds; a null value shows zero.
        mTvTime.setText(TimeStampUtils.secToTime(chargingRealTimeInfo.chargeTime == null ? 0 : chargingRealTimeInfo.chargeTime.intValue() * 60));
        mTvLastTime.setText(TimeStampUtils.secToTime(chargingRealTimeInfo.chargeLeftTime == null ? 0 : chargingRealTimeInfo.chargeLeftTime.intValue() * 60));
        mTvVoltage.setText(NumberUtil.formatDoubleOfDecimal(chargingRealTimeInfo.voltage));
        mTvCurrent.setText(NumberUtil.formatDoubleOfDecimal(chargingRealTimeInfo.electricity));

        double temp = chargingRealTimeInfo.gunTemperature;
        // Readings at or below -50 or at or above 205 count as invalid and show "--", so 205 gives
        // "--" while 204.5 is formatted; the battery temperature below uses the same bounds.
        if (temp <= -50|| temp >= 205) {
            mTvTemp.setText("--");
        } else {
            mTvTemp.setText(NumberUtil.formatDouble(temp));
        }
        temp = chargingRealTimeInfo.batteryHighTem;
        if (temp <= -50 || temp >= 205) {
            mTvBatteryTemp.setText("--");
        } else {
            mTvBatteryTemp.setText(NumberUtil.formatDouble(temp));
        }
        mTvChargeDegree.setText(NumberUtil.formatChargeQuantity(chargingRealTimeInfo.totalDegree));
        mTvStopVeriCode.setText(chargingRealTimeInfo.veriCode);
    }

    private void setDefaultValue() {

    }


    /**
     * 等比缩放  适配布局
     */
    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning true, AutoSize scales this screen so that its width equals
        // 360dp of the design.
        return 360;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    /**
     * Sizes the bottom panel from the screen height, then places the arc and the stop-code row in
     * the space above it; all sizes are px from dp2px and every division truncates.
     */
    private void adjustLayoutParams() {
        // 设置底部圆角（4dp）
        mRlBottom.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is rebuilt from the view's current size, so the 4dp corners follow
                // any resize, and clipToOutline clips the children to it.
                outline.setRoundRect(0, 0, view.getWidth(),
                        view.getHeight(), ScreenUtil.dp2px(4));
            }
        });
        mRlBottom.setClipToOutline(true);

        // ── 模块高度 ──
        int screenHeight  = ScreenUtil.getScreenHeight();
        int topMarginPx   = ScreenUtil.dp2px(50);
        int maxScrollPx   = ScreenUtil.dp2px(572);
        int maxBottomPx   = ScreenUtil.dp2px(332);
        int minScrollPx   = ScreenUtil.dp2px(245);
        int carReservePx  = ScreenUtil.dp2px(28);
        int arcSizePx     = ScreenUtil.dp2px(200);
        int arcOffsetPx   = ScreenUtil.dp2px(22);
        int labelHPx      = ScreenUtil.dp2px(36);

        // Height left after a fixed 50dp top allowance; every decision below uses it.
        int availableH = screenHeight - topMarginPx;

        // ── Step 1: 底部模块高度 ──
        int bottomLayoutH;

        ConstraintLayout.LayoutParams bottomLp =
                (ConstraintLayout.LayoutParams) mRlBottom.getLayoutParams();
        // At 572dp or more the panel wraps its content, but the arithmetic still assumes it is
        // 332dp tall. Example at one px per dp: a 700 screen gives 650 available, and the panel
        // counts as 332.
        if (availableH >= maxScrollPx) {
            // 屏幕够高：底部模块 WRAP_CONTENT
            bottomLp.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            bottomLayoutH = maxBottomPx;
        } else {
            // 屏幕不够：限制高度 = 可用高度 - 245dp
            bottomLayoutH = availableH - minScrollPx;
            // Shorter screens keep 245dp above the panel; for example, 550 available gives a 305
            // panel and a 333 bottom margin on the car space.
            bottomLp.height = bottomLayoutH;

            // mCarSpace 底部边距 = 底部模块高度 + 28dp
            ConstraintSet topCs =
                    new ConstraintSet();
            // clone copies the root's current constraints and applyTo writes the edited copy back,
            // so only this margin changes.
            topCs.clone(mRootView);
            topCs.setMargin(
                    mCarSpace.getId(),
                    ConstraintSet.BOTTOM,
                    bottomLayoutH + carReservePx
            );
            topCs.applyTo(mRootView);
        }


        // mTopLayout 位于标题栏与底部模块之间
        ConstraintSet cs2 =
                new ConstraintSet();
        // This set is cloned after the margin change was applied, so that margin survives it.
        cs2.clone(mRootView);
        // Pinning the top layout between the toolbar and the panel makes it fill exactly the gap
        // between them.
        cs2.connect(mTopLayout.getId(), ConstraintSet.TOP,
                mToolBar.getId(), ConstraintSet.BOTTOM);
        cs2.connect(mTopLayout.getId(), ConstraintSet.BOTTOM,
                mRlBottom.getId(), ConstraintSet.TOP);
        cs2.applyTo(mRootView);

        // ── Step 2: 垂直居中偏移量 ──
        // 剩余空间 = 可用高度 - 底部模块高度 - 进度环高度
        int freeSpace = availableH - bottomLayoutH - arcSizePx;

        // Free space is split evenly above and below the arc; in the tall example 650 - 332 - 200
        // = 118, so each half is 59.
        int labelTopSpace = freeSpace/2;

        int labelTopOffset;

        int mArcTopOffset;

        // When a half fits the 36dp label, the arc sits a full half up and the label is centred in
        // the rest: (22 + 59 - 36) / 2 = 22, with an arc margin of 59.
        if(labelTopSpace >=labelHPx ){

            labelTopOffset = (arcOffsetPx+labelTopSpace-labelHPx)/2;
            mArcTopOffset = labelTopSpace;

        }else {
            // Otherwise the label takes the whole gap minus 2. On short screens the free space is
            // always about 245 - 200 = 45dp, giving (45 - 36 - 2) / 2 = 3 and an arc margin of 6 +
            // 36 - 22 = 20.
            labelTopOffset = (freeSpace-labelHPx-2) /2;
            mArcTopOffset = (2*labelTopOffset)+labelHPx-arcOffsetPx;
        }


        // 停止码标签底部边距
        ConstraintSet b2 = new ConstraintSet();
        b2.clone(mTopLayout);
        // The stop-code row's bottom margin is set even when config has hidden the row.
        b2.setMargin(mLlStopCode.getId(), ConstraintSet.BOTTOM, labelTopOffset);
        b2.applyTo(mTopLayout);

        // 进度环底部边距
        ConstraintSet b1 = new ConstraintSet();
        // This set is cloned after b2 was applied, so the stop-code margin carries over when the
        // arc margin is written.
        b1.clone(mTopLayout);
        b1.setMargin(mArcProgressBar.getId(), ConstraintSet.BOTTOM, mArcTopOffset);
        b1.applyTo(mTopLayout);

    }


}
