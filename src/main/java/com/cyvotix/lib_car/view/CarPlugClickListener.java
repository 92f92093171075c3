/*
 * Click listener for CarPlugManagerActivity, where the constructor's branch picks the static
 * handler: 0 runs handleDeleteClick for the dialog's confirm button, and any other value runs
 * handleAddClick for the list footer.
 */
package com.cyvotix.lib_car.view;

import android.view.View;

public final class CarPlugClickListener implements View.OnClickListener {

    public final int branch;
    public final CarPlugManagerActivity activity;

    public CarPlugClickListener(CarPlugManagerActivity carPlugManagerActivity, int i) {
        this.branch = i;
        this.activity = carPlugManagerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                CarPlugManagerActivity.handleDeleteClick(this.activity, view);
                return;
            // Every non-zero branch opens the add screen.
            default:
                CarPlugManagerActivity.handleAddClick(this.activity, view);
                return;
        }
    }
}
