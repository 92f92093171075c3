/*
 * Shows the user's plug-and-charge vehicles in a pull-to-refresh list with a header row and an add
 * footer, and lets the user close the feature for one vehicle through a confirmation dialog. init
 * builds the list and gets the providers, and initData wires four model LiveData streams to the
 * static handle methods through CarPlugManagerObserver and CarPlugManagerMessageObserver.
 * onResume, pull-to-refresh and a successful delete each call loadPlugCarList again. The static
 * handlers reach private state directly, so the observer and listener classes only need the
 * activity reference.
 */
package com.cyvotix.lib_car.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.PlugChargeCarInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.base.HeaderFootAdapter;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.UIToolBar;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.basev2.ui.recyclerview.PullLoadMoreRecyclerView;
import com.cyvotix.basev2.ui.scrolloview.ActivityDispatchListener;
import com.cyvotix.basev2.utils.AlertDialogHelper;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_account.view.TypedClickListener;
import com.cyvotix.lib_car.R;
import com.cyvotix.lib_car.R2;
import com.cyvotix.lib_car.adpater.PlugChargeCarAdapter;
import com.cyvotix.lib_car.model.CarManageViewModel;
import com.cyvotix.lib_car.utils.CarJumpToActivity;

import java.util.ArrayList;
import java.util.List;

public class CarPlugManagerActivity extends BaseActivity<CarManageViewModel> {

    @BindView(R2.id.car_plug_rv_data)
    PullLoadMoreRecyclerView mRv;

    /**
     * Both providers come from ConfigUtils in init, and the static handlers use them for the
     * loading indicator and messages.
     */
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;

    /**
     * mList is the list instance given to PlugChargeCarAdapter, and handleCarList refills it in
     * place; footAdapter wraps mAdapter to add the header and footer rows.
     */
    private PlugChargeCarAdapter mAdapter;
    private List<PlugChargeCarInfo> mList;
    private HeaderFootAdapter footAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_plug_manager;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);

        setStatusBarStyle();

        setTitleCenterText("即插即充");
        setTitleLeftImageVisibility(View.VISIBLE);
        setTitleDivideVisibility(View.GONE);

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The loading provider is given this activity here, and handleLoading later calls show and
        // hide on the same instance.
        loadingProvider.init(mActivity);

        mRv.setLinearLayout();
        mRv.setPushRefreshEnable(false);

        mList = new ArrayList<>();
        mAdapter = new PlugChargeCarAdapter(mActivity, mList, mRv.getRecyclerView());
        footAdapter = new HeaderFootAdapter(mActivity, mAdapter);

        // Header and footer are inflated with no parent and handed to footAdapter, which is the
        // adapter actually set on mRv.
        View head = LayoutInflater.from(mActivity).inflate(R.layout.item_head_plug_car, null);
        View foot = LayoutInflater.from(mActivity).inflate(R.layout.item_layout_car_add, null);
        TextView carTvAdd = foot.findViewById(R.id.car_tv_add);
        carTvAdd.setText("车辆即插即充开通");

        footAdapter.addHeaderView(head);
        footAdapter.addFootView(foot);

        mRv.setAdapter(footAdapter);

        initListener(foot);
    }

    private void initListener(View addPlugCar) {

        // onLoadMore is empty, so onRefresh is the only list callback that fetches data.
        mRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                mModel.loadPlugCarList();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Branch 1 of CarPlugClickListener runs handleAddClick, so the footer opens the add
        // screen.
        addPlugCar.setOnClickListener(new CarPlugClickListener(this, 1));

        mAdapter.setItemClickListener(new ActivityDispatchListener(3, this));
    }

    /**
     * mCarInfo holds the vehicle last passed to showDeleCarDialog, and handleDeleteClick sends its
     * id to deleteCar, so it has to be set before the confirm button fires.
     */
    private PlugChargeCarInfo mCarInfo;

    private CommonInfoDialog dialog;

    private void setStatusBarStyle() {
        int color = StyleAttributesUtils.getAttrData(mActivity, R.attr.car_special_status_color);
        StatusBarUtil.setColor(mActivity,color);
        int fontColor = StyleAttributesUtils.getAttrData(mActivity, R.attr.car_special_status_model);
        // An attribute value of 0 means black text (per the note) and uses setLightMode; any other
        // value uses setDarkMode.
        if(fontColor == 0){
            //表示黑色
            StatusBarUtil.setLightMode(mActivity);
        }else{
            //白色
            StatusBarUtil.setDarkMode(mActivity);
        }
        //头部
        int toolBarBgColor = StyleAttributesUtils.getAttrData(mActivity, R.attr.car_special_toolbar_bg_color);
        setToolBarColor(toolBarBgColor);
        int textColor = StyleAttributesUtils.getAttrData(mActivity, R.attr.car_special_toolbar_text_color);
        // One text colour is applied to all three title slots so the left, centre and right text
        // match.
        UIToolBar.ItemViewController itemViewController = toolBar.getItemViewController();
        itemViewController.getTvRight().setTextColor(textColor);
        itemViewController.getTvCenter().setTextColor(textColor);
        itemViewController.getTvLeft().setTextColor(textColor);

        int backImg = StyleAttributesUtils.getAttrResourceId(mActivity, R.attr.car_special_toolbar_back_img);
        setTitleLeftImage(backImg);
    }

    @Override
    public void initData() {
        // Branch numbers pick the handlers: CarPlugManagerObserver 0 is handleLoading and 1 is
        // handleCarList, while CarPlugManagerMessageObserver 0 is handleToast and 1 is
        // handleDeleteResult.
        mModel.getLoading().observe(this, new CarPlugManagerObserver(this, 0));
        mModel.errCall().observe(this, new CarPlugManagerMessageObserver(this, 0));
        mModel.getPlugCarList().observe(this, new CarPlugManagerObserver(this, 1));
        mModel.getDeleteResult().observe(this, new CarPlugManagerMessageObserver(this, 1));
    }

    private void showDeleCarDialog(PlugChargeCarInfo data) {
        // The chosen vehicle is stored before the dialog check, so a reused dialog and a new one
        // both act on this vehicle.
        mCarInfo = data;
        // A hidden existing dialog is shown again rather than rebuilt; its confirm handler reads
        // mCarInfo, so it targets the newly chosen vehicle.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            return;
        }
        dialog = AlertDialogHelper.generateCommonInfoDialog(mActivity, "确定关闭即插即充",
                getString(R.string.layout_string_car_del_2));
        // Confirm uses branch 0 of CarPlugClickListener, which runs handleDeleteClick.
        dialog.setPositiveButtonListener("确定", new CarPlugClickListener(this, 0));
        dialog.setNegativeButtonListener("取消", new TypedClickListener(4, this));
    }

    @Override
    public void onLeftImageClick(View v) {
        finishThis();
    }

    @Override
    public void onResume() {
        // Reloading on every resume refreshes the list, for example after returning from the
        // screen opened by handleAddClick.
        mModel.loadPlugCarList();
        super.onResume();
    }

    public static void handleLoading(CarPlugManagerActivity activity, Boolean loading) {
        if (loading) {
            activity.loadingProvider.show();
        } else {
            activity.loadingProvider.hide();
        }
    }

    public static void handleToast(CarPlugManagerActivity activity, String toast) {
        activity.toastProvider.show(toast);
    }

    public static void handleCarList(CarPlugManagerActivity activity, List carInfos) {
        // Clearing and refilling keeps the same list object the adapter was built with, and both
        // adapters are notified because footAdapter wraps mAdapter with extra rows;
        // setPullLoadMoreCompleted marks a refresh started in onRefresh as finished.
        activity.mList.clear();
        activity.mList.addAll(carInfos);
        activity.mAdapter.notifyDataSetChanged();
        activity.footAdapter.notifyDataSetChanged();
        activity.mRv.setPullLoadMoreCompleted();
    }

    public static void handleDeleteResult(CarPlugManagerActivity activity, Boolean success) {
        // On success the list is fetched again so it reflects the deletion; on failure only a
        // message is shown and the list is left as it was.
        if (success) {
            activity.toastProvider.show("删除成功");
            activity.mModel.loadPlugCarList();
        } else {
            activity.toastProvider.show("删除失败");
        }
    }

    public static void handleDeleteClick(CarPlugManagerActivity activity, View v) {
        // Sends the stored vehicle's id and then dismisses the dialog; the outcome arrives later
        // through getDeleteResult and handleDeleteResult.
        activity.mModel.deleteCar(activity.mCarInfo.id);
        activity.dialog.dismiss();
    }

    //去添加
    public static void handleAddClick(CarPlugManagerActivity activity, View v) {
        CarJumpToActivity.gotoAddPlugCarActivity(activity.mActivity);
    }

    //取消
    public static void handleCancelClick(CarPlugManagerActivity activity, View v) {
        activity.dialog.dismiss();
    }

    public static void handleItemClick(CarPlugManagerActivity activity, PlugChargeCarAdapter.PlugChargeCarViewHolder holder, int position, View v) {
        // position indexes mList directly to pick the vehicle shown in the dialog.
        activity.showDeleCarDialog(activity.mList.get(position));
    }
}
