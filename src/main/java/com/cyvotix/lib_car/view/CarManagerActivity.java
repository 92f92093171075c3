/*
 * Lists the user's cars and lets the user add a car or delete one after confirming. The list is
 * reloaded from the view model on every resume, on pull-to-refresh and after a successful delete.
 * Each result replaces the shown list and posts the new car count on the EventBus. Adapter
 * callbacks send "add" to another activity and "delete" through a reusable confirm dialog, whose
 * button asks the model to delete the car chosen most recently.
 */
package com.cyvotix.lib_car.view;

import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.CarInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.utils.AlertDialogHelper;
import com.cyvotix.config.event.CarEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_car.R;
import com.cyvotix.lib_car.R2;
import com.cyvotix.lib_car.adpater.CarListAdapter;
import com.cyvotix.lib_car.model.CarListViewModel;
import com.cyvotix.lib_car.utils.CarJumpToActivity;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CarManagerActivity extends BaseActivity<CarListViewModel> {

  @BindView(R2.id.car_manager_rv)
  PullLoadMoreRecyclerView mRv;
  private CarListAdapter mAdapter;
  private List<CarInfo> mList;

  private IToastProvider toastProvider;
  private ILoadingProvider loadingProvider;

  private CommonInfoDialog dialog;

  /**
   * Car picked for deletion. The dialog's delete button reads this field when clicked instead of a
   * captured value, so a reused dialog deletes the car chosen last.
   */
  private CarInfo mCarInfo;

  @Override
  public int getLayoutId() {
    return R.layout.activity_car_manager;
  }

  @Override
  public void init() {
    ButterKnife.bind(this);
    setTitleCenterText("车辆管理");
    setTitleLeftImageVisibility(View.VISIBLE);
    mRv.setLinearLayout();
    // onLoadMore below is empty, so the list is only ever loaded whole through loadCarList.
    mRv.setPushRefreshEnable(false);
    mList = new ArrayList<>();
    mAdapter = new CarListAdapter(mActivity, mList, mRv.getRecyclerView());
    mRv.setAdapter(mAdapter);
    // The listeners fire only after user input, so the providers set just below are ready before
    // they are needed.
    initListener();

    toastProvider = ConfigUtils.getToastProvide();
    loadingProvider = ConfigUtils.getLoadingProvider();
    loadingProvider.init(mActivity);
  }

  private void initListener() {
    mRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
      @Override
      public void onRefresh() {
        mModel.loadCarList();
      }

      @Override
      public void onLoadMore() {

      }
    });

    mAdapter.setListener(new CarListAdapter.CarActionListener() {
      @Override
      public void addCar() {
        CarJumpToActivity.gotoAddCarActivity(mActivity);
      }

      @Override
      public void delCar(CarInfo carInfo) {
        showDeleCarDialog(carInfo);
      }
    });
  }

  @Override
  public void initData() {
    // Hiding the loader also ends the list's refresh spinner once a load finishes.
    mModel.getLoading().observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean progress) {
        if (progress) {
          loadingProvider.show();
        } else {
          loadingProvider.hide();
          if (mRv != null) {
            mRv.setPullLoadMoreCompleted();
          }
        }
      }
    });
    mModel.errCall().observe(this, CarManagerActivity.this::showToastMessage);
    mModel.getCarList().observe(this, CarManagerActivity.this::updateCarList);
    mModel.getDeleteResult().observe(this, CarManagerActivity.this::handleDeleteResult);
  }

  @Override
  public void onLeftImageClick(View view) {
    finishThis();
  }

  void showToastMessage(String msg) {
    toastProvider.show(msg);
  }

  /**
   * Replaces the list rather than appending, because each loadCarList returns the full list. The
   * posted UpdateCarEvent carries the new count, for example 2 after one of three cars is deleted.
   */
  public void updateCarList(List<CarInfo> list) {
    mList.clear();
    mList.addAll(list);
    mAdapter.notifyDataSetChanged();

    CarEvent.UpdateCarEvent updateCarEvent = new CarEvent.UpdateCarEvent();
    updateCarEvent.size = mList.size();
    EventBus.getDefault().post(updateCarEvent);
  }

  /**
   * On success, reloads the list so the deleted car disappears and the new count is posted. On
   * failure, the list is left as it is.
   */
  void handleDeleteResult(Boolean isSuccess) {
    if (isSuccess) {
      mModel.loadCarList();
    } else {
      toastProvider.show("车辆删除失败");
    }
  }

  private void showDeleCarDialog(CarInfo carInfo) {
    mCarInfo = carInfo;
    // A dialog built earlier and now hidden is shown again unchanged. Only mCarInfo needs
    // updating, because the button reads that field.
    if (dialog != null && !dialog.isShowing()) {
      dialog.show();
      return;
    }
    dialog = AlertDialogHelper.generateCommonInfoDialog(mActivity,
        "删除车辆", getString(R.string.layout_string_car_del_1));
    dialog.setPositiveButtonListener(
        "删除",
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            mModel.deleteCar(mCarInfo.id);
            dialog.dismiss();
          }
        });

    dialog.setNegativeButtonListener(
        "取消",
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialog.dismiss();
          }
        });
  }

  @Override
  public void onResume() {
    mModel.loadCarList();
    super.onResume();
  }
}
