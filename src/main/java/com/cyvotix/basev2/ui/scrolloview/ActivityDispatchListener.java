/*
 * One shared callback object that can stand in for any of seven listener interfaces and forwards
 * each callback to a method on the object held in target. The kind passed to the constructor only
 * selects the destination inside onItemClick; every other method ignores it and casts target to
 * one fixed type, so a target of the wrong type fails with ClassCastException when that callback
 * fires. PullLoadMoreStickyScrollView, for instance, passes kind 0 with itself as target and
 * receives swipe refreshes through onRefresh.
 */
package com.cyvotix.basev2.ui.scrolloview;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.search.core.PoiInfo;
import com.gartevex.net.sdk.bean.ActivityGroupInfo;
import com.gartevex.net.sdk.bean.BonusTypeInfo;
import com.gartevex.net.sdk.bean.IntegralExchangeInfo;
import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.lib_balance.adapter.BonusCouponAdapter;
import com.cyvotix.lib_balance.view.AccountRechargeCouponsActivity;
import com.cyvotix.lib_car.adpater.PlugChargeCarAdapter;
import com.cyvotix.lib_car.view.CarModelsActivity;
import com.cyvotix.lib_car.view.CarPlugManagerActivity;
import com.cyvotix.lib_discovery.adapter.AdvertAdapter;
import com.cyvotix.lib_discovery.view.DiscoveryFragment;
import com.cyvotix.lib_integral.view.IntegralExchangeActivity;
import com.cyvotix.lib_map.view.SearchDescActivity;
import com.cyvotix.lib_order.view.CouponActivity;
import com.cyvotix.lib_team.view.TeamListActivity;
import com.cyvotix.lspowerpile.view.SplashActivity;
import com.cyvotix.lspowerpile.view.UserPrivacyDialogFragment;
import com.cyvotix.personal.view.PersonalFragment;

public final class ActivityDispatchListener implements SwipeRefreshLayout.OnRefreshListener, BonusCouponAdapter.OnItemActionListener, BaseClickableAdapter.OnRecyclerViewItemClickListener, PlugChargeCarAdapter.OnPlugItemClickListener, AdvertAdapter.OnAdvertClickListener, UserPrivacyDialogFragment.OnPrimaryDialogListener, NestedScrollView.OnScrollChangeListener {
    /**
     * Read only by onItemClick: values 2, 5, 6 and 7 have their own destinations, and any other
     * value takes the default branch.
     */
    public final int kind;
    /**
     * Receives every callback; its runtime type must match the cast in whichever method is
     * invoked.
     */
    public final Object target;

    public ActivityDispatchListener(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final void onAdvertClick() {
        DiscoveryFragment.openHistory((DiscoveryFragment)this.target);
    }

    @Override
    public final void onItemClick(View view, Object object, int n) {
        // Kinds 5, 6 and 7 go to their own screens; any kind not listed, 0 included, goes to
        // TeamListActivity.
        switch (this.kind) {
            default: {
                TeamListActivity.dispatchItemClick((TeamListActivity)this.target, view, (ActivityGroupInfo)object, n);
                return;
            }
            case 7: {
                ((CouponActivity)this.target).handleItemClick(view, object, n);
                return;
            }
            case 6: {
                ((SearchDescActivity)this.target).onPoiItemClick(view, (PoiInfo)object, n);
                return;
            }
            case 5: {
                ((IntegralExchangeActivity)this.target).onExchangeItemClick(view, (IntegralExchangeInfo)object, n);
                return;
            }
            // Case 2 has no body, so it leaves the switch and reaches the CarModelsActivity call
            // below, the only path that does.
            case 2: 
        }
        ((CarModelsActivity)this.target).jumpToAddCar(view, (VehicleBrandInfo)object, n);
    }

    @Override
    public final void onRefresh() {
        PullLoadMoreStickyScrollView.refreshFromView((PullLoadMoreStickyScrollView)this.target);
    }

    @Override
    public final void onStatus(boolean bl) {
        SplashActivity.onPrivacyAnswered((SplashActivity)this.target, bl);
    }

    @Override
    public final void onItemAction(BonusTypeInfo bonusTypeInfo, int n) {
        ((AccountRechargeCouponsActivity)this.target).onBonusItemClick(bonusTypeInfo, n);
    }

    @Override
    public final void onPlugItemClick(PlugChargeCarAdapter.PlugChargeCarViewHolder plugChargeCarViewHolder, int n, View view) {
        CarPlugManagerActivity.handleItemClick((CarPlugManagerActivity)this.target, plugChargeCarViewHolder, n, view);
    }

    /**
     * Forwards the raw scroll offsets unchanged; the target must be a PersonalFragment.
     */
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int n, int n2, int n3, int n4) {
        PersonalFragment.updateToolbarOnScroll((PersonalFragment)this.target, nestedScrollView, n, n2, n3, n4);
    }
}
