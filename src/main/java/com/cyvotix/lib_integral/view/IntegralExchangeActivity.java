/*
 * Shows the account's integral balance and a list of exchange items, and lets the user redeem an
 * item through a confirmation dialog. init binds views, registers with EventBus, injects the
 * intent extra into mIntegral and sets up the list adapter. initData then observes the LiveData of
 * IntegralExchangeViewModel, each with an observer built from this activity and an index, and
 * starts loading. After a successful redeem, onRedeemResult posts IntegralEvent.UpdateIntegral.
 * This activity receives that event in onUpdateIntegral and reloads the balance.
 */
package com.cyvotix.lib_integral.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.gartevex.net.sdk.bean.IntegralExchangeInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.UIToolBar;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.basev2.ui.scrolloview.ActivityDispatchListener;
import com.cyvotix.basev2.utils.AlertDialogHelper;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.event.IntegralEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_balance.view.DispatchClickListener;
import com.cyvotix.lib_car.adpater.ClickDispatcher;
import com.cyvotix.lib_integral.R;
import com.cyvotix.lib_integral.R2;
import com.cyvotix.lib_integral.adapter.IntegralExchangeAdapter;
import com.cyvotix.lib_integral.model.IntegralExchangeViewModel;
import com.cyvotix.lib_integral.utils.IntegralJumpToActivityUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralExchangeActivity extends BaseActivity<IntegralExchangeViewModel>{

    @BindView(R2.id.integral_exchange_tv_integral)
    TextView mTvIntegral;
    @BindView(R2.id.integral_exchange_rv_data)
    RecyclerView mRv;

    /**
     * Balance handed in by the caller. It is package-private because the injector in this package
     * assigns it directly. A value of 0 or less makes initData fetch the balance instead.
     */
    long mIntegral;

    /**
     * Backing list passed to mAdapter. appendExchangeList grows it in place and then notifies the
     * adapter.
     */
    private List<IntegralExchangeInfo> mList;
    private IntegralExchangeAdapter mAdapter;

    private IToastProvider toastProvider;
    private ILoadingProvider loadingProvider;
    /**
     * Created on the first showRedeemDialog call and reused after that. onDestroy dismisses it and
     * sets it to null.
     */
    private CommonInfoDialog dialog;

    // Entry points used by the shared observer and click listener classes
    public static void dispatchExchangeList(IntegralExchangeActivity activity, List list) {
        activity.appendExchangeList(list);
    }

    public static void dispatchCancelRedeemClick(IntegralExchangeActivity activity, View view) {
        activity.onCancelRedeemClick(view);
    }

    public static void dispatchLoadingStateChanged(IntegralExchangeActivity activity, Boolean state) {
        activity.onLoadingStateChanged(state);
    }

    public static void dispatchToastMessage(IntegralExchangeActivity activity, String content) {
        activity.showToastMessage(content);
    }

    public static void dispatchIntegralBalance(IntegralExchangeActivity activity, AccountIntegralInfo info) {
        activity.showIntegralBalance(info);
    }

    public static void dispatchRedeemResult(IntegralExchangeActivity activity, Boolean redeemState) {
        activity.onRedeemResult(redeemState);
    }

    public static void dispatchExchangeItemClick(IntegralExchangeActivity activity, View view, IntegralExchangeInfo item, int position) {
        activity.onExchangeItemClick(view, item, position);
    }

    public static void dispatchConfirmRedeemClick(IntegralExchangeActivity activity, int id, View view) {
        activity.onConfirmRedeemClick(id, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_exchange;
    }

    @Override
    public void init() {
        // Binding must come first, because every later step in init uses mRv, and the toolbar
        // setup needs the views in place.
        ButterKnife.bind(this);
        // Without this registration onUpdateIntegral never fires. onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Fills mIntegral from the intent, and initData reads it to decide whether to fetch the
        // balance.
        ARouter.getInstance().inject(this);
        setStatusBarStyle();
        setTitleCenterText("积分兑换");
        setTitleRightText("规则");
        setTitleLeftImageVisibility(View.VISIBLE);
        setTitleDivideVisibility(View.GONE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The provider is set up with this activity before any loading callback calls show or
        // hide.
        loadingProvider.init(this);
        RecyclerViewUtils.initVerticalLayoutManager(mRv, this);
        mList = new ArrayList<>();
        mAdapter = new IntegralExchangeAdapter(mActivity, mList, mRv);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ActivityDispatchListener(5, this));
    }




    @Override
    public void initData() {

        // Each LiveData is observed with this activity as lifecycle owner, so its callbacks stop
        // once the activity is destroyed.
        mModel.getLoading().observe(this, new IntegralExchangeObserver(this, 0));
        mModel.errCall().observe(this, new IntegralExchangeAccountObserver(this, 0));
        mModel.getLoadingEvent().observe(this, new IntegralExchangeObserver(this, 1));
        mModel.getIntegralInfo().observe(this, new IntegralExchangeAccountObserver(this, 1));
        mModel.getExchangeList().observe(this, new IntegralExchangeObserver(this, 2));

        // Example: an extra of 120 shows "120" at once with no balance request, while a missing
        // extra leaves 0 and asks the model. The exchange list is requested in both cases.
        if(mIntegral <= 0) {
            // loading integral
            mModel.loadIntegralInfo();
        } else {
            mTvIntegral.setText(String.valueOf(mIntegral));
        }
        // loading exchange integral lsit
        mModel.loadExchangeList();
    }

    @OnClick(R2.id.redeem_tv_detail)
    public void onClickViewed() {
        IntegralJumpToActivityUtil.jumpToIntegralDetailActivity(mActivity);
    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with init, so EventBus keeps no reference to a destroyed activity.
        // The dialog is dismissed so it does not outlive the window.
        EventBus.getDefault().unregister(this);
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @Override
    public void onRightTextClick(View view) {
        IntegralJumpToActivityUtil.jumToIntegralRuleActivity(mActivity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateIntegral(IntegralEvent.UpdateIntegral updateIntegral) {
        mModel.loadIntegralInfo();
    }

    public void onExchangeItemClick(View view, IntegralExchangeInfo item, int position) {

        // view and position are ignored. Only the item's id reaches the dialog.
        showRedeemDialog(item.getId());
    }

    void onLoadingStateChanged(Boolean state) {
        // true shows the loading indicator and false hides it.
        if(state) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    private void showToastMessage(String content) {
        toastProvider.show(content);
    }

    private void onRedeemResult(Boolean redeemState) {
        // Picks one of two messages from redeemState. Only on success does it post UpdateIntegral,
        // which makes onUpdateIntegral here reload the balance.
        toastProvider.show(redeemState?"兑换成功":"兑换失败");
        if(redeemState) {
            EventBus.getDefault().post(new IntegralEvent.UpdateIntegral());
        }
    }

    void showIntegralBalance(AccountIntegralInfo info) {

        // The balance is written with String.valueOf, so the text is the plain number, for example
        // "350".
        mTvIntegral.setText(String.valueOf(info.getIntegral()));
    }

    private void appendExchangeList(List<IntegralExchangeInfo> list) {
        // Items are appended, not replaced: if 3 items are delivered twice, 6 rows are shown.
        // notifyDataSetChanged redraws the whole list.
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }



    public void onConfirmRedeemClick(int id, View view) {
        // Sends the exchange request for the id captured when the dialog was set up, then closes
        // the dialog.
        mModel.exchange(id);
        dialog.dismiss();
    }

    private void onCancelRedeemClick(View view) {
        // Cancel only closes the dialog. The object is kept so showRedeemDialog can reuse it.
        dialog.dismiss();
    }

    private void setStatusBarStyle() {
        // Each color, mode and icon comes from theme attributes, so the look follows the active
        // theme.
        int color = StyleAttributesUtils.getAttrData(mActivity, R.attr.integral_special_status_color);
        StatusBarUtil.setColor(mActivity, color);
        int model = StyleAttributesUtils.getAttrData(mActivity, R.attr.integral_special_status_model);
        // A mode of 0 selects a light status bar. Any other value selects dark.
        if(model == 0){
            StatusBarUtil.setLightMode(mActivity);
        }else{
            StatusBarUtil.setDarkMode(mActivity);
        }


        color = StyleAttributesUtils.getAttrData(mActivity, R.attr.integral_special_toolbar_bg_color);
        setToolBarColor(color);
        color = StyleAttributesUtils.getAttrData(mActivity, R.attr.integral_special_toolbar_text_color);
        UIToolBar.ItemViewController controller = toolBar.getItemViewController();
        controller.getTvRight().setTextColor(color);
        controller.getTvCenter().setTextColor(color);
        controller.getTvLeft().setTextColor(color);
        setTitleLeftImage(StyleAttributesUtils.getAttrResourceId(mActivity, R.attr.integral_special_toolbar_back_img));
    }

    /**
     * If a dialog exists and is not on screen, its confirm button is pointed at this item's id and it
     * is shown again.
     */
    private void showRedeemDialog(final int id) {

        // The confirm listener is rebuilt on every call because the dialog is reused while the id
        // changes. For example, tapping item 7 after item 3 must redeem 7, not 3.
        if(dialog != null && !dialog.isShowing()) {
            dialog.setPositiveButtonListener("确认",new ClickDispatcher(id, 2, this));
            dialog.show();
            return;
        }
        // Reached on the first call, or while the dialog is on screen. It builds a new
        // CommonInfoDialog with both buttons and replaces the reference in dialog.
        dialog = AlertDialogHelper.generateCommonInfoDialog(mActivity, "积分兑换",
                getString(R.string.layout_string_integral_exchange_content));
        dialog.setPositiveButtonListener("确认",new ClickDispatcher(id, 2, this));
        dialog.setNegativeButtonListener("取消", new DispatchClickListener(9, this));
    }
}
