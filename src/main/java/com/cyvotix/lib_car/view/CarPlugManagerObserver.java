/*
 * Forwards LiveData updates to CarPlugManagerActivity's static handlers: branch 0 passes the
 * loading Boolean to handleLoading, and any other branch passes the vehicle List to handleCarList,
 * as registered in initData.
 */
package com.cyvotix.lib_car.view;

import java.util.List;

public final class CarPlugManagerObserver implements androidx.lifecycle.Observer {

    public final int branch;
    public final CarPlugManagerActivity activity;

    public CarPlugManagerObserver(CarPlugManagerActivity carPlugManagerActivity, int i) {
        this.branch = i;
        this.activity = carPlugManagerActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (branch) {
            case 0:
                CarPlugManagerActivity.handleLoading(this.activity, (Boolean) obj);
                return;
            // Every non-zero branch treats the value as the vehicle list.
            default:
                CarPlugManagerActivity.handleCarList(this.activity, (List) obj);
                return;
        }
    }
}
