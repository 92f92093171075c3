/*
 * Binds PersonalFragment's layout: the constructor looks up each required view in the given root,
 * stores it in the fragment's fields, and attaches debounced click listeners that call the
 * fragment's handler methods. The click-target views are also kept in this binder's own fields so
 * unbind can detach their listeners later. unbind may run only once; it nulls the fragment's view
 * fields and removes the listeners so neither side keeps the other alive.
 */
package com.cyvotix.personal.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvotix.basev2.ui.scrolloview.ImageScrollView;
import com.cyvotix.config.R;

public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private PersonalFragment target;

    /**
     * Click-target views held only so unbind can remove their listeners; the balance, car coupon,
     * redeem, user info, setting and coupon views are referenced nowhere else.
     */
    private View avatarView;
    private View carHintView;
    private View accountBalanceView;
    private View carCouponView;
    private View redeemView;
    private View userInfoView;
    private View settingView;
    private View couponView;

    /**
     * The findRequired helpers throw IllegalStateException when an id is missing from source or
     * the view has the wrong type, and the quoted text names the field or method in that message.
     */
    public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
        this.target = target;

        View view;
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'mTvUserName'", TextView.class);
        target.mTvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'mTvMember'", TextView.class);
        target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'mTvBalance'", TextView.class);
        target.mTvcoupons = Utils.findRequiredViewAsType(source, R.id.tv_car_coupons, "field 'mTvcoupons'", TextView.class);
        target.mTvAvailableVehicle = Utils.findRequiredViewAsType(source, R.id.tv_car_manager, "field 'mTvAvailableVehicle'", TextView.class);
        // A view that is both a field and a click target is fetched once, then castView checks its
        // type, so the stored field and the listener share the same instance.
        view = Utils.findRequiredView(source, R.id.fl_avatar, "field 'mFlAvatar' and method 'gotoPersonalInfo'");
        target.mFlAvatar = Utils.castView(view, R.id.fl_avatar, "field 'mFlAvatar'", FrameLayout.class);
        avatarView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has handled the first, so a fast double tap opens the screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The anonymous listener captures the final target parameter, so it keeps the
                // fragment reachable until unbind removes it.
                target.gotoPersonalInfo();
            }
        });
        target.mImageScrollView = Utils.findRequiredViewAsType(source, R.id.image_scroll_view, "field 'mImageScrollView'", ImageScrollView.class);
        target.mRvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRvData'", RecyclerView.class);
        target.mIvIntegral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'mIvIntegral'", ImageView.class);
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mCToolTitle = Utils.findRequiredViewAsType(source, R.id.tool_bar_title, "field 'mCToolTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mClInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'mClInfo'", ConstraintLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_car_hint, "field 'mTvCarHint' and method 'gotoCarManager'");
        target.mTvCarHint = Utils.castView(view, R.id.tv_car_hint, "field 'mTvCarHint'", TextView.class);
        carHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoCarManager();
            }
        });
        // Only a click handler is bound here; no fragment field receives this view.
        view = Utils.findRequiredView(source, R.id.fl_account_balance, "method 'gotoAccountBalance'");
        accountBalanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoAccountBalance();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_car_coupons, "method 'gotoCarCoupon'");
        carCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoCarCoupon();
            }
        });
        view = Utils.findRequiredView(source, 2131297107, "method 'gotoRedeem'");
        redeemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoRedeem();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_user_info, "method 'onClickUserInfo'");
        userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUserInfo();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'gotoPersonalSetting'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoPersonalSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_coupons, "method 'couponClick'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.couponClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local before clearing the field lets the rest of the method use
        // it, while a second unbind call finds null and throws.
        PersonalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled so the fragment stops holding the destroyed
        // view hierarchy.
        target.mTvUserName = null;
        target.mTvMember = null;
        target.mTvIntegral = null;
        target.mTvNickname = null;
        target.mIvAvatar = null;
        target.mTvBalance = null;
        target.mTvcoupons = null;
        target.mTvAvailableVehicle = null;
        target.mFlAvatar = null;
        target.mImageScrollView = null;
        target.mRvData = null;
        target.mIvIntegral = null;
        target.mIvBg = null;
        target.mCToolTitle = null;
        target.mToolbar = null;
        target.mClInfo = null;
        target.mTvCarHint = null;

        // Each listener is removed before its view reference is dropped, because the listener
        // holds the fragment through the captured target.
        avatarView.setOnClickListener(null);
        avatarView = null;
        carHintView.setOnClickListener(null);
        carHintView = null;
        accountBalanceView.setOnClickListener(null);
        accountBalanceView = null;
        carCouponView.setOnClickListener(null);
        carCouponView = null;
        redeemView.setOnClickListener(null);
        redeemView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        couponView.setOnClickListener(null);
        couponView = null;
    }
}
