/*
 * Runs the personal-center screen. It binds the header views, builds a ten-entry grid menu, and
 * fills in the balance, coupon count, available vehicles, points, profile and car hint from
 * PersonalViewModel live data and GarteVexNetSDK queries. init sizes the header and creates the
 * adapter and listeners. loadData then attaches observer objects to each live-data field, posts
 * the menu items and calls refreshData, so it depends on the views and adapter that init creates.
 * EventBus events on the main thread either redraw the view directly or re-run the matching
 * queries. Public static methods that take the fragment forward to private instance methods, so
 * code holding a fragment reference can update the screen.
 */
package com.cyvotix.personal.view;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartevex.net.sdk.api.GarteVexNetSDK;
import com.gartevex.net.sdk.bean.ActivityGroupDetail;
import com.gartevex.net.sdk.bean.CarInfo;
import com.cyvotix.basev2.base.BaseFragment;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.basev2.ui.scrolloview.ActivityDispatchListener;
import com.cyvotix.basev2.ui.scrolloview.ImageScrollView;
import com.cyvotix.basev2.utils.AlertDialogHelper;
import com.cyvotix.basev2.utils.GlideUtils;
import com.cyvotix.basev2.utils.NumberUtil;
import com.cyvotix.basev2.utils.QLTextUtils;
import com.cyvotix.basev2.utils.RecyclerViewUtils;
import com.cyvotix.basev2.utils.ResourceUtils;
import com.cyvotix.basev2.utils.ScreenUtil;
import com.cyvotix.basev2.utils.SpannableUtils;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;
import com.cyvotix.config.R;
import com.cyvotix.config.bean.UserInfoBean;
import com.cyvotix.config.event.AmountEvent;
import com.cyvotix.config.event.CarEvent;
import com.cyvotix.config.event.CouponEvent;
import com.cyvotix.config.event.IntegralEvent;
import com.cyvotix.config.event.UserEvent;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.config.utils.SharedPreferencesUtils;
import com.cyvotix.lib_account.utils.AccountJumpToActivity;
import com.cyvotix.lib_account.view.MultiActionClickListener;
import com.cyvotix.lib_account.view.TypedClickListener;
import com.cyvotix.lib_balance.util.BalanceJumpToActivity;
import com.cyvotix.lib_car.utils.CarJumpToActivity;
import com.cyvotix.lib_integral.utils.IntegralJumpToActivityUtil;
import com.cyvotix.lib_integral.utils.IntegralLevelUtil;
import com.cyvotix.lib_order.utils.OrderJumpToActivity;
import com.cyvotix.lib_team.utils.TeamJumpToActivityUtil;
import com.cyvotix.personal.bean.AccountIntegralInfoBean;
import com.cyvotix.personal.bean.PersonalCenterBean;
import com.cyvotix.personal.utils.PersonalConfig;
import com.cyvotix.personal.utils.PersonalJumptoActivityUtil;

import app.ui.adapter.PersonalMenuAdapter;
import w4.PersonalViewModel;
import x4.StationInfoCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PersonalFragment extends BaseFragment<PersonalViewModel> {
    /**
     * ButterKnife fills these fields when init calls bind. Until then each one is null, so nothing
     * may touch them earlier.
     */
    @BindView(2131297095)
    ConstraintLayout mClInfo;
    @BindView(2131297086)
    FrameLayout mFlAvatar;
    @BindView(2131297097)
    ImageScrollView mImageScrollView;
    @BindView(2131297087)
    ImageView mIvAvatar;
    @BindView(2131297109)
    ImageView mIvBg;
    @BindView(2131297088)
    ImageView mIvIntegral;
    @BindView(2131297096)
    RecyclerView mRvData;
    @BindView(2131297356)
    Toolbar mToolbar;
    @BindView(2131297100)
    TextView mTvAvailableVehicle;
    @BindView(2131297117)
    TextView mTvBalance;
    @BindView(2131297099)
    TextView mTvCarHint;
    @BindView(2131297103)
    TextView mTvIntegral;
    @BindView(2131297105)
    TextView mTvMember;
    @BindView(2131297106)
    TextView mTvNickname;
    @BindView(2131297102)
    TextView mTvUserName;
    @BindView(2131297101)
    TextView mTvcoupons;
    @BindView(R.id.tool_bar_title)
    TextView mCToolTitle;
    /**
     * Holds the last loaded profile. It stays null until user info arrives, and gotoPersonalInfo
     * and onClickUserInfo both branch on whether it is set.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * Set in init to the status bar height plus 48dp, then reused as the avatar frame's top
     * margin.
     */
    private int mToolbarHeight = 0;
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;
    /**
     * This same list object is handed to the adapter, so whatever is appended here is what the
     * grid shows. onPersonalItemClick maps click positions against its order.
     */
    private List<PersonalCenterBean> personalCenterType;
    private PersonalMenuAdapter mAdapter;
    //用户积分详情
    private AccountIntegralInfoBean mIntegralInfoBean;

    /**
     * Must run after mAdapter is built, which is why init calls it last. One
     * PersonalFragmentListener receives the scroll callbacks and a second one receives menu item
     * clicks.
     */
    private void initListener() {
        mImageScrollView.setScrollListener(new PersonalFragmentListener(PersonalFragment.this));
        mImageScrollView.setOnScrollChangeListener(new ActivityDispatchListener(10,PersonalFragment.this));

        mAdapter.setOnItemClickListener(new PersonalFragmentListener(PersonalFragment.this));
    }


    /**
     * 邀请好友
     */
    public void inviteFriends() {
        // When the config reports no invite activity, this shows a "This activity has not started
        // yet" toast and returns without navigating.
        if (!PersonalConfig.getInstance().isHasInviteUserActivity()) {
            toastProvider.show("此活动暂未开始");
            return;
        }
        PersonalJumptoActivityUtil.gotoInviteFriendsActivity();
    }

    @Override
    public int getLayoutId() {
        return 2131493005;
    }

    /**
     * Navigates only once a profile is cached. Otherwise it just asks the model to load one, so
     * the user has to tap again after the profile arrives.
     */
    @OnClick(2131297086)
    public void gotoPersonalInfo() {
        /**获取过用户信息 在跳转*/
        if (mUserInfoBean != null) {
            AccountJumpToActivity.gotoPersonalDataActivity(mActivity);
        } else {
            mModel.loadUserInfo();
        }
    }

    @OnClick(2131297089)
    public void gotoPersonalSetting() {
        AccountJumpToActivity.gotoPersonalSettingActivity(mActivity);
    }

    @OnClick(2131297107)
    public void gotoRedeem() {
        // Passes 0 points when the integral details have not been loaded yet.
        IntegralJumpToActivityUtil.jumpToIntegralExchangeActivity(mActivity,
                mIntegralInfoBean == null ? 0 : mIntegralInfoBean.integral);
    }

    @OnClick(2131297094)
    public void gotoAccountBalance() {
        BalanceJumpToActivity.jumpToAccountBalanceActivity(mActivity);
    }

    @OnClick(2131297099)
    public void gotoCarManager() {
        CarJumpToActivity.gotoCarManagerActivity(mActivity);
    }

    @OnClick(2131297091)
    public void gotoCarCoupon() {
        CarJumpToActivity.gotoCarCouponActivity(mActivity);
    }

    @OnClick(2131297092)
    public void couponClick() {
        OrderJumpToActivity.jumpToCouponActivity(mActivity);
    }

    //进入会员中心
    @OnClick(2131297093)
    public void onClickUserInfo() {
        // Passes an empty avatar address while the profile is not yet loaded.
        String imageAddress =
                mUserInfoBean == null ? "" : mUserInfoBean.headimag;
        IntegralJumpToActivityUtil.jumpToMemberCenterActivity(mActivity, imageAddress);
    }

    //拨打电话
    public void dialPhone(String number, View view) {
        // ACTION_DIAL opens the dialer with the "tel:" number filled in and leaves placing the
        // call to the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 显示客服电话
     */
    private void customerService() {
        // The configured service number becomes the dialog text. The "Dial" button gets a
        // MultiActionClickListener carrying that number, and the "Cancel" button gets a
        // TypedClickListener holding the dialog.
        String des = PersonalConfig.getInstance().getCustomServiceTel();
        final CommonInfoDialog dialog = AlertDialogHelper.generateCommonTitleDialog(mActivity, des);
        dialog.setPositiveButtonListener("拨打", new MultiActionClickListener(this,des,5))
                .setNegativeButtonListener("取消", new TypedClickListener(12,dialog))
                .show();
    }

    public static void dismissDialog(CommonInfoDialog dialog,View view){
        dialog.dismiss();
    }

    @Override
    public void init() {
        // Binding comes first because every later step reads bound views.
        ButterKnife.bind(this, mCreateView);
        // Registration here pairs with the unregister in onDestroy. Events posted before init runs
        // are not received.
        EventBus.getDefault().register(this);

        setTitleBarVisibility(View.GONE);

        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        // The provider is initialized with the host activity here, before toggleLoading can show
        // or hide it.
        loadingProvider.init(mActivity);

        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mActivity);
        // For example, with a 24px status bar and dp2px(48) = 96, the toolbar height becomes
        // 120px.
        mToolbarHeight = statusBarHeight + ScreenUtil.dp2px(48);
        //自适应状态栏
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mToolbar.getLayoutParams();
        //修改Toolbar的高度 顶部:状态栏高度+标题栏高度 底部:缩进状态栏高度+背景图高度
        params.height = mToolbarHeight;
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) mIvBg.getLayoutParams();
        // The background image spans the status bar plus 223dp, so its top runs under the status
        // bar.
        params1.height = statusBarHeight + ScreenUtil.dp2px(223);
        //调整内容初始位置
        ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) mFlAvatar.getLayoutParams();
        // Starts the avatar frame just below the toolbar.
        params2.topMargin = mToolbarHeight;
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) mClInfo.getLayoutParams();
        // A negative margin equal to the background height pulls the info block up over the image.
        // With a 24px status bar and dp2px(223) = 446, the margin is -470.
        params3.topMargin = -(statusBarHeight + ScreenUtil.dp2px(223));

        /**设置标题栏*/
        mCToolTitle.setVisibility(View.GONE);

        /**初始化数据*/
        personalCenterType = new ArrayList<>();
        // Because the adapter receives this exact list, a later addAll on personalCenterType
        // appears once notifyDataSetChanged is called.
        mAdapter = new PersonalMenuAdapter(mActivity, (ArrayList<PersonalCenterBean>) personalCenterType, mRvData);
        //设置格局管理器
        RecyclerViewUtils.initGridLayoutManager(mActivity, mRvData, 4);
        mRvData.setAdapter(mAdapter);
        initListener();
    }

    @Override
    public void loadData() {
        // The fragment is passed as the lifecycle owner and each observer object gets the fragment
        // plus an integer tag. Each live-data field is created if still null before observing, so
        // the observer and the SDK callbacks share one instance.
        PersonalViewModel model = mModel;

        model.getLoading().observe(this, new PersonalFragmentObserver(this,1));
        model.errCall().observe(this,new PersonalFragmentDataObserver(this,1));

        if (model.personalCenterItems == null) {
            model.personalCenterItems = new SingleLiveEvent<>();
        }
        model.personalCenterItems.observe(this, new PersonalFragmentObserver(this,2));
        if (model.accountBalance == null) {
            model.accountBalance = new SingleLiveEvent<>();
        }
        model.accountBalance.observe(this, new PersonalFragmentDataObserver(this,2));
        if (model.integralInfo == null) {
            model.integralInfo = new SingleLiveEvent<>();
        }
        model.integralInfo.observe(this, new PersonalFragmentObserver(this,4));
        if (model.availableVehicleCount == null) {
            model.availableVehicleCount = new SingleLiveEvent<>();
        }
        model.availableVehicleCount.observe(this,new PersonalFragmentDataObserver(this,3));
        if (model.teamDetail == null) {
            model.teamDetail = new SingleLiveEvent<>();
        }
        model.teamDetail.observe(this, new PersonalFragmentObserver(this,0));
        if (model.couponCount == null) {
            model.couponCount = new SingleLiveEvent<>();
        }
        model.couponCount.observe(this,new PersonalFragmentObserver(this,3));
        if (model.userInfo == null) {
            model.userInfo = new SingleLiveEvent<>();
        }
        model.userInfo.observe(this,new PersonalFragmentDataObserver(this,4));

        //个人中心菜单
        ArrayList<PersonalCenterBean> items = new ArrayList<>();
        // Order matters: onPersonalItemClick switches on positions 0 to 9 in exactly this order
        // (charging records, invoice service, favorites, plug-and-charge, invite friends, charging
        // guide, customer service, FAQ, privacy agreement, recharge coupons). Adding or reordering
        // an entry needs a matching change there.
        items.add(new PersonalCenterBean(2131624055, "充电记录"));
        items.add(new PersonalCenterBean(2131624021, "发票服务"));
        items.add(new PersonalCenterBean(2131623980, "我的收藏"));
        items.add(new PersonalCenterBean(2131623969, "即插即充"));
        items.add(new PersonalCenterBean(2131624020, "邀请好友"));
        items.add(new PersonalCenterBean(2131624006, "充电指南"));
        items.add(new PersonalCenterBean(2131623985, "联系客服"));
        items.add(new PersonalCenterBean(2131624060, "常见问题"));
        items.add(new PersonalCenterBean(2131624071, "隐私协议"));
        items.add(new PersonalCenterBean(2131623983, "充值送券"));
        if (model.personalCenterItems == null) {
            model.personalCenterItems = new SingleLiveEvent<>();
        }
        // Posted only after the observer on personalCenterItems is attached, so that observer
        // receives this list.
        model.personalCenterItems.postValue(items);

        if (model.carList == null) {
            model.carList = new SingleLiveEvent<>();
        }
        model.carList.observe(this,new PersonalFragmentDataObserver(this,0));

        // Starts the network and model queries that fill the header values.
        refreshData();

        // Shows 0 points as a placeholder until the integral info arrives.
        refreshIntegralData(0);
    }

    /**
     * Shared by loadData, setUserVisibleHint and refreshOnScroll. It queries available vehicles
     * and the balance through the SDK, with StationInfoCallback holding the target live data. It
     * then asks the model for user, points and coupon data, and finally shows loading and queries
     * the car list.
     */
    private void refreshData(){
        PersonalViewModel model = mModel;
        //查询可用车辆数
        if (model.availableVehicleCount == null) {
            model.availableVehicleCount = new SingleLiveEvent<>();
        }
        GarteVexNetSDK.getVehicleManager().queryVehicleDiscount(1, 1, 1,
                new StationInfoCallback(model.availableVehicleCount, model, 2));
        //查询账户余额
        if (model.accountBalance == null) {
            model.accountBalance = new SingleLiveEvent<>();
        }
        GarteVexNetSDK.getUserManager().queryAccountBalance(new StationInfoCallback(model.accountBalance, model, 1));
        model.loadUserInfo();
        model.loadIntegralInfo();
        model.loadCouponCount();
        //查询车辆列表
        if (model.carList == null) {
            model.carList = new SingleLiveEvent<>();
        }
        model.showLoading();
        // This StationInfoCallback takes the model before the live data, the reverse of the
        // balance and vehicle calls above.
        GarteVexNetSDK.getCarsManager().queryCarList(new StationInfoCallback(model, model.carList, 3));
    }

    /**
     * Formats the points template with the number, then bolds the first occurrence of those
     * digits. For example, integral 120 gives val "120", and the bold span runs from
     * indexOf("120") to that index plus 3. If the template text already contains the same digits
     * earlier, the bold lands there instead.
     */
    private void refreshIntegralData(long integral) {
        String val = String.valueOf(integral);
        int index;
        String integralDes = ResourceUtils.formatText(2131755205, val);
        index = integralDes.indexOf(val);
        CharSequence style = SpannableUtils.setBoldSpan(integralDes, index, index + val.length());
        mTvIntegral.setText(style);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdate(UserEvent.UpdateEvent updateEvent) {
        // Replaces the cached profile with the event's copy before redrawing, because
        // updateUserInfo reads its fields.
        mUserInfoBean = updateEvent.userInfo;
        updateUserInfo();
    }

    /**
     * 刷新车数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCoupon(CarEvent.UpdateCarEvent event) {
        // Applies the same rule as updateCarHint. Zero cars shows "Add your car" in a color taken
        // from a theme attribute, and any other count shows "Manage your car" in mainColor.
        if (event.size == 0){
            mTvCarHint.setTextColor(StyleAttributesUtils.getAttrData(mActivity,2130969445));
            mTvCarHint.setText("添加您的爱车");
        }else{
            mTvCarHint.setTextColor(StyleAttributesUtils.getAttrData(mActivity,R.attr.mainColor));
            mTvCarHint.setText("管理您的爱车");
        }


    }

    //监听优惠券变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCoupon(CouponEvent.UpdateCoupon updateCoupon) {
        // A coupon change only reloads the coupon count.
        mModel.loadCouponCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadUserInfo(UserEvent.LoadUserInfoEvent userEvent) {
        mModel.loadUserInfo();
    }

    /**
     * 刷新积分变化
     *
     * @param updateIntegralEvent updateIntegralEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateIntegral(IntegralEvent.UpdateIntegral updateIntegralEvent) {
        // A points change also reloads coupons and the car list, showing loading before the car
        // query, just as refreshData does.
        mModel.loadCouponCount();
        mModel.loadIntegralInfo();
        PersonalViewModel model = mModel;
        if (model.carList == null) {
            model.carList = new SingleLiveEvent<>();
        }
        model.showLoading();
        GarteVexNetSDK.getCarsManager().queryCarList(new StationInfoCallback(model, model.carList, 3));
    }

    /**
     * 刷新余额变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateRecharge(AmountEvent.UpdateAccountBalance updateAccountEvent) {
        // A balance change re-queries the balance through the SDK and reloads points.
        PersonalViewModel model = mModel;
        if (model.accountBalance == null) {
            model.accountBalance = new SingleLiveEvent<>();
        }
        GarteVexNetSDK.getUserManager().queryAccountBalance(new StationInfoCallback(model.accountBalance, model, 1));
        mModel.loadIntegralInfo();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no further event reaches a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The mModel check skips the refresh when the hint arrives before a model exists.
        // Otherwise every switch to visible reloads all data through refreshData.
        if (isVisibleToUser && mModel != null) {
            refreshData();
        }

    }


    /**
     * This static forwarder lets code holding a fragment reach the private method. Each static and
     * private pair below follows the same pattern.
     */
    public static void addPersonalCenterItems(PersonalFragment fragment,List datas){
        fragment.addPersonalCenterItems(datas);
    }

    private void addPersonalCenterItems(List datas){
        // Appends without clearing first, so positions stay aligned with onPersonalItemClick only
        // while the list holds loadData's ten entries once.
        personalCenterType.addAll(datas);
        mAdapter.notifyDataSetChanged();
    }

    public static void showAccountBalance(PersonalFragment fragment,Long balance){
        fragment.showAccountBalance(balance);
    }

    private void showAccountBalance(Long balance){
        // Shows the balance formatted by NumberUtil.formatMoney, using the arguments as given.
        mTvBalance.setText(NumberUtil.formatMoney(balance, null, 10000));
    }

    public static void showCouponCount(PersonalFragment fragment,Long couponCount){
        fragment.showCouponCount(couponCount);
    }

    private void showCouponCount(Long couponCount){
        mTvcoupons.setText(String.valueOf(couponCount));
    }

    public static void showAvailableVehicleCount(PersonalFragment fragment,Integer count){
        fragment.showAvailableVehicleCount(count);
    }

    private void showAvailableVehicleCount(Integer count){
        mTvAvailableVehicle.setText(String.valueOf(count));
    }

    public static void showIntegralInfo(PersonalFragment fragment,AccountIntegralInfoBean mIntegralInfoBean){
        fragment.showIntegralInfo(mIntegralInfoBean);
    }

    /**
     * Stores the bean so gotoRedeem can pass the current points. The member line gets the
     * formatted electric amount and level name, though updateUserInfo sets that view to GONE.
     */
    private void showIntegralInfo(AccountIntegralInfoBean mIntegralInfoBean){
        this.mIntegralInfoBean = mIntegralInfoBean;
        //是否隐藏挂件图box
        mIvIntegral.setVisibility(View.GONE);
        //显示充电度数和等级
        mTvMember.setText(ResourceUtils.formatText(2131755206,
                NumberUtil.formatDouble(mIntegralInfoBean.electric),
                mIntegralInfoBean.concurrentLevelName));
        // Redraws the points text with the number in bold through refreshIntegralData.
        refreshIntegralData(mIntegralInfoBean.integral);
        // The level still picks the image resource, even though the view was set to GONE above.
        mIvIntegral.setImageResource(IntegralLevelUtil.getBgShapeByIntegralLevel(mIntegralInfoBean.level));
    }

    public static void onUserInfoLoaded(PersonalFragment fragment,UserInfoBean infoBean){
        fragment.onUserInfoLoaded(infoBean);
    }

    private void onUserInfoLoaded(UserInfoBean infoBean){
        showUserInfo(infoBean);
    }

    /**
     * 显示用户信息
     */
    private void showUserInfo(UserInfoBean mUserInfoBean) {
        // Caches the profile for gotoPersonalInfo and onClickUserInfo, and saves the user type to
        // shared preferences before redrawing.
        this.mUserInfoBean = mUserInfoBean;
        SharedPreferencesUtils.saveAccountType(mActivity, mUserInfoBean.userType);
        updateUserInfo();
    }


    /**
     * 更新用户信息
     */
    private void updateUserInfo() {
        // Requires mUserInfoBean to be set. The display name is chosen in order: the nickname
        // capped at 100dp width, otherwise the phone number masked by QLTextUtils, otherwise a
        // fallback string resource.
        mTvUserName.setVisibility(View.GONE);
        mTvMember.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(mUserInfoBean.nickName)) {
            mTvNickname.setMaxWidth(ScreenUtil.dp2px(100));
            mTvNickname.setText(mUserInfoBean.nickName);
        } else if (!TextUtils.isEmpty(mUserInfoBean.tel)) {
            mTvNickname.setText(QLTextUtils.getHidePhoneNumber(mUserInfoBean.tel));
        } else {
            mTvNickname.setText(2131755068);
        }
        // A non-empty avatar URL loads as a circle through GlideUtils, with the same resource used
        // below passed along as the default image.
        if (!TextUtils.isEmpty(mUserInfoBean.headimag)) {
            GlideUtils.loadCircleImage(mActivity, mUserInfoBean.headimag, 2131623987, mIvAvatar);
        }else{
            mIvAvatar.setImageResource(2131623987);
        }

        // The phone number is stored as the login name on every redraw.
        SharedPreferencesUtils.setLoginName(mActivity, mUserInfoBean.tel);
    }


    public static void openTeamDetail(PersonalFragment fragment,ActivityGroupDetail teamDetail){
        fragment.openTeamDetail(teamDetail);
    }

    private void openTeamDetail(ActivityGroupDetail teamDetail){
        // A null detail opens the group list; otherwise this team's detail screen opens.
        if (teamDetail == null) {
            TeamJumpToActivityUtil.gotoGroupListActivity(mActivity);
        } else
            TeamJumpToActivityUtil.gotoTeamDetailAcvitity(mActivity, teamDetail);
    }

    public static void showToast(PersonalFragment fragment,String message){
        fragment.showToast(message);
    }

    private void showToast(String message){
        toastProvider.show(message);
    }

    public static void toggleLoading(PersonalFragment fragment,Boolean isProgressing){
        fragment.toggleLoading(isProgressing);
    }

    private void toggleLoading(Boolean isProgressing){
        // true shows the loading indicator and false hides it.
        if (isProgressing) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }
    }

    public static void updateCarHint(PersonalFragment fragment,List<CarInfo> carList){
        fragment.updateCarHint(carList);
    }

    private void updateCarHint(List<CarInfo> carList){
        // A null list leaves the hint unchanged. An empty list and a non-empty list follow the
        // same rule as the CarEvent handler.
        if (carList != null){
            if (carList.size() == 0){
                mTvCarHint.setTextColor(StyleAttributesUtils.getAttrData(mActivity,2130969445));
                mTvCarHint.setText("添加您的爱车");
            }else{
                mTvCarHint.setTextColor(StyleAttributesUtils.getAttrData(mActivity,R.attr.mainColor));
                mTvCarHint.setText("管理您的爱车");
            }
        }
    }

    public static void refreshOnScroll(PersonalFragment fragment){
        fragment.refreshOnScroll();
    }

    private void refreshOnScroll(){
        // A scroll-triggered refresh runs the full refreshData, including the loading indicator
        // for the car list.
        refreshData();
    }

    public static void onPersonalItemClick(PersonalFragment fragment,View view,Object data, int position){
        fragment.onPersonalItemClick(view,data,position);
    }

    private void onPersonalItemClick(View view, Object data,int position){
        // The position is the adapter index, so the mapping relies on the order in which loadData
        // built the items. Positions outside 0 to 9 do nothing.
        switch (position){
            case 0://充电记录
                OrderJumpToActivity.jumpToOrderRecordActivity(mActivity, "充电记录");
                break;
            case 1://发票服务
                // The invoice service reuses the order record screen, titled "invoiceable orders".
                OrderJumpToActivity.jumpToOrderRecordActivity(mActivity, "可开票订单");
                break;
            case 2://我的收藏
                PersonalJumptoActivityUtil.gotoCollectActivity();
                break;
            case 3://即插即充
                CarJumpToActivity.gotoPlugCarActivity(mActivity);
                break;
            case 4://邀请好友
                // This may only show a toast, when no invite activity is configured.
                inviteFriends();
                break;
            case 5://充电指南
                PersonalJumptoActivityUtil.gotoChargingGuideActivity();
                break;
            case 6://联系客服
                // Opens the customer-service dial dialog rather than a new screen.
                customerService();
                break;
            case 7://常见问题
                PersonalJumptoActivityUtil.gotoQuestionActivity();
                break;
            case 8://隐私协议
                PersonalJumptoActivityUtil.gotoUserPrivacyActivity();
                break;

            case 9:
                PersonalJumptoActivityUtil.gotoAmountRechareCouponsActivity();
                break;

            default:
                break;
        }
    }

    private void updateToolbarOnScroll(NestedScrollView scrollView,
                                       int x, int y, int oldx, int oldy){
        // Reads mImageScrollView's scroll position rather than the y parameter. Beyond 15dp, the
        // toolbar takes a background color from a theme attribute and the title shows; otherwise
        // the toolbar turns transparent and the title hides. For example, with dp2px(15) = 45,
        // scrollY 50 shows the title and 40 hides it.
        if (mImageScrollView.getScrollY() > ScreenUtil.dp2px(15)) {
            mToolbar.setBackgroundColor(StyleAttributesUtils.getAttrData(mActivity,2130969446));
            mCToolTitle.setVisibility(View.VISIBLE);
        } else {
            mToolbar.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
            mCToolTitle.setVisibility(View.GONE);
        }
    }

    /**
     * A static entry point so scroll listeners holding the fragment can drive the toolbar change.
     */
    public static void updateToolbarOnScroll(PersonalFragment fragment,NestedScrollView scrollView,
                                             int x, int y, int oldx, int oldy){
        fragment.updateToolbarOnScroll(scrollView,x,y,oldx,oldy);
    }

}
