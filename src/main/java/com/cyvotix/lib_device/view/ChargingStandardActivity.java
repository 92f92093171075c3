/*
 * Shows the price list of one station. init reads the station id and park details injected from
 * the intent, finishes when the id is empty, and sets up the adapter over chargeList. initData
 * subscribes to the view model and requests the fees for that station. The fee observer refills
 * chargeList in place, and the loading and error streams drive the loading indicator and toasts.
 */
package com.cyvotix.lib_device.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.listview.NoScrollerListView;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_device.R;
import com.cyvotix.lib_device.adapter.FeeConfigAdapter;
import com.cyvotix.lib_device.bean.FeeConfigInfoBean;
import com.cyvotix.lib_device.model.StationFeeViewModel;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChargingStandardActivity extends BaseActivity<StationFeeViewModel> {
  @BindView(2009)
  NoScrollerListView mListViewCharge;
  @BindView(2010)
  NoScrollerListView mListViewPark;
  @BindView(1908)
  FrameLayout mFlParkNote;
  @BindView(2180)
  TextView mTvParkNote;

  public String mParkNote;
  /**
   * Only the value 1 matters here: 1 hides the park-note frame, and any other value, including the
   * default 0, shows it.
   */
  public int isFreePark;
  public String mStationId;

  private IToastProvider toastProvider;
  private ILoadingProvider loadingProvider;

  private FeeConfigAdapter mChargeAdapter;
  /**
   * Stays null until init reaches its setup step, so updateChargeList depends on init having got
   * past the station id check.
   */
  private List<FeeConfigInfoBean> chargeList;

  @Override public int getLayoutId() {
    return R.layout.activity_charging_standard;
  }

  @Override public void init() {
    ButterKnife.bind(this);
    // inject the autowired intent extras
    ARouter.getInstance().inject(this);
    setTitleCenterText("价格详情");
    setTitleLeftImageVisibility(View.VISIBLE);
    // The id check comes after the title setup, so the title is set even when the screen closes at
    // once.
    if(TextUtils.isEmpty(mStationId)){
      finishThis();
      return;
    }
    toastProvider = ConfigUtils.getToastProvide();
    loadingProvider = ConfigUtils.getLoadingProvider();
    loadingProvider.init(this);

    mFlParkNote.setVisibility(isFreePark == 1 ? View.GONE : View.VISIBLE);
    mTvParkNote.setText(mParkNote);

    chargeList = new ArrayList<>();
    mChargeAdapter = new FeeConfigAdapter(chargeList, mActivity, 3);
    mListViewCharge.setAdapter(mChargeAdapter);
  }

  @Override public void initData() {
    mModel.getLoading().observe(this, loading -> {
      toggleLoading(loading);
    });
    mModel.errCall().observe(this, message -> {
      showToast(message);
    });
    mModel.getFeeConfigData().observe(this, data -> {
      updateChargeList(data);
    });

    mModel.loadFeeConfig(mStationId);
  }

  @Override public void onLeftImageClick(View view) {
    finishThis();
  }

  void toggleLoading(Boolean show) {
    if (show) {
      loadingProvider.show();
    } else {
      loadingProvider.hide();
    }
  }

  void showToast(String text) {
    toastProvider.show(text);
  }

  void updateChargeList(List<FeeConfigInfoBean> list) {
    chargeList.clear();
    chargeList.addAll(list);
    mChargeAdapter.notifyDataSetChanged();
  }
}
