/*
 * Shows the details of one charging gun passed in through the launching intent, and lets the user
 * start charging or make a reservation. init binds the views, injects the intent extra, finishes
 * when that extra is absent, and fills the static fields from the bean. initData then subscribes
 * to the view model's loading, error, fee-list and save-result streams and asks it to load the fee
 * configuration. Results come back through those observers, which update the fee adapter, the
 * loading indicator and toasts. chargeList is shared with the adapter, so it is changed in place
 * rather than replaced.
 */
package com.cyvotix.lib_device.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.listview.NoScrollerListView;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.bean.ChargingGunInfoBean;
import com.cyvotix.config.bean.ChargingRealTimeInfoBean;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.R2;
import com.cyvotix.lib_device.adapter.FeeConfigAdapter;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;
import com.cyvotix.lib_device.model.FeeSettingViewModel;
import com.cyvotix.lib_device.utils.DeviceJumptoActivitiy;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargingPileActivity extends BaseActivity<FeeSettingViewModel> {

  /**
   * Set by ARouter injection in init from the intent extra; null means the screen cannot be shown.
   */
  ChargingGunInfoBean mGunInfoBean;
  @BindView(R2.id.pile_charging_standard)
  NoScrollerListView mListViewCharge;

  @BindView(R2.id.pile_tv_charging_pile_sn)
  TextView mTvChargingPileSn;
  @BindView(R2.id.pile_tv_pile_name)
  TextView mTvPileName;
  @BindView(R2.id.pile_tv_station_name)
  TextView mTvStationName;
  @BindView(R2.id.pile_tv_charge_price)
  TextView mTvChargePrice;
  @BindView(R2.id.pile_tv_park_price)
  TextView mTvParkPrice;
  @BindView(R2.id.pile_tv_gun_type)
  TextView mTvFast;
  @BindView(R2.id.pile_tv_charging)
  TextView mTvOpenLock;
  @BindView(R2.id.pile_tv_park_note)
  TextView mTvParkNote;
  @BindView(R2.id.pile_tv_gun_sn)
  TextView mTvChargingGunSn;
  @BindView(R2.id.pile_tv_service_price)
  TextView mTvServicePrice;

  private IToastProvider toastProvider;
  private ILoadingProvider loadingProvider;


  private FeeConfigAdapter mChargeAdapter;
  private List<FeeConfigInfoBean> chargeList = new ArrayList<>();

  @Override public int getLayoutId() {
    return R.layout.activity_charging_pile;
  }

  @Override public void init() {
    // Views are bound before anything writes to them, and injection runs before the null check so
    // that mGunInfoBean reflects the intent.
    ButterKnife.bind(this);
    // inject the autowired intent extras
    ARouter.getInstance().inject(this);
    if (mGunInfoBean == null) {
      finishThis();
      return;
    }
    setTitleCenterText("充电桩详情");
    setTitleLeftImageVisibility(View.VISIBLE);
    toastProvider = ConfigUtils.getToastProvide();
    loadingProvider = ConfigUtils.getLoadingProvider();
    // The loading provider is initialised with this activity before toggleLoading can show or hide
    // it.
    loadingProvider.init(this);
    initDataView();
  }

  @Override public void initData() {
    mModel.getLoading().observe(this, loading->{
      toggleLoading(loading);
    });
    mModel.errCall().observe(this, message->{
      showToast(message);
    });
    mModel.getFeeConfigData().observe(this, data->{
      updateChargeList(data);
    });

    mModel.getSaveResultData().observe(this, data->{
      showReserveSuccess(data);
    });

    // The fee request needs the station id, gun key and source from the intent bean; its result
    // arrives through the getFeeConfigData observer above.
    mModel.loadFeeConfig(mGunInfoBean.stationId, mGunInfoBean.gunUnique, mGunInfoBean.source);
  }
  //点击事件
  @OnClick({ R2.id.pile_tv_charging, R2.id.pile_tv_reserver }) public void onViewClick(View view) {
    // The click annotation names R2 ids because annotation values must be constants, while this
    // comparison uses the R ids that the views actually carry at runtime.
    int viewId = view.getId();
    if (viewId == R.id.pile_tv_charging) {
      gotoChooseChargingModeActivity(mGunInfoBean.isFreePark);
    } else if (viewId == R.id.pile_tv_reserver) {
      // A reservation sends the gun, pile and operator ids; the outcome reaches showReserveSuccess
      // through the save-result observer.
      mModel.saveFeeConfig(mGunInfoBean.gunSn, mGunInfoBean.pileSn, mGunInfoBean.operatorId);
    }
  }

  private void gotoChooseChargingModeActivity(int isFreePark) {
    // The next screen expects real-time info, so only the pile number, gun number and operator id
    // are copied over; the free-park flag is passed separately.
    ChargingRealTimeInfoBean realTimeInfoBean = new ChargingRealTimeInfoBean();
    realTimeInfoBean.pileNum = mGunInfoBean.pileSn;
    realTimeInfoBean.gunNum = mGunInfoBean.gunSn;
    realTimeInfoBean.operatorId = mGunInfoBean.operatorId;
    DeviceJumptoActivitiy.gotoChooseChargingModelActivity(mActivity, realTimeInfoBean, isFreePark);
  }

  @Override public void onLeftImageClick(View view) {
    finishThis();
  }

  @SuppressLint("SetTextI18n") private void initDataView() {
    // Station details are filled only when a station name is present; otherwise those views keep
    // their layout defaults.
    if (!TextUtils.isEmpty(mGunInfoBean.stationName)) {
      initStationInfo();
    }
    mTvOpenLock.setText("点击充电");
    // Only plugStatus 1 shows the plug-and-charge tag; any other value hides it, and INVISIBLE
    // keeps its space so the layout does not shift.
    if (mGunInfoBean.plugStatus == 1) {
      mTvFast.setText("即插即充");
      mTvFast.setTextColor(
          StyleAttributesUtils.getAttrData(mActivity, R.attr.device_plug_charger_text_color));
      mTvFast.setBackgroundResource(
          StyleAttributesUtils.getAttrResourceId(mActivity, R.attr.device_plug_charger_background));
    } else {
      mTvFast.setVisibility(View.INVISIBLE);
    }

    // The adapter wraps chargeList itself, so later updates must change this same list.
    mChargeAdapter = new FeeConfigAdapter(chargeList, mActivity, 3);
    mListViewCharge.setAdapter(mChargeAdapter);
  }

  private void initStationInfo() {
    mTvParkNote.setText("目前无停车费备注");
    mTvChargingPileSn.setText(mGunInfoBean.pileSn);
    mTvStationName.setText(TextUtils.isEmpty(mGunInfoBean.stationName) ? "--" : mGunInfoBean.stationName);
    mTvPileName.setText(mGunInfoBean.pileName);
    mTvChargingGunSn.setText("" + mGunInfoBean.gunSn);
    // Fees are formatted to four decimal places and followed by the per-kilowatt-hour unit.
    mTvChargePrice.setText(
        NumberUtil.formatMoneyOfFourDecimal(mGunInfoBean.electricityFee) + " 元/度");
    mTvServicePrice.setText(
        NumberUtil.formatMoneyOfFourDecimal(mGunInfoBean.serviceFee) + " 元/度");
    mTvParkPrice.setText((TextUtils.isEmpty(null) ? 0 : NumberUtil.formatMoneyOfFourDecimal("0"))
        + "元/小时");
  }

  void updateChargeList(List<FeeConfigInfoBean> list) {
    // Clearing and refilling keeps the adapter's list reference valid; a null list from the
    // observer would throw at addAll.
    chargeList.clear();
    chargeList.addAll(list);
    mChargeAdapter.notifyDataSetChanged();
  }

  void showReserveSuccess(Boolean isSuccess){
    // Only a true result shows a toast; false gives no feedback, and a null Boolean would throw
    // when unboxed.
    if(isSuccess){
      toastProvider.show("预约成功");
    }
  }

  void toggleLoading(Boolean show) {
    if (show) {
      loadingProvider.show();
    }else {
      loadingProvider.hide();
    }
  }

  void showToast(String text) {
    toastProvider.show(text);
  }
}
