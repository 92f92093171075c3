/*
 * Shows a pager of member level cards and a grid of privileges for the selected level. init wires
 * the pager with a shadow transformer and the grid with its adapter, and initData observes
 * IntegralGradeViewModel's LiveData and starts loading. onAccountInfoLoaded stores the integral
 * info and requests the grades. onGradeListLoaded then fills the cards, moves to the user's level
 * and asks for that level's privileges, and onPrivilegeListLoaded puts them in the grid. Swiping
 * to another card also requests that card's privileges.
 */
package com.cyvotix.lib_integral.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartevex.net.sdk.bean.AccountInfo;
import com.gartevex.net.sdk.bean.AccountIntegralInfo;
import com.cyvotix.basev2.base.BaseActivity;
import com.cyvotix.basev2.iprovider.ILoadingProvider;
import com.cyvotix.basev2.iprovider.IToastProvider;
import com.cyvotix.basev2.ui.UIToolBar;
import com.cyvotix.basev2.ui.viewpager.ShadowTransformer;
import com.cyvotix.basev2.utils.StatusBarUtil;
import com.cyvotix.basev2.utils.StyleAttributesUtils;
import com.cyvotix.config.utils.ConfigUtils;
import com.cyvotix.lib_integral.R;
import com.cyvotix.lib_integral.R2;
import com.cyvotix.lib_integral.adapter.IntegralPrivilegeAdapter;
import com.cyvotix.lib_integral.adapter.MemberCardPagerAdapter;
import com.cyvotix.lib_integral.bean.IntegralGradeInfoBean;
import com.cyvotix.lib_integral.bean.IntegralPrivilegeInfoBean;
import com.cyvotix.lib_integral.bean.IntegralPrivilegeListBean;
import com.cyvotix.lib_integral.model.IntegralGradeViewModel;
import com.cyvotix.lib_integral.utils.IntegralJumpToActivityUtil;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberCenterActivity extends BaseActivity<IntegralGradeViewModel>{

    @BindView(R2.id.member_vp)
    ViewPager viewPager;
    @BindView(R2.id.member_grid)
    GridView mGridView;

    /**
     * Avatar URL taken from the intent or from onAvatarInfoLoaded. It is passed to the card
     * adapter along with the integral info.
     */
    String mAvaterUrl;

    private MemberCardPagerAdapter mCardAdapter;
    private ILoadingProvider loadingProvider;
    private IToastProvider toastProvider;

    /**
     * Page index i of the pager reads element i of this list. The whole list is replaced in
     * onGradeListLoaded.
     */
    private List<IntegralGradeInfoBean> mIntegralGradeInfos;
    private List<IntegralPrivilegeInfoBean> mIntegralPrivilegeInfos;
    private IntegralPrivilegeAdapter adapter;
    /**
     * Stays null until onAccountInfoLoaded runs. onAvatarInfoLoaded refreshes the cards only after
     * it is set.
     */
    private AccountIntegralInfo mAccountIntegralInfo;

    // Entry points used by the shared observer classes
    public static void dispatchAccountInfoLoaded(MemberCenterActivity activity, AccountIntegralInfo info) {
        activity.onAccountInfoLoaded(info);
    }

    public static void dispatchErrorToast(MemberCenterActivity activity, String msg) {
        activity.showErrorToast(msg);
    }

    public static void dispatchMemberLoadingChanged(MemberCenterActivity activity, Boolean state) {
        activity.onMemberLoadingChanged(state);
    }

    public static void dispatchGradeListLoaded(MemberCenterActivity activity, List gradeInfos) {
        activity.onGradeListLoaded(gradeInfos);
    }

    public static void dispatchAvatarInfoLoaded(MemberCenterActivity activity, AccountInfo info) {
        activity.onAvatarInfoLoaded(info);
    }

    public static void dispatchPrivilegeListLoaded(MemberCenterActivity activity, IntegralPrivilegeListBean infos) {
        activity.onPrivilegeListLoaded(infos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    public void init() {
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        setStatusBarStyle();
        setTitleCenterText("会员中心");
        setTitleRightText("等级说明");
        setTitleLeftImageVisibility(View.VISIBLE);
        setTitleDivideVisibility(View.GONE);
        toastProvider = ConfigUtils.getToastProvide();
        loadingProvider = ConfigUtils.getLoadingProvider();
        loadingProvider.init(this);

        mIntegralGradeInfos = new ArrayList<>();
        mCardAdapter = new MemberCardPagerAdapter(mActivity);
        ShadowTransformer transformer = new ShadowTransformer(viewPager, mCardAdapter);
        viewPager.setAdapter(mCardAdapter);
        viewPager.setPageTransformer(false, transformer);
        // Keeps up to 3 pages on each side of the current one attached to the pager.
        viewPager.setOffscreenPageLimit(3);

        mIntegralPrivilegeInfos = new ArrayList<>();
        adapter = new IntegralPrivilegeAdapter(mActivity, mIntegralPrivilegeInfos);
        mGridView.setAdapter(adapter);
        initListener();

    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page i requests privileges for grade i's level. For example, page 2 uses the
                // third grade's level.
                IntegralGradeInfoBean infoBean = mIntegralGradeInfos.get(i);
                mModel.selectPrivilegeLevel(infoBean.getLevel());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void initData() {
        mModel.getLoading().observe(this, new MemberCenterPrivilegeObserver(this, 0));
        mModel.errCall().observe(this, new MemberCenterAccountObserver(this, 0));
        mModel.getPrivilegeList().observe(this, new MemberCenterPrivilegeObserver(this, 1));
        mModel.getIntegralInfo().observe(this, new MemberCenterAccountObserver(this, 1));
        mModel.getGradeList().observe(this, new MemberCenterPrivilegeObserver(this, 2));
        mModel.getAccountInfo().observe(this, new MemberCenterAccountObserver(this, 2));
        // Account info is fetched only when no avatar URL came with the intent. The integral info
        // is always loaded.
        if(TextUtils.isEmpty(mAvaterUrl)) {
            mModel.loadAccountInfo();
        }
        mModel.loadIntegralInfo();
    }

    @Override
    public void onLeftImageClick(View view) {
        finishThis();
    }

    @Override
    public void onRightTextClick(View view) {
        IntegralJumpToActivityUtil.jumpToLevelDescActivity(mActivity);
    }

    void onMemberLoadingChanged(Boolean state) {
        // true shows the loading indicator and false hides it.
        if(state) {
            loadingProvider.show();
        } else {
            loadingProvider.hide();
        }

    }

    void showErrorToast(String msg) {
        toastProvider.show(msg);
    }

    private void onAvatarInfoLoaded(AccountInfo info) {
        // Null info or an empty headimag keeps the current avatar. Before the integral info
        // arrives, only the URL is stored, and onGradeListLoaded passes it on later.
        if(info != null && !TextUtils.isEmpty(info.headimag)) {
            mAvaterUrl = info.headimag;
            if(mAccountIntegralInfo != null) {
                mCardAdapter.setUserInfo(mAccountIntegralInfo, mAvaterUrl);
                mCardAdapter.notifyDataSetChanged();
            }
        }
    }

    private void onAccountInfoLoaded(AccountIntegralInfo info) {
        mAccountIntegralInfo = info;
        // Grades are requested only after the integral info is stored, because onGradeListLoaded
        // reads its level.
        mModel.loadGradeList();
    }

    private void onGradeListLoaded(List<IntegralGradeInfoBean> gradeInfos) {
        mIntegralGradeInfos = gradeInfos;
        mCardAdapter.setUserInfo(mAccountIntegralInfo, mAvaterUrl);
        mCardAdapter.setGrades(gradeInfos);
        mCardAdapter.notifyDataSetChanged();
        // Levels count from 1 and pages from 0, so level 3 selects page 2. The explicit privilege
        // request below matters when the page does not change, for example level 1 on page 0,
        // because ViewPager then reports no page selection.
        viewPager.setCurrentItem(mAccountIntegralInfo.getLevel() - 1);
        mModel.selectPrivilegeLevel(mAccountIntegralInfo.getLevel());
    }

    private void onPrivilegeListLoaded(IntegralPrivilegeListBean infos) {

        // The grid adapter receives the bean's privilegeList through replaceData.
        adapter.replaceData(infos.privilegeList);
    }

    private void setStatusBarStyle() {
        // Same theme-driven styling as the exchange screen: status bar color and mode, then
        // toolbar color, text color and back icon.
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
}
