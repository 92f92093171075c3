/*
 * Routes one click to one of four handlers chosen by kind, passing along the stored target and
 * position. Kind 0 goes to a VehicleDiscountAdapter item, 1 to a ChargingStatusViewModel stop
 * result, 2 to redeem confirmation in IntegralExchangeActivity, and any other value to a
 * TeamListAdapter item.
 */
package com.cyvotix.lib_car.adpater;

import android.view.View;

import com.cyvotix.lib_device.model.ChargingStatusViewModel;
import com.cyvotix.lib_integral.view.IntegralExchangeActivity;
import com.cyvotix.lib_team.adapter.TeamListAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public ClickDispatcher(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // target is cast to the type that kind names, so kind and target must match or the cast
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                VehicleDiscountAdapter.performItemClick((VehicleDiscountAdapter) target, position, view);
                return;
            case 1:
                ChargingStatusViewModel.onStopResultClick((ChargingStatusViewModel) target, position, view);
                return;
            case 2:
                ((IntegralExchangeActivity) target).onConfirmRedeemClick(position, view);
                return;
            default:
                TeamListAdapter.dispatchItemClick((TeamListAdapter) target, position, view);
        }
    }
}
