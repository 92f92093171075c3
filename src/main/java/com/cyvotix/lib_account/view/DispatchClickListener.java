/*
 * One click listener type serving three unrelated targets, where kind decides how the untyped
 * target and argument are cast and which method receives them together with the clicked view.
 */
package com.cyvotix.lib_account.view;

import android.view.View;

import com.gartevex.net.sdk.bean.CarInfo;
import com.cyvotix.basev2.ui.dialog.CommonEditDialog;
import com.cyvotix.config.bean.ChargingStationInfoBean;
import com.cyvotix.lib_car.adpater.CarListAdapter;
import com.cyvotix.lib_device.adapter.StationListAdapter;

public final class DispatchClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * target and argument are kept as Object so one class can carry a screen, an adapter or a
     * bean, and their real types must match kind or onClick throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public DispatchClickListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        // Kind 1 calls a static helper that takes the adapter as a parameter, and every kind other
        // than 0 or 1 is treated as a station-list click.
        switch (kind) {
            case 0:
                ((PersonalDataActivity) target).onNicknameConfirmed((CommonEditDialog) argument, v);
                break;
            case 1:
                CarListAdapter.dispatchDeleteClick((CarListAdapter) target, (CarInfo) argument, v);
                break;
            default:
                ((StationListAdapter) target).onStationClick((ChargingStationInfoBean) argument, v);
                break;
        }
    }
}
