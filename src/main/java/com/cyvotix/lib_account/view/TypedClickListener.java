/*
 * Gives many screens and widgets one click listener type instead of a class per handler. Each
 * instance stores a target object and a caseId, and onClick casts the target to the class that
 * case belongs to and invokes its handler, mostly with the clicked view. Targets include
 * activities, a layout, an adapter and, for any id past 11, a dialog handled through a fragment's
 * static method.
 */
package com.cyvotix.lib_account.view;

import android.view.View;

import com.cyvotix.basev2.ui.dialog.CommonInfoDialog;
import com.cyvotix.lib_balance.view.WithdrawRecordDetailActivity;
import com.cyvotix.lib_car.view.AddCarActivity;
import com.cyvotix.lib_car.view.AddPlugCarActivity;
import com.cyvotix.lib_car.view.CarPlugManagerActivity;
import com.cyvotix.lib_device.ui.choosecharging.ChooseChargingLayout;
import com.cyvotix.lib_discovery.adapter.AdvertAdapter;
import com.cyvotix.lib_order.view.OrderDetailActivity;
import com.cyvotix.lib_order.view.OrderPaySucActivity;
import com.cyvotix.lib_team.view.TeamDetailActivity;
import com.cyvotix.lspowerpile.view.ActivityShowDialog;
import com.cyvotix.lspowerpile.view.MainActivity;
import com.cyvotix.personal.view.PersonalFragment;

/**
 * Click listener shared by many screens. caseId decides both which handler runs and which
 * type target is cast to.
 */
public final class TypedClickListener implements View.OnClickListener {
    public final int caseId;
    /**
     * The target must be an instance of the class that matches caseId; a mismatch throws
     * ClassCastException only when the view is clicked, not when the listener is built.
     */
    public final Object target;

    public TypedClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((AccountAndSecurityActivity) this.target).dismissDialog(view);
                break;
            case 1:
                ((WithdrawRecordDetailActivity) this.target).copyTransferId(view);
                break;
            case 2:
                ((AddCarActivity) this.target).onCancelClick(view);
                break;
            case 3:
                ((AddPlugCarActivity) this.target).dismissBindDialog(view);
                break;
            case 4:
                CarPlugManagerActivity.handleCancelClick((CarPlugManagerActivity) this.target, view);
                break;
            case 5:
                ((ChooseChargingLayout) this.target).onTypeClicked(view);
                break;
            case 6:
                AdvertAdapter.forwardFooterClick((AdvertAdapter) this.target, view);
                break;
            case 7:
                ((OrderDetailActivity) this.target).onViewFeedbackClick();
                break;
            case 8:
                ((OrderPaySucActivity) this.target).handleApplyServiceClick(view);
                break;
            case 9:
                ((TeamDetailActivity) this.target).toggleLimitTip(view);
                break;
            case 10:
                ((ActivityShowDialog) this.target).onDialogClicked(view);
                break;
            case 11:
                ((MainActivity) this.target).onScanClick(view);
                break;
            default:
                // Every id above 11 or below 0 lands here, with the target taken as a
                // CommonInfoDialog.
                PersonalFragment.dismissDialog((CommonInfoDialog) this.target, view);
        }

    }
}
