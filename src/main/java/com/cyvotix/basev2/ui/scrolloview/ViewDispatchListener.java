/*
 * A second shared callback object covering six interfaces, including OkHttp's
 * EventListener.Factory, that forwards each callback to a method on the object held in target.
 * Only onItemClick reads kind, choosing among eight destinations; the other methods ignore it and
 * cast target to one fixed type, so a mismatched target fails with ClassCastException when that
 * callback runs. PullLoadMoreStickyScrollView uses kind 0 to receive its scroll changes through
 * onScrollChange.
 */
package com.cyvotix.basev2.ui.scrolloview;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.gartevex.net.sdk.bean.InvoiceRecord;
import com.gartevex.net.sdk.bean.StoreStationInfo;
import com.gartevex.net.sdk.bean.VehicleBrandInfo;
import com.gartevex.net.sdk.bean.WithDrawalInfoRecord;
import com.cyvotix.basev2.base.BaseClickableAdapter;
import com.cyvotix.lib_balance.view.WithdrawRecordActivity;
import com.cyvotix.lib_car.view.CarBrandsActivity;
import com.cyvotix.lib_car.view.CarCouponActivity;
import com.cyvotix.lib_device.adapter.StationListAdapter;
import com.cyvotix.lib_device.view.DeviceFragment;
import com.cyvotix.lib_device.view.SearchStationActivity;
import com.cyvotix.lib_discovery.view.DiscoveryFragment;
import com.cyvotix.lib_discovery.view.DiscoveryHistoryActivity;
import com.cyvotix.lib_map.adapter.CityListAdapter;
import com.cyvotix.lib_map.bean.CityBean;
import com.cyvotix.lib_map.view.SearchCityActivity;
import com.cyvotix.lib_order.bean.OrderBonusInfoBean;
import com.cyvotix.lib_order.view.ChooseCouponDialog;
import com.cyvotix.lib_order.view.InvoiceHistoryActivity;
import com.cyvotix.lib_order.view.OrderPendingActivity;
import com.cyvotix.personal.view.CollectionActivity;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ViewDispatchListener implements NestedScrollView.OnScrollChangeListener, BaseClickableAdapter.OnRecyclerViewItemClickListener, StationListAdapter.StationClickListener, CityListAdapter.OnCityClickListener, ChooseCouponDialog.OnClickListener, EventListener.Factory {
    /**
     * Read only by onItemClick: 1, 2, 3, 5, 6, 7 and 9 have their own destinations, and any other
     * value, 0 included, goes to CollectionActivity.
     */
    public final int kind;
    /**
     * Receives every callback; its runtime type has to match the cast in whichever method fires.
     */
    public final Object target;

    public ViewDispatchListener(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final void onCityClick(int n, CityBean cityBean) {
        ((SearchCityActivity)this.target).onCityChosen(n, cityBean);
    }

    @Override
    public final EventListener create(Call call) {
        // target must be an EventListener, and every call gets that same listener.
        return (EventListener)this.target;
    }

    /**
     * Passes the chosen coupon's values through unchanged; the target must be an
     * OrderPendingActivity.
     */
    @Override
    public final void onItemClick(int position, OrderBonusInfoBean bean, String realAmount, String feeDeduction, String feeDeductionInfo) {
        ((OrderPendingActivity)this.target).onCouponChosen(position, bean, realAmount, feeDeduction, feeDeductionInfo);
    }

    @Override
    public final void onStationClick(View view, Object object) {
        ((DeviceFragment)this.target).onStationClick(view, object);
    }

    @Override
    public final void onItemClick(View view, Object object, int n) {
        // The cast on object follows the branch, so the adapter behind each kind must supply that
        // item type, e.g. StoreStationInfo for the default branch and InvoiceRecord for kind 9.
        switch (this.kind) {
            default: {
                CollectionActivity.onStoreItemClick((CollectionActivity)this.target, view, (StoreStationInfo)object, n);
                return;
            }
            case 9: {
                InvoiceHistoryActivity.onItemClick((InvoiceHistoryActivity)this.target, view, (InvoiceRecord)object, n);
                return;
            }
            case 7: {
                DiscoveryHistoryActivity.onHistoryItemClick((DiscoveryHistoryActivity)this.target, view, object, n);
                return;
            }
            case 6: {
                DiscoveryFragment.onAdvertItemClick((DiscoveryFragment)this.target, view, object, n);
                return;
            }
            case 5: {
                SearchStationActivity.handleItemClick((SearchStationActivity)this.target, view, object, n);
                return;
            }
            case 3: {
                ((CarCouponActivity)this.target).jumpToMainActivity(view, object, n);
                return;
            }
            case 2: {
                ((CarBrandsActivity)this.target).pickBrand(view, (VehicleBrandInfo)object, n);
                return;
            }
            // Case 1 has no body, so it leaves the switch and reaches the WithdrawRecordActivity
            // call below, the only path that does.
            case 1: 
        }
        ((WithdrawRecordActivity)this.target).handleRecordClick(view, (WithDrawalInfoRecord)object, n);
    }

    /**
     * Offsets go on unchanged to PullLoadMoreStickyScrollView, where scrollY, the second of them,
     * decides refresh and load-more.
     */
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int n, int n2, int n3, int n4) {
        PullLoadMoreStickyScrollView.scrollFromView((PullLoadMoreStickyScrollView)this.target, nestedScrollView, n, n2, n3, n4);
    }
}
