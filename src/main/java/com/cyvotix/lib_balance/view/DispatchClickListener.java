/*
 * Lets one OnClickListener class serve clicks for screens, dialogs and adapters across several
 * modules. An int picks the handler, and an untyped target object is cast to the matching class
 * only when the click arrives. Cases 5, 6, 8, 9 and the default go through static methods that
 * take the target and the view. Every other case calls an instance method on the target.
 */
package com.cyvotix.lib_balance.view;

import android.view.View;

import com.cyvotix.basev2.ui.popupwindow.CommonPopupWindow;
import com.cyvotix.lib_car.view.AddPlugCarActivity;
import com.cyvotix.lib_device.adapter.ChooseCarAdapter;
import com.cyvotix.lib_device.model.ChargingStatusViewModel;
import com.cyvotix.lib_device.view.ChargingModelActivity;
import com.cyvotix.lib_device.view.ChargingStationActivity;
import com.cyvotix.lib_device.view.DeviceFragment;
import com.cyvotix.lib_discovery.view.DiscoveryFragment;
import com.cyvotix.lib_integral.view.IntegralExchangeActivity;
import com.cyvotix.lib_map.ui.ChooseThirdpartyMapDialog;
import com.cyvotix.lib_order.view.ChooseCouponDialog;
import com.cyvotix.lib_order.view.OrderDetailActivity;
import com.cyvotix.lib_order.view.OrderPaySucActivity;
import com.cyvotix.lspowerpile.view.ActivityShowDialog;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick; 0 to 13 name specific targets, and any other value falls to
     * the ChooseThirdpartyMapDialog branch.
     */
    public final int type;
    /**
     * Must be an instance of the class its type expects, because the cast happens only at click
     * time and a mismatch throws ClassCastException then.
     */
    public final Object target;

    public DispatchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is passed unchanged to whichever handler is chosen.
        switch (this.type) {
            case 0:
                ((AccountRechargeCouponsActivity) this.target).onPopupDismissClick(view);
                return;
            case 1:
                ((WithdrawRecordDetailActivity) this.target).copyTransferId(view);
                return;
            case 2:
                ((AddPlugCarActivity) this.target).requestSmsCode(view);
                return;
            case 3:
                ((ChooseCarAdapter) this.target).onAddCarClick(view);
                return;
            case 4:
                ((ChargingStatusViewModel) this.target).onFaultConfirm(view);
                return;
            case 5:
                ChargingModelActivity.handleClearCar((ChargingModelActivity) this.target, view);
                return;
            case 6:
                ChargingStationActivity.onRefreshClick((ChargingStationActivity) this.target, view);
                return;
            case 7:
                ((DeviceFragment) this.target).openSearchStation(view);
                return;
            case 8:
                DiscoveryFragment.openHistoryFromView((DiscoveryFragment) this.target, view);
                return;
            case 9:
                IntegralExchangeActivity.dispatchCancelRedeemClick((IntegralExchangeActivity) this.target, view);
                return;
            case 10:
                ((ChooseCouponDialog) this.target).onSureClick(view);
                return;
            case 11:
                ((OrderDetailActivity) this.target).payClick(view);
                return;
            case 12:
                ((OrderPaySucActivity) this.target).onViewBackHomeClick(view);
                return;
            case 13:
                ((ActivityShowDialog) this.target).onCancelClick(view);
                return;
            // Any value outside 0 to 13 comes here, so the target must be a CommonPopupWindow.
            default:
                ChooseThirdpartyMapDialog.onCancelClick((CommonPopupWindow) this.target, view);
                return;
        }
    }
}
